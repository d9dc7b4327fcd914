/*
 * Fakes the Bluetooth side for Robolectric tests. pair records an Hc05Fan under a device address
 * and adds that device to the shadow adapter's bonded set. The Device shadow then hands each
 * RFCOMM socket the fan paired at its address, and the Socket shadow connects, streams and closes
 * against that fan. The fans map and lastSocket are static, so every shadow instance and helper
 * shares them, and drop acts on whichever socket connected last. launch sets up permission,
 * adapter and pairing before building the activity, so they are in place when Screen1 is created.
 */
package valvadex.ai_mundobitbyte.VentiladorMBB03;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import device.Hc05Fan;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Robolectric's side of the link: the RFCOMM socket that the app opens to a paired address talks
 * to the device stand-in paired there. Also opens Screen1 as the start does.
 */
public class FanLink {
  static final String ADDRESS = "98:D3:31:F5:1A:2B";
  /**
   * The well-known serial-port profile UUID, the same one BluetoothClient asks for; only sockets
   * created with it get a fan.
   */
  static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  private static final Map<String, Hc05Fan> fans = new HashMap<>();
  private static Socket lastSocket;

  /** Bluetooth on, the fan paired as "HC-05", Nearby devices allowed; Screen1 from the launcher. */
  static ActivityController<? extends Activity> launch(Hc05Fan fan) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    pair(ADDRESS, "HC-05", fan);
    // The activity class comes from the manifest's launcher intent rather than a direct reference,
    // so the test opens whatever the package declares as its start.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup() drives the activity through create, start and resume and makes it visible, so
    // Screen1 is fully running when this returns.
    return Robolectric.buildActivity(
        Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
        .setup();
  }

  /** Pairs a device at the address; the fan answers there, or nothing does when it is null. */
  static void pair(String address, String name, Hc05Fan fan) {
    // A null fan is stored as it is, which later makes connect fail with an IOException for this
    // address.
    fans.put(address, fan);
    BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
    shadowOf(device).setName(name);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // The bonded set is copied and extended, so earlier pairings stay bonded next to the new one.
    Set<BluetoothDevice> bonded = new java.util.HashSet<>(adapter.getBondedDevices());
    bonded.add(device);
    shadowOf(adapter).setBondedDevices(bonded);
  }

  /** The link goes down under the app: its socket is closed, as when the radio loses the device. */
  static void drop() {
    // Needs a socket that has connected at least once, or lastSocket is null and this throws
    // NullPointerException; only the connected flag changes, so isConnected turns false.
    lastSocket.connected = false;
  }

  @Implements(BluetoothDevice.class)
  public static class Device extends ShadowBluetoothDevice {
    @RealObject BluetoothDevice device;

    @Implementation
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
      BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
      Socket link = Shadow.extract(socket);
      // Any other UUID, or an address paired with null, leaves fan null, and connect then throws.
      link.fan = SERIAL_PORT.equals(uuid) ? fans.get(device.getAddress()) : null;
      return socket;
    }
  }

  @Implements(BluetoothSocket.class)
  public static class Socket {
    Hc05Fan fan;
    boolean connected;

    @Implementation
    protected void connect() throws IOException {
      if (fan == null) {
        throw new IOException("read failed, socket might closed or timeout");
      }
      connected = true;
      // Remembered so that drop can later cut the most recent link.
      lastSocket = this;
    }

    @Implementation
    protected boolean isConnected() {
      return connected;
    }

    @Implementation
    protected void close() {
      connected = false;
    }

    @Implementation
    protected InputStream getInputStream() {
      // BluetoothClient keeps a socket only after its connect succeeded, so fan is non-null
      // whenever the app asks for the streams.
      return fan.input();
    }

    @Implementation
    protected OutputStream getOutputStream() {
      return fan.output();
    }
  }
}
