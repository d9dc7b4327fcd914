/*
 * Drives Screen1 end to end under Robolectric. Each test launches it through FanLink with a fresh
 * Hc05Fan and then acts only as a user or the system would: tapping buttons, choosing from the
 * Conectar dialog, advancing the main looper or the clock, and toggling adapter state and
 * permissions. It then checks Estado's text, which command buttons are enabled and what the fan
 * received. The helpers at the end turn each of those actions into one call; pick opens the device
 * list and chooses an entry, and tick runs half a second of timers. Several tests reach into the
 * form's Scheme environment to swap globals or redefine the screen.
 */
package valvadex.ai_mundobitbyte.VentiladorMBB03;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.youngandroid.runtime;
import device.Hc05Fan;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** Screen1 opened as the start opens it, with the HC-05 stand-in paired. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FanLink.Device.class, FanLink.Socket.class})
public class Screen1Test {
  // The list entry for the paired fan, in the "address name" form that AddressesAndNames builds.
  private static final String FAN = FanLink.ADDRESS + " HC-05";
  private static final String WAITING_0 = "Comando 0 enviado; aguardando confirmação.";
  private static final String TIMEOUT =
      "Sem confirmação no prazo. Enlace encerrado; estado físico não verificado.";
  private static final String DROPPED = "Desconectado. Estado físico não verificado.";

  // JUnit makes a new instance per test, so each test gets its own fan, and FanLink's static map
  // is pointed at it again by launch.
  private final Hc05Fan fan = new Hc05Fan();
  private ActivityController<? extends Activity> controller;
  private Screen1 screen;

  @Before
  public void open() throws Exception {
    controller = FanLink.launch(fan);
    screen = (Screen1) controller.get();
  }

  @Test
  public void opensDisconnectedWithTheFormAndComponentProperties() {
    assertEquals("Ventilador Exemplo", screen.getTitle().toString());
    TextView titulo = (TextView) screen.Titulo.getView();
    assertEquals("Ventilador Exemplo", titulo.getText().toString());
    assertEquals(Typeface.BOLD, titulo.getTypeface().getStyle());
    // getTextSize is in pixels; 22f matches because Robolectric's default mdpi configuration has
    // density 1, so 22 scaled points come out as 22 pixels.
    assertEquals(22f, titulo.getTextSize(), 0.01f);
    assertEquals(0xFF07515F, titulo.getCurrentTextColor());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, titulo.getLayoutParams().width);
    assertEquals(0xFF137C8B, ((ColorDrawable) screen.Velocidade2.getView().getBackground()).getColor());
    assertEquals(0xFFF1F8F9, ((ColorDrawable) ((ViewGroup) titulo.getParent()).getBackground()).getColor());
    assertEquals("Desconectado. Sem confirmação física.", estado());
    // "0000" means Velocidade1, Velocidade2, Velocidade3 and Desligar are all disabled before any
    // link exists.
    assertEquals("0000", commands());
    assertTrue(screen.Conectar.getView().isEnabled());
    assertEquals("Conectar ao HC-05", text(screen.Conectar));
  }

  @Test
  public void beforePickingListsThePairedDevices() {
    assertArrayEquals(new String[] {FAN}, choices());
  }

  @Test
  public void beforePickingEmptiesTheListAndSaysWhyWithoutBluetooth() {
    choices();
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
    assertArrayEquals(new String[0], choices());
    assertEquals("Bluetooth desligado. Ative-o no Android.", estado());
    // With support off, Robolectric's getDefaultAdapter gives null, so the check for an adapter
    // fails and the message changes to the unavailable-device one.
    ShadowBluetoothAdapter.setIsBluetoothSupported(false);
    choices();
    assertEquals("Bluetooth indisponível neste aparelho.", estado());
  }

  @Test
  public void connectingSendsOffAndWaits() {
    pick(FAN);
    // Connecting sends 0 at once, and while its reply is awaited only Desligar stays enabled
    // ("0001").
    assertEquals("0", fan.received());
    assertEquals(WAITING_0, estado());
    assertEquals("0001", commands());
  }

  @Test
  public void aFailedConnectTearsDown() {
    // Paired with a null fan, so the Socket shadow's connect throws and BluetoothClient reports
    // error 507 through the form's ErrorOccurred.
    FanLink.pair("00:11:22:33:44:55", "Outro", null);
    pick("00:11:22:33:44:55 Outro");
    assertEquals("Não conectou. Confira pareamento e permissões.", estado());
    assertFalse(screen.BluetoothClient1.IsConnected());
    assertEquals("0000", commands());
  }

  @Test
  public void ticksPollAndTheEchoConfirms() {
    pick(FAN);
    // One tick sends the ? poll and yields the confirmation of 0, after which all four commands
    // are enabled again.
    tick();
    assertEquals("0?", fan.received());
    assertEquals("Confirmação lógica recebida: 0", estado());
    assertEquals("1111", commands());
    // The next tick's reply is reported as logical state rather than as a confirmation.
    tick();
    assertEquals("Estado lógico recebido: 0", estado());
  }

  @Test
  public void aReplyToAnEarlierCommandKeepsTheWait() {
    pick(FAN);
    tick();
    tap(screen.Velocidade1);
    // Velocidade1 sent 1, but this tick finds a reply to an earlier message, so the wait for 1
    // goes on with only Desligar enabled; the confirmation of 1 comes on the following tick.
    tick();
    assertEquals("Resposta anterior recebida; aguardando o comando atual.", estado());
    assertEquals("0001", commands());
    tick();
    assertEquals("Confirmação lógica recebida: 1", estado());
  }

  @Test
  public void anUnexpectedReplyOrNoEchoInTimeClosesTheLink() {
    // The fan is set to send x ahead of anything else, so the first reply the app reads is not one
    // it can match.
    fan.send("x");
    pick(FAN);
    tick();
    assertEquals("Resposta inesperada. Enlace encerrado; confira o programa.", estado());
    assertFalse(screen.BluetoothClient1.IsConnected());
    pick(FAN);
    // A second connection waits past the deadline: 2000 ms of clock time pass before the first
    // tick reads anything, so the wait ends in a timeout and the link is closed.
    ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
    tick();
    assertEquals(TIMEOUT, estado());
    assertFalse(screen.BluetoothClient1.IsConnected());
    assertEquals("0000", commands());
  }

  @Test
  public void aDroppedLinkIsReportedOnceAndKeepsTheCommandsOff() {
    pick(FAN);
    tick();
    // drop only flips the socket's connected flag, and the app notices on its next tick.
    FanLink.drop();
    tick();
    assertEquals(DROPPED, estado());
    assertEquals("0000", commands());
    // Clearing Estado and re-enabling a button shows that later ticks keep the commands disabled
    // but do not write the disconnect message again.
    screen.Estado.Text("");
    screen.Velocidade1.Enabled(true);
    tick();
    assertEquals("", estado());
    assertEquals("0000", commands());
  }

  @Test
  public void noTicksWhileTheScreenIsPaused() {
    pick(FAN);
    tick();
    controller.pause();
    // Two seconds of looper time pass while paused and no further ? reaches the fan; after resume,
    // a single tick sends it again.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals("0?", fan.received());
    controller.resume();
    tick();
    assertEquals("0??", fan.received());
  }

  @Test
  public void aSpeedIsSentAndConfirmed() {
    pick(FAN);
    tick();
    tap(screen.Velocidade2);
    assertEquals("0?2", fan.received());
    assertEquals("Comando 2 enviado; aguardando confirmação.", estado());
    assertEquals("0001", commands());
    tick();
    tick();
    assertEquals("Confirmação lógica recebida: 2", estado());
    assertEquals('2', fan.speed());
  }

  @Test
  public void aSpeedClickWithoutLinkTearsDownAndOneWhileWaitingIsIgnored() {
    // Without a link, a speed tap is treated as a drop; once connected and waiting for the reply
    // to 0, a second speed tap sends nothing.
    tap(screen.Velocidade3);
    assertEquals(DROPPED, estado());
    pick(FAN);
    tap(screen.Velocidade3);
    assertEquals("0", fan.received());
    assertEquals(WAITING_0, estado());
  }

  @Test
  public void offIsSent() {
    pick(FAN);
    tick();
    tap(screen.Desligar);
    assertEquals("0?0", fan.received());
    assertEquals(WAITING_0, estado());
    assertEquals("0001", commands());
  }

  @Test
  public void offResendsUntilTheDeadlineThenTearsDown() {
    pick(FAN);
    tap(screen.Desligar);
    // Within the deadline, Desligar repeats the 0, so the fan receives it twice.
    assertEquals("00", fan.received());
    assertEquals(WAITING_0, estado());
    // After 2000 ms the deadline has passed: the next Desligar sends nothing, reports the timeout
    // and closes the link, and a further tap then finds no link.
    ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
    tap(screen.Desligar);
    assertEquals(TIMEOUT, estado());
    assertEquals("00", fan.received());
    assertFalse(screen.BluetoothClient1.IsConnected());
    tap(screen.Desligar);
    assertEquals(DROPPED, estado());
  }

  @Test
  public void offReplacesAnotherPendingCommandWithANewDeadline() {
    pick(FAN);
    tick();
    tap(screen.Velocidade3);
    // Timing: 3 goes out at 0 ms, Desligar at 1500 ms replaces it and starts its own deadline, and
    // the tap at 2500 ms comes 2500 ms after the 3 but only 1000 ms after the 0, so it resends 0
    // instead of timing out.
    ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
    tap(screen.Desligar);
    assertEquals(WAITING_0, estado());
    ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
    tap(screen.Desligar);
    assertEquals("0?300", fan.received());
    assertTrue(screen.BluetoothClient1.IsConnected());
  }

  @Test
  public void aRefusedPermissionTearsDownWhenListingOrConnecting() {
    String denied =
        "Permissão negada. Reveja Dispositivos próximos no Android e tente conectar novamente.";
    // Without BLUETOOTH_CONNECT, the stub's AddressesAndNames throws PermissionException, so the
    // dialog has no entries.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    assertArrayEquals(new String[0], choices());
    assertEquals(denied, estado());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    choices();
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    // Permission is withdrawn after the list is shown, so it is Connect's own check that refuses,
    // and the fan receives nothing.
    choose(FAN);
    assertEquals(denied, estado());
    assertEquals("", fan.received());
  }

  @Test
  public void aBrokenLinkFiresErrorOccurredAndDisconnects() {
    pick(FAN);
    tick();
    fan.cut();
    // After cut, the next tick's exchange fails and the link ends disconnected with every command
    // off.
    tick();
    assertEquals("Falha de comunicação. Confira Bluetooth, pareamento e permissões. Tente conectar"
        + " novamente.", estado());
    assertFalse(screen.BluetoothClient1.IsConnected());
    assertEquals("0000", commands());
  }

  @Test
  public void runtimeErrorsShowTheAlertAndSendErrorReportsTheText() {
    pick(FAN);
    // A string in place of the deadline makes the next tick's >= comparison fail inside the
    // runtime, which shows its error alert instead of throwing into the test.
    screen.addToGlobalVarEnvironment(symbol("g$prazoConfirmacao"), "amanhã");
    tick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to >=", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("amanhã"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // The button click only schedules its work, so the looper must run before the activity is
    // finishing.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
    // processException and sendError are called directly to check what they produce: an alert
    // titled Runtime Error carrying the exception message, and a log line with the text.
    screen.processException(new IllegalStateException("sem rede"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertEquals("sem rede", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    screen.sendError("falhou");
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("falhou")));
  }

  @Test
  public void aLiveDefinitionJoinsTheRunningForm() {
    AndroidViewComponent oldButton = screen.Velocidade1;
    // With the REPL flag set and this-form pointing at the running screen, running a new Screen1
    // adds its definitions to that screen instead of starting another one.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    try {
      new Screen1().run();
    } finally {
      // The flag is static runtime state, so it is reset even if run throws, which keeps later
      // tests out of REPL mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    AndroidViewComponent newButton = (AndroidViewComponent) screen.lookupInFormEnvironment(symbol("Velocidade1"));
    TextView newEstado = (TextView) ((AndroidViewComponent) screen.lookupInFormEnvironment(symbol("Estado"))).getView();
    assertSame(Screen1.encerrarEnlaceProc, screen.global$Mnvar$Mnenvironment.get(symbol("p$EncerrarEnlace")));
    // Tapping the old button leaves the new Estado at its initial text, while the new button's tap
    // reaches the new Estado.
    tap(oldButton);
    assertEquals("Desconectado. Sem confirmação física.", newEstado.getText().toString());
    tap(newButton);
    assertEquals(DROPPED, newEstado.getText().toString());
  }

  @Test
  public void formProceduresCallItsMethodsAndGenericHandlersGetEveryEvent() throws Throwable {
    assertSame(screen.Estado, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Estado")));
    List<Object> seen = new ArrayList<>();
    // Binding any$Button$Click in the form environment adds a generic Click handler for every
    // button; this one records the arguments it receives.
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("any$Button$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return seen.addAll(Arrays.asList(args));
      }
    });
    tap(screen.Desligar);
    // The generic handler received the button and Boolean.FALSE, and Estado shows that Desligar's
    // own Click handler also ran.
    assertEquals(Arrays.asList(screen.Desligar, Boolean.FALSE), seen);
    assertEquals(DROPPED, estado());
  }

  private static Symbol symbol(String name) {
    // string->symbol gives the symbol form that the form's environments use as keys.
    return misc.string$To$Symbol(name);
  }

  private String estado() {
    return text(screen.Estado);
  }

  private static String text(AndroidViewComponent component) {
    return ((TextView) component.getView()).getText().toString();
  }

  /** Whether Velocidade1, 2, 3 and Desligar are enabled, as 1 or 0 each. */
  private String commands() {
    StringBuilder flags = new StringBuilder();
    for (AndroidViewComponent button : new AndroidViewComponent[] {
        screen.Velocidade1, screen.Velocidade2, screen.Velocidade3, screen.Desligar}) {
      flags.append(button.getView().isEnabled() ? '1' : '0');
    }
    return flags.toString();
  }

  private static void tap(AndroidViewComponent button) {
    button.getView().performClick();
  }

  private static void tick() {
    // Runs whatever the main looper has due in the next 500 ms of virtual time and moves the clock
    // forward by that much, which the tests count as one timer tick.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
  }

  /** Taps Conectar and gives the choices that it shows. */
  private String[] choices() {
    tap(screen.Conectar);
    return Arrays.stream(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems())
        .map(CharSequence::toString).toArray(String[]::new);
  }

  private void choose(String item) {
    // The index comes from the dialog's own items, so the click matches an entry by its visible
    // text rather than by position.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Arrays.asList(
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).indexOf(item));
  }

  private void pick(String item) {
    choices();
    choose(item);
  }
}
