// Stand-in for the component runtime's BluetoothClient (no registry serves the component
// library): a serial-port link over android.bluetooth.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Connects to a paired device on the serial-port profile and exchanges text with it. A failed
 * connect, send or read fires the form's ErrorOccurred and, with DisconnectOnError, drops the link.
 */
public class BluetoothClient extends ComponentBase {
  static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  static final int ERROR_UNABLE_TO_CONNECT = 507;
  static final int ERROR_UNABLE_TO_WRITE = 516;
  static final int ERROR_UNABLE_TO_READ = 517;

  private BluetoothSocket socket;
  private boolean disconnectOnError;
  private boolean noLocationNeeded;

  public BluetoothClient(Form container) {
    super(container);
  }

  public void DisconnectOnError(boolean disconnect) {
    disconnectOnError = disconnect;
  }

  /** Whether a scan would ask BLUETOOTH_SCAN without location. This client lists paired devices only. */
  public void NoLocationNeeded(boolean noLocation) {
    noLocationNeeded = noLocation;
  }

  public boolean Available() {
    return BluetoothAdapter.getDefaultAdapter() != null;
  }

  public boolean Enabled() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    return adapter != null && adapter.isEnabled();
  }

  /** "address name" of each paired device. */
  public List<String> AddressesAndNames() {
    requireConnectPermission();
    List<String> devices = new ArrayList<>();
    for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
      devices.add(device.getAddress() + " " + device.getName());
    }
    return devices;
  }

  /** Connects to the address, or to the address before the first space of "address name". */
  public boolean Connect(String address) {
    requireConnectPermission();
    try {
      BluetoothSocket opened = BluetoothAdapter.getDefaultAdapter()
          .getRemoteDevice(address.trim().split(" ", 2)[0])
          .createRfcommSocketToServiceRecord(SERIAL_PORT);
      opened.connect();
      socket = opened;
      return true;
    } catch (IOException | IllegalArgumentException e) {
      fail("Connect", ERROR_UNABLE_TO_CONNECT, e);
      return false;
    }
  }

  public boolean IsConnected() {
    return socket != null && socket.isConnected();
  }

  public void Disconnect() {
    if (socket != null) {
      try {
        socket.close();
      } catch (IOException e) {
        // The link is given up all the same.
      }
      socket = null;
    }
  }

  public void SendText(String text) {
    try {
      // Always UTF-8 here, whereas App Inventor encodes with the client's CharacterEncoding
      // property, which defaults to UTF-8.
      connected().getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
      socket.getOutputStream().flush();
    } catch (IOException e) {
      fail("SendText", ERROR_UNABLE_TO_WRITE, e);
    }
  }

  public int BytesAvailableToReceive() {
    try {
      return connected().getInputStream().available();
    } catch (IOException e) {
      fail("BytesAvailableToReceive", ERROR_UNABLE_TO_READ, e);
      return 0;
    }
  }

  /** Reads the given number of bytes as text, waiting for them. */
  public String ReceiveText(int numberOfBytes) {
    try {
      InputStream input = connected().getInputStream();
      // A negative count throws an uncaught NegativeArraySizeException here, whereas App
      // Inventor's ReceiveText reads up to the DelimiterByte when numberOfBytes is negative.
      byte[] bytes = new byte[numberOfBytes];
      for (int count = 0; count < numberOfBytes; ) {
        int read = input.read(bytes, count, numberOfBytes - count);
        if (read < 0) {
          throw new IOException("The link was closed by the device.");
        }
        count += read;
      }
      return new String(bytes, StandardCharsets.UTF_8);
    } catch (IOException e) {
      fail("ReceiveText", ERROR_UNABLE_TO_READ, e);
      return "";
    }
  }

  private BluetoothSocket connected() throws IOException {
    if (socket == null) {
      throw new IOException("Not connected to a Bluetooth device.");
    }
    return socket;
  }

  private void requireConnectPermission() {
    if (Build.VERSION.SDK_INT >= 31 && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
        != PackageManager.PERMISSION_GRANTED) {
      throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
    }
  }

  private void fail(String functionName, int errorNumber, Exception e) {
    if (disconnectOnError) {
      Disconnect();
    }
    form.ErrorOccurred(this, functionName, errorNumber, e.getMessage());
  }
}
