/*
 * Builds a single screen that connects over Bluetooth to a paired device, sends one-character
 * commands ("0" to "3") and waits for the device to send the same character back before it accepts
 * another speed command. The constructor creates ModuleMethod handles tied to a frame object.
 * run(CallContext) then either binds globals, handlers and components at once (REPL mode) or
 * queues them in lists, and $define later creates the queued components, evaluates the queued
 * globals and registers the events with EventDispatcher. At runtime, enviarComando records the
 * expected reply and a deadline of SystemTime plus 2000 in form globals, and Clock1$Timer polls
 * the link by sending "?", reading one character and passing a digit to processarResposta. A
 * timeout, an unexpected reply, a permission denial or a component error all end in
 * encerrarEnlace, which clears the pending state, disables the buttons and disconnects.
 */
package valvadex.ai_mundobitbyte.VentiladorMBB03;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * Extends the App Inventor Form, which supplies the activity and event delegation. Runnable is
 * implemented so that run() can drive the module body run(CallContext) inside a Kawa CallContext;
 * $define calls run() before it creates any component.
 */
public class Screen1 extends Form
    implements Runnable {
  /**
   * Component fields are set to null in run(CallContext) and filled in $define by SlotSet using
   * the component's symbol name as the field name, so each field name must match the string of the
   * symbol passed to addToComponents, for example Aviso and symAviso.
   */
  public Label Aviso;

  /**
   * The link used for every send and receive; handlers read its IsConnected property before they
   * touch it, and encerrarEnlace calls Disconnect on it only while IsConnected is true.
   */
  public BluetoothClient BluetoothClient1;

  /**
   * Provides SystemTime, from which enviarComando derives the deadline, and fires the Timer event
   * that polls the device.
   */
  public Clock Clock1;

  /**
   * BeforePicking fills this picker with the Bluetooth AddressesAndNames, and AfterPicking
   * connects to the picked Selection.
   */
  public ListPicker Conectar;

  /**
   * Sends "0"; unlike the three speed buttons, enviarComando re-enables it while a reply is
   * pending, so it stays usable during the wait.
   */
  public Button Desligar;

  /**
   * Status label whose Text is rewritten by most handlers and by encerrarEnlace, enviarComando and
   * processarResposta.
   */
  public Label Estado;

  public Label Titulo;

  /**
   * The three speed buttons send "1", "2" and "3"; they start disabled and are enabled only by
   * definirComandos(TRUE) after a matching reply.
   */
  public Button Velocidade1;

  public Button Velocidade2;

  public Button Velocidade3;

  /**
   * Set to null in run(CallContext) and to this instance in $define right after run() returns.
   */
  public static Screen1 Screen1;

  public Boolean $Stdebug$Mnform$St;

  /**
   * Maps component names and handler names (such as Velocidade1$Click) to objects; dispatchEvent
   * reads both kinds. Created in run(CallContext) and named after the form symbol.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * List of (component . event) pairs. addToEvents prepends to it and $define walks it without
   * reversing, so registration runs in the reverse of the order of the calls.
   */
  public LList events$Mnto$Mnregister;

  /**
   * List of (container type name init) four-element lists. addToComponents prepends to it, and
   * $define reverses it so components are created in the order run(CallContext) queued them.
   */
  public LList components$Mnto$Mncreate;

  /**
   * List of (name thunk) pairs. $define reverses it and binds each name to the value its thunk
   * returns.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Promises that $define forces once Screen1 is bound and before any component has been created.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Named "Screen1-global-vars" by run(CallContext); addToGlobalVarEnvironment writes into it.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * Registered by $define under *the-null-value* through addToGlobalVars; the null-value entry
   * ends up last in the reversed global list.
   */
  static ModuleMethod nullValueThunkProc = null;

  /**
   * Each procedure has a Proc, Value and Thunk handle. In REPL mode run(CallContext) binds the
   * Proc handle to the p$ name straight away; otherwise it queues the Thunk handle with
   * addToGlobalVars, and $define binds the name to whatever that thunk returns. The Value handle
   * is what definirComandosValueProc hands out.
   */
  static ModuleMethod definirComandosProc = null;

  static ModuleMethod definirComandosValue = null;

  static ModuleMethod definirComandosThunk = null;

  /**
   * Same Proc, Value and Thunk arrangement for p$LimparEspera.
   */
  static ModuleMethod limparEsperaProc = null;

  static ModuleMethod limparEsperaValue = null;

  static ModuleMethod limparEsperaThunk = null;

  /**
   * Same arrangement for p$EncerrarEnlace, which startup, permission and error handlers and
   * timeouts call through the global lookup.
   */
  static ModuleMethod encerrarEnlaceProc = null;

  static ModuleMethod encerrarEnlaceValue = null;

  static ModuleMethod encerrarEnlaceThunk = null;

  /**
   * Same arrangement for p$EnviarComando.
   */
  static ModuleMethod enviarComandoProc = null;

  static ModuleMethod enviarComandoValue = null;

  static ModuleMethod enviarComandoThunk = null;

  /**
   * Same arrangement for p$ProcessarResposta, which is called from Clock1$Timer alone.
   */
  static ModuleMethod processarRespostaProc = null;

  static ModuleMethod processarRespostaValue = null;

  static ModuleMethod processarRespostaThunk = null;

  /**
   * Thunks queued for the five g$ globals when not in REPL mode; $define applies each one and
   * binds the result.
   */
  static ModuleMethod recebidoThunk = null;

  static ModuleMethod conectadoAntesThunk = null;

  static ModuleMethod aguardandoThunk = null;

  static ModuleMethod esperadoThunk = null;

  static ModuleMethod prazoThunk = null;

  /**
   * Wrapped in a Promise by run(CallContext) and queued with addToFormDoAfterCreation, so it runs
   * when $define forces the promises.
   */
  static ModuleMethod formAfterCreationThunk = null;

  /**
   * Each component has a Thunk and an Init handle: the Thunk is passed to addComponentWithinRepl
   * in REPL mode, and the Init is queued with addToComponents. $define applies the Init after the
   * globals are bound, and skips it when it is Boolean.FALSE.
   */
  static ModuleMethod tituloComponentThunk = null;

  static ModuleMethod tituloComponentInit = null;

  static ModuleMethod conectarComponentThunk = null;

  static ModuleMethod conectarComponentInit = null;

  static ModuleMethod estadoComponentThunk = null;

  static ModuleMethod estadoComponentInit = null;

  static ModuleMethod velocidade1ComponentThunk = null;

  static ModuleMethod velocidade1ComponentInit = null;

  static ModuleMethod velocidade2ComponentThunk = null;

  static ModuleMethod velocidade2ComponentInit = null;

  static ModuleMethod velocidade3ComponentThunk = null;

  static ModuleMethod velocidade3ComponentInit = null;

  static ModuleMethod desligarComponentThunk = null;

  static ModuleMethod desligarComponentInit = null;

  static ModuleMethod avisoComponentThunk = null;

  static ModuleMethod avisoComponentInit = null;

  static ModuleMethod bluetoothComponentThunk = null;

  static ModuleMethod bluetoothComponentInit = null;

  static ModuleMethod clockComponentThunk = null;

  static ModuleMethod clockComponentInit = null;

  /**
   * Symbols naming components, properties, events, methods and globals. The static block assigns
   * them, and the environments compare them by identity, so a misspelled string in that block
   * yields a symbol that the lookups will not find.
   */
  static final SimpleSymbol symScreen1;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symNullValue;
  static final SimpleSymbol symDefinirComandos;
  static final SimpleSymbol symVelocidade1;
  static final SimpleSymbol symEnabled;
  static final SimpleSymbol symAtivo;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symVelocidade2;
  static final SimpleSymbol symVelocidade3;
  static final SimpleSymbol symDesligar;
  static final SimpleSymbol symLimparEspera;
  static final SimpleSymbol symAguardando;
  static final SimpleSymbol symEsperado;
  static final SimpleSymbol symPrazoConfirmacao;
  /**
   * Used as the initial and cleared deadline, and as the threshold in the BytesAvailableToReceive
   * > 0 test.
   */
  static final IntNum intZero;
  static final SimpleSymbol symEncerrarEnlace;
  static final SimpleSymbol symConectadoAntes;
  static final SimpleSymbol symEstado;
  static final SimpleSymbol symText;
  static final SimpleSymbol symMensagem;
  static final SimpleSymbol symTextType;
  static final SimpleSymbol symBluetoothClient1;
  static final SimpleSymbol symIsConnected;
  static final SimpleSymbol symDisconnect;
  static final SimpleSymbol symEnviarComando;
  static final SimpleSymbol symComando;
  static final SimpleSymbol symClock1;
  static final SimpleSymbol symSystemTime;
  /**
   * Added to Clock1.SystemTime to form the deadline: a send at 50000 gives a deadline of 52000.
   */
  static final IntNum timeoutMillis;
  /**
   * Each *Loc field is a short list of argument-type symbols (any, number or text) built with
   * PairWithPosition and passed to callYailPrimitive or callComponentMethod next to the operation.
   * Twins with a 2 suffix serve the repeated method bodies.
   */
  static final PairWithPosition somaLoc;
  static final PairWithPosition innerJoinLoc;
  static final PairWithPosition outerJoinLoc;
  static final SimpleSymbol symSendText;
  static final PairWithPosition sendComandoLoc;
  static final PairWithPosition somaLoc2;
  static final PairWithPosition innerJoinLoc2;
  static final PairWithPosition outerJoinLoc2;
  static final PairWithPosition sendComandoLoc2;
  static final SimpleSymbol symProcessarResposta;
  static final SimpleSymbol symResposta;
  static final PairWithPosition igualdadeLoc;
  static final PairWithPosition joinConfirmacaoLoc;
  static final PairWithPosition joinEstadoLoc;
  static final PairWithPosition igualdadeLoc2;
  static final PairWithPosition joinConfirmacaoLoc2;
  static final PairWithPosition joinEstadoLoc2;
  static final SimpleSymbol symRecebido;
  static final SimpleSymbol symActionBar;
  static final SimpleSymbol symAlignHorizontal;
  static final IntNum intThree;
  static final SimpleSymbol symNumber;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symBackgroundColor;
  static final IntNum formBgColor;
  static final SimpleSymbol symScreenOrientation;
  static final SimpleSymbol symScrollable;
  static final SimpleSymbol symShowListsAsJson;
  static final SimpleSymbol symSizing;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symVersionCode;
  static final SimpleSymbol symVersionName;
  static final SimpleSymbol symScreen1Initialize;
  static final SimpleSymbol symInitialize;
  static final SimpleSymbol symScreen1PermissionDenied;
  static final SimpleSymbol symPermissionDenied;
  static final SimpleSymbol symScreen1ErrorOccurred;
  static final SimpleSymbol symErrorOccurred;
  /**
   * Class names as FString for the component factories. The first of each pair goes to
   * addComponentWithinRepl and the second to addToComponents; both name the same class.
   */
  static final FString labelTypeRef;
  static final SimpleSymbol symTitulo;
  static final SimpleSymbol symFontBold;
  static final SimpleSymbol symFontSize;
  static final IntNum fontSize22;
  static final SimpleSymbol symTextColor;
  static final IntNum titleTextColor;
  static final SimpleSymbol symWidth;
  /**
   * Passed as the Width property by the property setters of all eight visible components.
   */
  static final IntNum widthMinusTwo;
  static final FString labelTypeRef2;
  static final FString listPickerTypeRef;
  static final SimpleSymbol symConectar;
  static final IntNum conectarBgColor;
  static final IntNum conectarTextColor;
  static final FString listPickerTypeRef2;
  static final SimpleSymbol symElements;
  static final SimpleSymbol symList;
  static final SimpleSymbol symAvailable;
  static final SimpleSymbol symAddressesAndNames;
  static final SimpleSymbol symConectarBeforePicking;
  static final SimpleSymbol symBeforePicking;
  static final SimpleSymbol symConnect;
  static final SimpleSymbol symSelection;
  static final PairWithPosition connectLoc;
  static final SimpleSymbol symConectarAfterPicking;
  static final SimpleSymbol symAfterPicking;
  static final FString labelTypeRef3;
  static final IntNum fontSize16;
  static final FString labelTypeRef4;
  static final FString buttonTypeRef;
  static final IntNum velocidade1BgColor;
  static final IntNum fontSize18;
  static final SimpleSymbol symHeight;
  static final IntNum height54;
  static final IntNum velocidade1TextColor;
  static final FString buttonTypeRef2;
  static final PairWithPosition anyLocVelocidade1;
  static final SimpleSymbol symVelocidade1Click;
  static final SimpleSymbol symClick;
  static final FString buttonTypeRef3;
  static final IntNum velocidade2BgColor;
  static final IntNum velocidade2TextColor;
  static final FString buttonTypeRef4;
  static final PairWithPosition anyLocVelocidade2;
  static final SimpleSymbol symVelocidade2Click;
  static final FString buttonTypeRef5;
  static final IntNum velocidade3BgColor;
  static final IntNum velocidade3TextColor;
  static final FString buttonTypeRef6;
  static final PairWithPosition anyLocVelocidade3;
  static final SimpleSymbol symVelocidade3Click;
  static final FString buttonTypeRef7;
  static final IntNum desligarBgColor;
  static final IntNum desligarTextColor;
  static final FString buttonTypeRef8;
  static final PairWithPosition desligarZeroLoc;
  static final PairWithPosition desligarGeqLoc;
  static final PairWithPosition sendZeroLoc;
  static final SimpleSymbol symDesligarClick;
  static final FString labelTypeRef5;
  static final SimpleSymbol symAviso;
  static final IntNum fontSize14;
  static final FString labelTypeRef6;
  static final FString bluetoothTypeRef;
  static final SimpleSymbol symDisconnectOnError;
  static final SimpleSymbol symNoLocationNeeded;
  static final FString bluetoothTypeRef2;
  static final FString clockTypeRef;
  static final SimpleSymbol symTimerAlwaysFires;
  static final SimpleSymbol symTimerInterval;
  /**
   * The Clock TimerInterval; App Inventor measures it in milliseconds, so Clock1$Timer runs about
   * twice a second while it fires.
   */
  static final IntNum timerInterval500;
  static final FString clockTypeRef2;
  static final PairWithPosition timerGeqLoc;
  static final PairWithPosition sendQuestionLoc;
  static final SimpleSymbol symBytesAvailableToReceive;
  static final PairWithPosition timerGrtLoc;
  static final SimpleSymbol symReceiveText;
  /**
   * The byte count given to ReceiveText, so each timer tick reads one character at most.
   */
  static final IntNum intOne;
  static final PairWithPosition receiveTextLoc;
  static final PairWithPosition timerCmp0Loc;
  static final PairWithPosition timerCmp1Loc;
  static final PairWithPosition timerCmp2Loc;
  static final PairWithPosition timerCmp3Loc;
  static final SimpleSymbol symClock1Timer;
  static final SimpleSymbol symTimer;
  /**
   * Names given to the ModuleMethod handles that the constructor creates for the Form overrides
   * and helpers.
   */
  static final SimpleSymbol symGetSimpleName;
  static final SimpleSymbol symAndroidLogForm;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symDispatchGenericEvent;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symAny;

  static {
    // Symbols are built through readResolve so that each name maps to the shared symbol instance,
    // which keeps identity lookups in the environments working. A failure is rethrown unchecked
    // through rethrow$.
    try {
      symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      symClock1Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      // Type lists for the four "=" tests in Clock1$Timer that compare the received character with
      // "0" to "3". symAny is assigned just above, because creating these lists before it would
      // put null into them.
      timerCmp3Loc = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              804303),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          804298);
      timerCmp2Loc = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              804134),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          804129);
      timerCmp1Loc = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              803965),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          803960);
      timerCmp0Loc = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              803796),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          803791);
      // symNumber has to be set before receiveTextLoc and the other number lists are built from
      // it; moving this assignment lower would leave null inside those lists.
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      receiveTextLoc = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          803697);
      intOne = IntNum.make(1);
      symReceiveText = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
      timerGrtLoc = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              803576),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          803568);
      symBytesAvailableToReceive = (SimpleSymbol) new SimpleSymbol("BytesAvailableToReceive").readResolve();
      // symTextType is set here, before sendQuestionLoc and the later text-type lists use it, for
      // the same ordering reason.
      symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      sendQuestionLoc = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          803359);
      timerGeqLoc = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              803072),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          803064);
      clockTypeRef2 = new FString("com.google.appinventor.components.runtime.Clock");
      timerInterval500 = IntNum.make(500);
      symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      symTimerAlwaysFires = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      clockTypeRef = new FString("com.google.appinventor.components.runtime.Clock");
      bluetoothTypeRef2 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      symNoLocationNeeded = (SimpleSymbol) new SimpleSymbol("NoLocationNeeded").readResolve();
      symDisconnectOnError = (SimpleSymbol) new SimpleSymbol("DisconnectOnError").readResolve();
      bluetoothTypeRef = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      labelTypeRef6 = new FString("com.google.appinventor.components.runtime.Label");
      fontSize14 = IntNum.make(14);
      symAviso = (SimpleSymbol) new SimpleSymbol("Aviso").readResolve();
      labelTypeRef5 = new FString("com.google.appinventor.components.runtime.Label");
      symDesligarClick = (SimpleSymbol) new SimpleSymbol("Desligar$Click").readResolve();
      sendZeroLoc = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          676439);
      desligarGeqLoc = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              676204),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          676196);
      desligarZeroLoc = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              676029),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          676024);
      buttonTypeRef8 = new FString("com.google.appinventor.components.runtime.Button");
      // Color values are built from int word arrays with IntNum.make and passed unchanged as
      // number properties.
      desligarTextColor = IntNum.make(new int[] {-1, 0});
      desligarBgColor = IntNum.make(new int[] {-6733264, 0});
      buttonTypeRef7 = new FString("com.google.appinventor.components.runtime.Button");
      symVelocidade3Click = (SimpleSymbol) new SimpleSymbol("Velocidade3$Click").readResolve();
      anyLocVelocidade3 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              589978),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          589973);
      buttonTypeRef6 = new FString("com.google.appinventor.components.runtime.Button");
      velocidade3TextColor = IntNum.make(new int[] {-1, 0});
      velocidade3BgColor = IntNum.make(new int[] {-15500149, 0});
      buttonTypeRef5 = new FString("com.google.appinventor.components.runtime.Button");
      symVelocidade2Click = (SimpleSymbol) new SimpleSymbol("Velocidade2$Click").readResolve();
      anyLocVelocidade2 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              503962),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          503957);
      buttonTypeRef4 = new FString("com.google.appinventor.components.runtime.Button");
      velocidade2TextColor = IntNum.make(new int[] {-1, 0});
      velocidade2BgColor = IntNum.make(new int[] {-15500149, 0});
      buttonTypeRef3 = new FString("com.google.appinventor.components.runtime.Button");
      symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      symVelocidade1Click = (SimpleSymbol) new SimpleSymbol("Velocidade1$Click").readResolve();
      anyLocVelocidade1 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              417946),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          417941);
      buttonTypeRef2 = new FString("com.google.appinventor.components.runtime.Button");
      velocidade1TextColor = IntNum.make(new int[] {-1, 0});
      height54 = IntNum.make(54);
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      fontSize18 = IntNum.make(18);
      velocidade1BgColor = IntNum.make(new int[] {-15500149, 0});
      buttonTypeRef = new FString("com.google.appinventor.components.runtime.Button");
      labelTypeRef4 = new FString("com.google.appinventor.components.runtime.Label");
      fontSize16 = IntNum.make(16);
      labelTypeRef3 = new FString("com.google.appinventor.components.runtime.Label");
      symAfterPicking = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      symConectarAfterPicking = (SimpleSymbol) new SimpleSymbol("Conectar$AfterPicking").readResolve();
      connectLoc = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          286919);
      symSelection = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      symConnect = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
      symBeforePicking = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      symConectarBeforePicking = (SimpleSymbol) new SimpleSymbol("Conectar$BeforePicking").readResolve();
      symAddressesAndNames = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
      symAvailable = (SimpleSymbol) new SimpleSymbol("Available").readResolve();
      symList = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      symElements = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      listPickerTypeRef2 = new FString("com.google.appinventor.components.runtime.ListPicker");
      conectarTextColor = IntNum.make(new int[] {-1, 0});
      conectarBgColor = IntNum.make(new int[] {-16297633, 0});
      symConectar = (SimpleSymbol) new SimpleSymbol("Conectar").readResolve();
      listPickerTypeRef = new FString("com.google.appinventor.components.runtime.ListPicker");
      labelTypeRef2 = new FString("com.google.appinventor.components.runtime.Label");
      widthMinusTwo = IntNum.make(-2);
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      titleTextColor = IntNum.make(new int[] {-16297633, 0});
      symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      fontSize22 = IntNum.make(22);
      symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      symTitulo = (SimpleSymbol) new SimpleSymbol("Titulo").readResolve();
      labelTypeRef = new FString("com.google.appinventor.components.runtime.Label");
      symErrorOccurred = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      symScreen1ErrorOccurred = (SimpleSymbol) new SimpleSymbol("Screen1$ErrorOccurred").readResolve();
      symPermissionDenied = (SimpleSymbol) new SimpleSymbol("PermissionDenied").readResolve();
      symScreen1PermissionDenied = (SimpleSymbol) new SimpleSymbol("Screen1$PermissionDenied").readResolve();
      symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      symScreen1Initialize = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      symVersionName = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      symVersionCode = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      symShowListsAsJson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      symScrollable = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      symScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      formBgColor = IntNum.make(new int[] {-919303, 0});
      symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      intThree = IntNum.make(3);
      symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      symActionBar = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      // In this form, global variables are named with a g$ prefix and procedures with p$; lookups
      // and writes must use exactly these symbols.
      symRecebido = (SimpleSymbol) new SimpleSymbol("g$recebido").readResolve();
      joinEstadoLoc2 = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              49904),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          49898);
      joinConfirmacaoLoc2 = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              49593),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          49587);
      igualdadeLoc2 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              49338),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          49333);
      joinEstadoLoc = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              49904),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          49898);
      joinConfirmacaoLoc = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              49593),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          49587);
      igualdadeLoc = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              49338),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          49333);
      // Parameter names such as $resposta, $comando, $mensagem and $ativo appear only in the "not
      // bound" error messages that the procedures build.
      symResposta = (SimpleSymbol) new SimpleSymbol("$resposta").readResolve();
      symProcessarResposta = (SimpleSymbol) new SimpleSymbol("p$ProcessarResposta").readResolve();
      sendComandoLoc2 = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45806);
      outerJoinLoc2 = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              45687),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45681);
      innerJoinLoc2 = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              45617),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45611);
      somaLoc2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              45319),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45311);
      sendComandoLoc = PairWithPosition.make(symTextType, LList.Empty,
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45806);
      symSendText = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
      outerJoinLoc = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              45687),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45681);
      innerJoinLoc = PairWithPosition.make(symTextType,
          PairWithPosition.make(symTextType, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              45617),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45611);
      somaLoc = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
              "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
              45319),
          "/tmp/1792405597632_3225111912869474304-0/youngandroidproject/../src/valvadex/ai_exampleuser/VentiladorDemo03/Screen1.yail",
          45311);
      // Deadline length used by enviarComando.
      timeoutMillis = IntNum.make(2000);
      symSystemTime = (SimpleSymbol) new SimpleSymbol("SystemTime").readResolve();
      symClock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      symComando = (SimpleSymbol) new SimpleSymbol("$comando").readResolve();
      symEnviarComando = (SimpleSymbol) new SimpleSymbol("p$EnviarComando").readResolve();
      symDisconnect = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
      symIsConnected = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      symBluetoothClient1 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      symMensagem = (SimpleSymbol) new SimpleSymbol("$mensagem").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symEstado = (SimpleSymbol) new SimpleSymbol("Estado").readResolve();
      symConectadoAntes = (SimpleSymbol) new SimpleSymbol("g$conectadoAntes").readResolve();
      symEncerrarEnlace = (SimpleSymbol) new SimpleSymbol("p$EncerrarEnlace").readResolve();
      intZero = IntNum.make(0);
      symPrazoConfirmacao = (SimpleSymbol) new SimpleSymbol("g$prazoConfirmacao").readResolve();
      symEsperado = (SimpleSymbol) new SimpleSymbol("g$esperado").readResolve();
      symAguardando = (SimpleSymbol) new SimpleSymbol("g$aguardando").readResolve();
      symLimparEspera = (SimpleSymbol) new SimpleSymbol("p$LimparEspera").readResolve();
      symDesligar = (SimpleSymbol) new SimpleSymbol("Desligar").readResolve();
      symVelocidade3 = (SimpleSymbol) new SimpleSymbol("Velocidade3").readResolve();
      symVelocidade2 = (SimpleSymbol) new SimpleSymbol("Velocidade2").readResolve();
      symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      symAtivo = (SimpleSymbol) new SimpleSymbol("$ativo").readResolve();
      symEnabled = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      symVelocidade1 = (SimpleSymbol) new SimpleSymbol("Velocidade1").readResolve();
      symDefinirComandos = (SimpleSymbol) new SimpleSymbol("p$DefinirComandos").readResolve();
      symNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      // Converts any throwable from the static block into an unchecked throw without wrapping it.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Initial value FALSE, the same value the REPL branch of run(CallContext) binds to
   * g$conectadoAntes.
   */
  static Boolean conectadoAntesInitialValue() {
    return Boolean.FALSE;
  }

  /**
   * Initial value FALSE for g$aguardando, so no command is pending at startup.
   */
  static Boolean aguardandoInitialValue() {
    return Boolean.FALSE;
  }

  static Object nullThunk() {
    return null;
  }

  /**
   * Initial value "" for g$recebido, which holds the last character read by Clock1$Timer.
   */
  static String recebidoInitialValue() {
    return "";
  }

  /**
   * Initial value "" for g$esperado, the reply that processarResposta compares against.
   */
  static String esperadoInitialValue() {
    return "";
  }

  /** Enable or disable the command buttons. */
  static Object definirComandos(Object ativo) throws Throwable {
    // Sets Enabled on Velocidade1, Velocidade2, Velocidade3 and Desligar, in that order, coercing
    // the argument to boolean. If the argument is a java.lang.Package, a runtime error "The
    // variable $ativo is not bound in the current context" is signalled instead. The result is
    // that of the last setter. Callers that must keep Desligar on, such as enviarComando,
    // re-enable it afterwards.
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symDesligar, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
  }

  /**
   * Returns the Value handle bound to this procedure.
   */
  static Procedure definirComandosValueProc() {
    return definirComandosValue;
  }

  /**
   * Repeats definirComandos step for step, setting Enabled on the same four buttons in the same
   * order.
   */
  static Object definirComandosCopy(Object ativo) throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symDesligar, symEnabled,
        ativo instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symAtivo), " is not bound in the current context"),
                "Unbound Variable")
            : ativo, symBoolean);
  }

  /** Clears the pending-command state. */
  static Object limparEspera() throws Throwable {
    // Resets the three fields of a pending command: waiting becomes FALSE, the expected reply
    // becomes "" and the deadline becomes 0. It leaves the buttons unchanged; callers choose
    // enable or disable afterwards through definirComandos.
    runtime.addGlobalVarToCurrentFormEnvironment(symAguardando, Boolean.FALSE);
    runtime.addGlobalVarToCurrentFormEnvironment(symEsperado, "");
    return runtime.addGlobalVarToCurrentFormEnvironment(symPrazoConfirmacao, intZero);
  }

  /**
   * Returns the Value handle for p$LimparEspera.
   */
  static Procedure limparEsperaValueProc() {
    return limparEsperaValue;
  }

  /**
   * Same body as limparEspera. Keep the two in step.
   */
  static Object limparEsperaCopy() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(symAguardando, Boolean.FALSE);
    runtime.addGlobalVarToCurrentFormEnvironment(symEsperado, "");
    return runtime.addGlobalVarToCurrentFormEnvironment(symPrazoConfirmacao, intZero);
  }

  /** Clears the pending state, disables the commands, shows the message and disconnects. */
  static Object encerrarEnlace(Object mensagem) throws Throwable {
    // The cleanup order is: clear the pending command through p$LimparEspera, mark the link as not
    // connected before, disable the four buttons, show the message, then call Disconnect. Setting
    // g$conectadoAntes to FALSE here stops Clock1$Timer from replacing this message with its own
    // on the next tick, since it shows that message only when the flag is true.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
        symLimparEspera, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.addGlobalVarToCurrentFormEnvironment(symConectadoAntes, Boolean.FALSE);
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symDefinirComandos,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        Boolean.FALSE);
    // The message goes into Estado as text; a java.lang.Package argument raises the unbound
    // $mensagem error instead.
    runtime.setAndCoerceProperty$Ex(symEstado, symText,
        mensagem instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symMensagem), " is not bound in the current context"),
                "Unbound Variable")
            : mensagem, symTextType);
    // Disconnect is called only while IsConnected is true; otherwise the method returns
    // Values.empty, so it also works after the link has already dropped.
    return runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE
            ? runtime.callComponentMethod(symBluetoothClient1, symDisconnect, LList.Empty, LList.Empty)
            : Values.empty;
  }

  /**
   * Returns the Value handle for p$EncerrarEnlace.
   */
  static Procedure encerrarEnlaceValueProc() {
    return encerrarEnlaceValue;
  }

  /**
   * Repeats encerrarEnlace step for step, including the IsConnected check before Disconnect.
   */
  static Object encerrarEnlaceCopy(Object mensagem) throws Throwable {
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
        symLimparEspera, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.addGlobalVarToCurrentFormEnvironment(symConectadoAntes, Boolean.FALSE);
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symDefinirComandos,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        Boolean.FALSE);
    runtime.setAndCoerceProperty$Ex(symEstado, symText,
        mensagem instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symMensagem), " is not bound in the current context"),
                "Unbound Variable")
            : mensagem, symTextType);
    return runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE
            ? runtime.callComponentMethod(symBluetoothClient1, symDisconnect, LList.Empty, LList.Empty)
            : Values.empty;
  }

  /** Send a command and wait for an exact reply until the deadline. */
  static Object enviarComando(Object $comando) throws Throwable {
    // Records the command as the exact reply to wait for. For example, enviarComando("2") sets
    // g$esperado to "2", and only a received "2" is accepted by processarResposta.
    runtime.addGlobalVarToCurrentFormEnvironment(
        symEsperado, ($comando instanceof Package ? runtime.signalRuntimeError(
            strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(symComando),
                " is not bound in the current context"), "Unbound Variable") : $comando));
    // Sets the waiting flag before the deadline and the send; while it is TRUE the speed buttons
    // do nothing and Clock1$Timer checks the deadline.
    runtime.addGlobalVarToCurrentFormEnvironment(symAguardando, Boolean.TRUE);
    // Deadline = Clock1.SystemTime + 2000. If SystemTime is 10000, the deadline is 12000, and the
    // first timer tick at 12000 or later closes the link unless a matching reply has cleared the
    // wait first.
    runtime.addGlobalVarToCurrentFormEnvironment(
        symPrazoConfirmacao, runtime.callYailPrimitive(
            AddOp.$Pl,
            LList.list2(
                runtime.callComponentMethod(symClock1, symSystemTime, LList.Empty, LList.Empty),
                timeoutMillis),
            somaLoc, "+"));
    // Disables all four buttons through the global p$DefinirComandos.
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symDefinirComandos,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        Boolean.FALSE);
    // Re-enables Desligar right after definirComandos(FALSE); swapping these two steps would leave
    // Desligar disabled for the whole wait.
    runtime.setAndCoerceProperty$Ex(symDesligar, symEnabled, Boolean.TRUE, symBoolean);
    // Builds the status with two nested joins: "Comando " plus the command, then plus the waiting
    // text, for example "Comando 2 enviado; aguardando confirmação.".
    runtime.setAndCoerceProperty$Ex(
        symEstado, symText,
        runtime.callYailPrimitive(
            strings.string$Mnappend,
            LList.list2(
                runtime.callYailPrimitive(
                    strings.string$Mnappend,
                    LList.list2(
                        "Comando ",
                        ($comando instanceof Package ? runtime.signalRuntimeError(
                            strings.stringAppend(
                                "The variable ", runtime.getDisplayRepresentation(symComando),
                                " is not bound in the current context"),
                            "Unbound Variable") : $comando)),
                    innerJoinLoc, "join"),
                " enviado; aguardando confirmação."),
            outerJoinLoc, "join"),
        symTextType);
    // Sends the command text last, after the state and status are in place; the method returns the
    // SendText result.
    return runtime.callComponentMethod(
        symBluetoothClient1, symSendText,
        LList.list1(($comando instanceof Package ? runtime.signalRuntimeError(
            strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(symComando),
                " is not bound in the current context"), "Unbound Variable") : $comando)),
        sendComandoLoc);
  }

  /**
   * Returns the Value handle for p$EnviarComando.
   */
  static Procedure enviarComandoValueProc() {
    return enviarComandoValue;
  }

  /**
   * Repeats enviarComando step for step, using the twin type lists somaLoc2, innerJoinLoc2,
   * outerJoinLoc2 and sendComandoLoc2.
   */
  static Object enviarComandoCopy(Object $comando) throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(
        symEsperado, ($comando instanceof Package ? runtime.signalRuntimeError(
            strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(symComando),
                " is not bound in the current context"), "Unbound Variable") : $comando));
    runtime.addGlobalVarToCurrentFormEnvironment(symAguardando, Boolean.TRUE);
    runtime.addGlobalVarToCurrentFormEnvironment(
        symPrazoConfirmacao, runtime.callYailPrimitive(
            AddOp.$Pl,
            LList.list2(
                runtime.callComponentMethod(symClock1, symSystemTime, LList.Empty, LList.Empty),
                timeoutMillis),
            somaLoc2, "+"));
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symDefinirComandos,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        Boolean.FALSE);
    runtime.setAndCoerceProperty$Ex(symDesligar, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(
        symEstado, symText,
        runtime.callYailPrimitive(
            strings.string$Mnappend,
            LList.list2(
                runtime.callYailPrimitive(
                    strings.string$Mnappend,
                    LList.list2(
                        "Comando ",
                        ($comando instanceof Package ? runtime.signalRuntimeError(
                            strings.stringAppend(
                                "The variable ", runtime.getDisplayRepresentation(symComando),
                                " is not bound in the current context"),
                            "Unbound Variable") : $comando)),
                    innerJoinLoc2, "join"),
                " enviado; aguardando confirmação."),
            outerJoinLoc2, "join"),
        symTextType);
    return runtime.callComponentMethod(
        symBluetoothClient1, symSendText,
        LList.list1(($comando instanceof Package ? runtime.signalRuntimeError(
            strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(symComando),
                " is not bound in the current context"), "Unbound Variable") : $comando)),
        sendComandoLoc2);
  }

  /** Interpret a reply received over Bluetooth. */
  static Object processarResposta(Object $resposta) throws Throwable {
    // There are three outcomes. While waiting, a reply equal to g$esperado confirms the command
    // and a different reply is reported without changing state. When not waiting, the reply is
    // shown as received state. For example, after sending "3", a "1" keeps the wait and its
    // deadline, and a later "3" confirms.
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(symAguardando, runtime.$Stthe$Mnnull$Mnvalue$St)
        != Boolean.FALSE) {
      // Compares with YAIL "=", the equality used by App Inventor blocks, not Java equals.
      if (runtime.callYailPrimitive(
              runtime.yail$Mnequal$Qu,
              LList.list2(
                  ($resposta instanceof Package ? runtime.signalRuntimeError(
                      strings.stringAppend(
                          "The variable ", runtime.getDisplayRepresentation(symResposta),
                          " is not bound in the current context"), "Unbound Variable") : $resposta),
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symEsperado,
                      runtime.$Stthe$Mnnull$Mnvalue$St)),
              igualdadeLoc, "=")
          != Boolean.FALSE) {
        // Clears the pending state before enabling the buttons, so a click right after
        // confirmation passes the waiting check in the click handlers.
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
            symLimparEspera, runtime.$Stthe$Mnnull$Mnvalue$St));
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(
                symDefinirComandos, runtime.$Stthe$Mnnull$Mnvalue$St),
            Boolean.TRUE);
        return runtime.setAndCoerceProperty$Ex(
            symEstado, symText,
            runtime.callYailPrimitive(
                strings.string$Mnappend,
                LList.list2(
                    "Confirmação lógica recebida: ",
                    ($resposta instanceof Package ? runtime.signalRuntimeError(
                        strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(symResposta),
                            " is not bound in the current context"), "Unbound Variable") : $resposta)),
                joinConfirmacaoLoc, "join"),
            symTextType);
      } else {
        // A mismatched reply leaves g$aguardando, g$esperado and the deadline untouched, so
        // Clock1$Timer can still time out the current command.
        return runtime.setAndCoerceProperty$Ex(
            symEstado, symText, "Resposta anterior recebida; aguardando o comando atual.", symTextType);
      }
    } else {
      // A reply that arrives while no command is pending only updates Estado; it does not enable
      // or disable any button.
      return runtime.setAndCoerceProperty$Ex(
          symEstado, symText,
          runtime.callYailPrimitive(
              strings.string$Mnappend,
              LList.list2(
                  "Estado lógico recebido: ",
                  ($resposta instanceof Package ? runtime.signalRuntimeError(
                      strings.stringAppend(
                          "The variable ", runtime.getDisplayRepresentation(symResposta),
                          " is not bound in the current context"), "Unbound Variable") : $resposta)),
              joinEstadoLoc, "join"),
          symTextType);
    }
  }

  /**
   * Returns the Value handle for p$ProcessarResposta.
   */
  static Procedure processarRespostaValueProc() {
    return processarRespostaValue;
  }

  /**
   * Repeats processarResposta step for step, with the twin type lists.
   */
  static Object processarRespostaCopy(Object $resposta) throws Throwable {
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(symAguardando, runtime.$Stthe$Mnnull$Mnvalue$St)
        != Boolean.FALSE) {
      if (runtime.callYailPrimitive(
              runtime.yail$Mnequal$Qu,
              LList.list2(
                  ($resposta instanceof Package ? runtime.signalRuntimeError(
                      strings.stringAppend(
                          "The variable ", runtime.getDisplayRepresentation(symResposta),
                          " is not bound in the current context"), "Unbound Variable") : $resposta),
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symEsperado,
                      runtime.$Stthe$Mnnull$Mnvalue$St)),
              igualdadeLoc2, "=")
          != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
            symLimparEspera, runtime.$Stthe$Mnnull$Mnvalue$St));
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(
                symDefinirComandos, runtime.$Stthe$Mnnull$Mnvalue$St),
            Boolean.TRUE);
        return runtime.setAndCoerceProperty$Ex(
            symEstado, symText,
            runtime.callYailPrimitive(
                strings.string$Mnappend,
                LList.list2(
                    "Confirmação lógica recebida: ",
                    ($resposta instanceof Package ? runtime.signalRuntimeError(
                        strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(symResposta),
                            " is not bound in the current context"), "Unbound Variable") : $resposta)),
                joinConfirmacaoLoc2, "join"),
            symTextType);
      } else {
        return runtime.setAndCoerceProperty$Ex(
            symEstado, symText, "Resposta anterior recebida; aguardando o comando atual.", symTextType);
      }
    } else {
      return runtime.setAndCoerceProperty$Ex(
          symEstado, symText,
          runtime.callYailPrimitive(
              strings.string$Mnappend,
              LList.list2(
                  "Estado lógico recebido: ",
                  ($resposta instanceof Package ? runtime.signalRuntimeError(
                      strings.stringAppend(
                          "The variable ", runtime.getDisplayRepresentation(symResposta),
                          " is not bound in the current context"), "Unbound Variable") : $resposta)),
              joinEstadoLoc2, "join"),
          symTextType);
    }
  }

  /**
   * Initial deadline 0 for g$prazoConfirmacao.
   */
  static IntNum prazoInitialValue() {
    return intZero;
  }

  /** Apply the Form properties. */
  static Object applyScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symScreen1, symActionBar, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, intThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Ventilador Exemplo", symTextType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, formBgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen1, symScreenOrientation, "portrait", symTextType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symScrollable, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen1, symShowListsAsJson, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symTextType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Ventilador Exemplo", symTextType);
    runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, intThree, symNumber);
    return runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "0.3-experimental", symTextType);
  }

  /**
   * Initialize handler: calls encerrarEnlace with the disconnected message, so startup clears the
   * pending state, disables the buttons and sets Estado. It calls setThisForm first so the global
   * lookups and property setters work against this form.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        "Desconectado. Sem confirmação física.");
  }

  /**
   * Arguments are passed through sanitizeComponentData and the results are discarded; the handler
   * then ends the link with a message that points the user to the Android nearby-devices
   * permission.
   */
  public Object Screen1$PermissionDenied(Object $component, Object $functionName,
      Object $permissionName) throws Throwable {
    runtime.sanitizeComponentData($component);
    runtime.sanitizeComponentData($functionName);
    runtime.sanitizeComponentData($permissionName);
    runtime.setThisForm();
    return Scheme.applyToArgs.apply2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        "Permissão negada. Reveja Dispositivos próximos no Android e tente conectar novamente.");
  }

  /**
   * Any reported component error ends the link through encerrarEnlace; the error number and
   * message are not shown to the user.
   */
  public Object Screen1$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber,
      Object $message) throws Throwable {
    runtime.sanitizeComponentData($component);
    runtime.sanitizeComponentData($functionName);
    runtime.sanitizeComponentData($errorNumber);
    runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    return Scheme.applyToArgs.apply2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        "Falha de comunicação. Confira Bluetooth, pareamento e permissõ"
      + "es. Tente conectar novamente.");
  }

  /**
   * Property setters for the title label: bold, size 22, fixed text, color and width.
   */
  static Object tituloProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symTitulo, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symTitulo, symFontSize, fontSize22, symNumber);
    runtime.setAndCoerceProperty$Ex(symTitulo, symText, "Ventilador Exemplo", symTextType);
    runtime.setAndCoerceProperty$Ex(symTitulo, symTextColor, titleTextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symTitulo, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Repeats tituloProps.
   */
  static Object tituloPropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symTitulo, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symTitulo, symFontSize, fontSize22, symNumber);
    runtime.setAndCoerceProperty$Ex(symTitulo, symText, "Ventilador Exemplo", symTextType);
    runtime.setAndCoerceProperty$Ex(symTitulo, symTextColor, titleTextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symTitulo, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Property setters for the connect picker: background, button text, text color and width.
   */
  static Object conectarProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symConectar, symBackgroundColor, conectarBgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symConectar, symText, "Conectar ao HC-05", symTextType);
    runtime.setAndCoerceProperty$Ex(symConectar, symTextColor, conectarTextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symConectar, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Repeats conectarProps.
   */
  static Object conectarPropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symConectar, symBackgroundColor, conectarBgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symConectar, symText, "Conectar ao HC-05", symTextType);
    runtime.setAndCoerceProperty$Ex(symConectar, symTextColor, conectarTextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symConectar, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Empties the picker's Elements first, so addresses from an earlier pick do not stay listed when
   * Bluetooth is unavailable or switched off. The device list is loaded only when the adapter is
   * both Available and Enabled; otherwise Estado explains which check failed.
   */
  public Object Conectar$BeforePicking() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(
        symConectar, symElements,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty,
            "make a list"),
        symList);
    if (runtime.getProperty$1(symBluetoothClient1, symAvailable) != Boolean.FALSE) {
      if (runtime.getProperty$1(symBluetoothClient1, symEnabled) != Boolean.FALSE) {
        return runtime.setAndCoerceProperty$Ex(
            symConectar, symElements, runtime.getProperty$1(symBluetoothClient1, symAddressesAndNames),
            symList);
      } else {
        return runtime.setAndCoerceProperty$Ex(
            symEstado, symText, "Bluetooth desligado. Ative-o no Android.", symTextType);
      }
    } else {
      return runtime.setAndCoerceProperty$Ex(symEstado, symText, "Bluetooth indisponível neste aparelho.", symTextType);
    }
  }

  /**
   * Calls encerrarEnlace before Connect so any earlier link and pending command are cleared and
   * the buttons are disabled; its message becomes the status while connecting.
   */
  public Object Conectar$AfterPicking() throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
            runtime.$Stthe$Mnnull$Mnvalue$St),
        "Conectando; estado físico não verificado.");
    // Connects to the picked entry of AddressesAndNames. On success, g$conectadoAntes is set and
    // "0" is sent at once, so the speed buttons stay disabled until the device sends "0" back. On
    // failure, encerrarEnlace shows the failure message.
    if (runtime.callComponentMethod(symBluetoothClient1, symConnect,
            LList.list1(runtime.getProperty$1(symConectar, symSelection)), connectLoc)
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(symConectadoAntes, Boolean.TRUE);
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symEnviarComando,
              runtime.$Stthe$Mnnull$Mnvalue$St),
          "0");
    } else {
      return Scheme.applyToArgs.apply2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
              runtime.$Stthe$Mnnull$Mnvalue$St),
          "Não conectou. Confira pareamento e permissões.");
    }
  }

  /**
   * Property setters for the status label: size 16, the initial disconnected text and width.
   */
  static Object estadoProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symEstado, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symEstado, symText, "Desconectado. Sem confirmação física.", symTextType);
    return runtime.setAndCoerceProperty$Ex(symEstado, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Repeats estadoProps.
   */
  static Object estadoPropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symEstado, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symEstado, symText, "Desconectado. Sem confirmação física.", symTextType);
    return runtime.setAndCoerceProperty$Ex(symEstado, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Sets Enabled to FALSE at creation, so the button works only after a confirmed reply calls
   * definirComandos(TRUE).
   */
  static Object velocidade1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symBackgroundColor, velocidade1BgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symText, "Velocidade 1", symTextType);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symTextColor, velocidade1TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVelocidade1, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Repeats velocidade1Props.
   */
  static Object velocidade1PropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symBackgroundColor, velocidade1BgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symText, "Velocidade 1", symTextType);
    runtime.setAndCoerceProperty$Ex(symVelocidade1, symTextColor, velocidade1TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVelocidade1, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * When connected and not waiting, sends "1" through p$EnviarComando. A click while a reply is
   * pending returns Values.empty and sends nothing. When the link is down, encerrarEnlace resets
   * the screen.
   */
  public Object Velocidade1$Click() throws Throwable {
    runtime.setThisForm();
    if (runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE) {
      // Tests g$aguardando = FALSE with YAIL "=", not with a truth check.
      if (runtime.callYailPrimitive(
              runtime.yail$Mnequal$Qu,
              LList.list2(
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symAguardando,
                      runtime.$Stthe$Mnnull$Mnvalue$St),
                  Boolean.FALSE),
              anyLocVelocidade1, "=")
          != Boolean.FALSE) {
        return Scheme.applyToArgs.apply2(
            runtime.lookupGlobalVarInCurrentFormEnvironment(symEnviarComando,
                runtime.$Stthe$Mnnull$Mnvalue$St),
            "1");
      } else {
        return Values.empty;
      }
    } else {
      return Scheme.applyToArgs.apply2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
              runtime.$Stthe$Mnnull$Mnvalue$St),
          "Desconectado. Estado físico não verificado.");
    }
  }

  /**
   * Same setup as velocidade1Props with the second button's color and text.
   */
  static Object velocidade2Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symBackgroundColor, velocidade2BgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symText, "Velocidade 2", symTextType);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symTextColor, velocidade2TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVelocidade2, symWidth, widthMinusTwo, symNumber);
  }

  static Object velocidade2PropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symBackgroundColor, velocidade2BgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symText, "Velocidade 2", symTextType);
    runtime.setAndCoerceProperty$Ex(symVelocidade2, symTextColor, velocidade2TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVelocidade2, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Same checks as Velocidade1$Click, sending "2".
   */
  public Object Velocidade2$Click() throws Throwable {
    runtime.setThisForm();
    if (runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE) {
      if (runtime.callYailPrimitive(
              runtime.yail$Mnequal$Qu,
              LList.list2(
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symAguardando,
                      runtime.$Stthe$Mnnull$Mnvalue$St),
                  Boolean.FALSE),
              anyLocVelocidade2, "=")
          != Boolean.FALSE) {
        return Scheme.applyToArgs.apply2(
            runtime.lookupGlobalVarInCurrentFormEnvironment(symEnviarComando,
                runtime.$Stthe$Mnnull$Mnvalue$St),
            "2");
      } else {
        return Values.empty;
      }
    } else {
      return Scheme.applyToArgs.apply2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
              runtime.$Stthe$Mnnull$Mnvalue$St),
          "Desconectado. Estado físico não verificado.");
    }
  }

  /**
   * Same setup as velocidade1Props with the third button's color and text.
   */
  static Object velocidade3Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symBackgroundColor, velocidade3BgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symText, "Velocidade 3", symTextType);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symTextColor, velocidade3TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVelocidade3, symWidth, widthMinusTwo, symNumber);
  }

  static Object velocidade3PropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symBackgroundColor, velocidade3BgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symText, "Velocidade 3", symTextType);
    runtime.setAndCoerceProperty$Ex(symVelocidade3, symTextColor, velocidade3TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVelocidade3, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Same checks as Velocidade1$Click, sending "3".
   */
  public Object Velocidade3$Click() throws Throwable {
    runtime.setThisForm();
    if (runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE) {
      if (runtime.callYailPrimitive(
              runtime.yail$Mnequal$Qu,
              LList.list2(
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symAguardando,
                      runtime.$Stthe$Mnnull$Mnvalue$St),
                  Boolean.FALSE),
              anyLocVelocidade3, "=")
          != Boolean.FALSE) {
        return Scheme.applyToArgs.apply2(
            runtime.lookupGlobalVarInCurrentFormEnvironment(symEnviarComando,
                runtime.$Stthe$Mnnull$Mnvalue$St),
            "3");
      } else {
        return Values.empty;
      }
    } else {
      return Scheme.applyToArgs.apply2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
              runtime.$Stthe$Mnnull$Mnvalue$St),
          "Desconectado. Estado físico não verificado.");
    }
  }

  /**
   * Desligar also starts disabled, and enviarComando is what first enables it.
   */
  static Object desligarProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symDesligar, symBackgroundColor, desligarBgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symDesligar, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symDesligar, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symDesligar, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symDesligar, symText, "Desligar", symTextType);
    runtime.setAndCoerceProperty$Ex(symDesligar, symTextColor, desligarTextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symDesligar, symWidth, widthMinusTwo, symNumber);
  }

  static Object desligarPropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symDesligar, symBackgroundColor, desligarBgColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symDesligar, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symDesligar, symFontSize, fontSize18, symNumber);
    runtime.setAndCoerceProperty$Ex(symDesligar, symHeight, height54, symNumber);
    runtime.setAndCoerceProperty$Ex(symDesligar, symText, "Desligar", symTextType);
    runtime.setAndCoerceProperty$Ex(symDesligar, symTextColor, desligarTextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symDesligar, symWidth, widthMinusTwo, symNumber);
  }

  /** While "0" is pending, resend it until the deadline, then close the link. */
  public Object Desligar$Click() throws Throwable {
    runtime.setThisForm();
    // When the link is down, encerrarEnlace runs. When a command other than "0" is pending,
    // enviarComando("0") replaces it, setting g$esperado to "0" and starting a new deadline, so a
    // late echo of the old command then counts as a mismatch. When nothing is pending, "0" is sent
    // normally.
    if (runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE) {
      if (runtime.lookupGlobalVarInCurrentFormEnvironment(symAguardando,
              runtime.$Stthe$Mnnull$Mnvalue$St)
          != Boolean.FALSE) {
        if (runtime.callYailPrimitive(
                runtime.yail$Mnequal$Qu,
                LList.list2(
                    runtime.lookupGlobalVarInCurrentFormEnvironment(symEsperado,
                        runtime.$Stthe$Mnnull$Mnvalue$St),
                    "0"),
                desligarZeroLoc, "=")
            != Boolean.FALSE) {
          // With "0" pending, a click at or after the deadline closes the link. For example, with
          // "0" sent at 10000 and a deadline of 12000, a click at 12500 calls encerrarEnlace.
          if (runtime.callYailPrimitive(
                  Scheme.numGEq,
                  LList.list2(
                      runtime.callComponentMethod(symClock1, symSystemTime, LList.Empty, LList.Empty),
                      runtime.lookupGlobalVarInCurrentFormEnvironment(
                          symPrazoConfirmacao, runtime.$Stthe$Mnnull$Mnvalue$St)),
                  desligarGeqLoc, ">=")
              != Boolean.FALSE) {
            return Scheme.applyToArgs.apply2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                "Sem confirmação no prazo. Enlace encerrado; estado físico nã"
                + "o verificado.");
          } else {
            // A click before the deadline resends "0" straight through SendText without calling
            // enviarComando, so the deadline is not pushed back: a click at 11000 still leaves the
            // deadline at 12000.
            return runtime.callComponentMethod(symBluetoothClient1, symSendText, LList.list1("0"), sendZeroLoc);
          }
        } else {
          return Scheme.applyToArgs.apply2(
              runtime.lookupGlobalVarInCurrentFormEnvironment(symEnviarComando,
                  runtime.$Stthe$Mnnull$Mnvalue$St),
              "0");
        }
      } else {
        return Scheme.applyToArgs.apply2(
            runtime.lookupGlobalVarInCurrentFormEnvironment(symEnviarComando,
                runtime.$Stthe$Mnnull$Mnvalue$St),
            "0");
      }
    } else {
      return Scheme.applyToArgs.apply2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
              runtime.$Stthe$Mnnull$Mnvalue$St),
          "Desconectado. Estado físico não verificado.");
    }
  }

  /**
   * Property setters for the warning label: size 14, fixed notice text and width.
   */
  static Object avisoProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symAviso, symFontSize, fontSize14, symNumber);
    runtime.setAndCoerceProperty$Ex(
        symAviso, symText, "Protótipo somente com LEDs. Desligar no app não"
      + " isola energia.",
        symTextType);
    return runtime.setAndCoerceProperty$Ex(symAviso, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Repeats avisoProps.
   */
  static Object avisoPropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symAviso, symFontSize, fontSize14, symNumber);
    runtime.setAndCoerceProperty$Ex(
        symAviso, symText, "Protótipo somente com LEDs. Desligar no app não"
      + " isola energia.",
        symTextType);
    return runtime.setAndCoerceProperty$Ex(symAviso, symWidth, widthMinusTwo, symNumber);
  }

  /**
   * Sets DisconnectOnError and NoLocationNeeded to TRUE on the Bluetooth client.
   */
  static Object bluetoothProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBluetoothClient1, symDisconnectOnError, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(
        symBluetoothClient1, symNoLocationNeeded, Boolean.TRUE, symBoolean);
  }

  /**
   * Repeats bluetoothProps.
   */
  static Object bluetoothPropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBluetoothClient1, symDisconnectOnError, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(
        symBluetoothClient1, symNoLocationNeeded, Boolean.TRUE, symBoolean);
  }

  /**
   * Sets TimerAlwaysFires to FALSE and the timer interval to 500.
   */
  static Object clock1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symClock1, symTimerAlwaysFires, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, timerInterval500, symNumber);
  }

  /**
   * Repeats clock1Props.
   */
  static Object clock1PropsCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symClock1, symTimerAlwaysFires, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, timerInterval500, symNumber);
  }

  /** Polls the device: checks the deadline, sends "?" and handles a one-character reply. */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // While connected, the deadline is checked before anything is read, so a reply still unread on
    // the tick that reaches the deadline does not prevent the close. For example, with a deadline
    // of 12000, the tick at 12000 calls encerrarEnlace even if the echo arrived at 11900.
    if (runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE) {
      if (runtime.lookupGlobalVarInCurrentFormEnvironment(symAguardando,
                  runtime.$Stthe$Mnnull$Mnvalue$St)
              != Boolean.FALSE
          && (runtime.callYailPrimitive(
                  Scheme.numGEq,
                  LList.list2(
                      runtime.callComponentMethod(symClock1, symSystemTime, LList.Empty, LList.Empty),
                      runtime.lookupGlobalVarInCurrentFormEnvironment(
                          symPrazoConfirmacao, runtime.$Stthe$Mnnull$Mnvalue$St)),
                  timerGeqLoc, ">=")
              != Boolean.FALSE)) {
        // There is no return after the timeout; control falls through, and the next IsConnected
        // check skips the rest of the tick because encerrarEnlace has disconnected.
        Scheme.applyToArgs.apply2(
            runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
                runtime.$Stthe$Mnnull$Mnvalue$St),
            "Sem confirmação no prazo. Enlace encerrado; estado físico nã"
          + "o verificado.");
      }
      // IsConnected is checked again because encerrarEnlace above may have closed the link.
      if (runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE) {
        // Sends "?" on every tick while connected, whether or not a command is pending.
        runtime.callComponentMethod(symBluetoothClient1, symSendText, LList.list1("?"), sendQuestionLoc);
        // Checked again after SendText, since with DisconnectOnError set, a failed send can leave
        // the client disconnected.
        if (runtime.getProperty$1(symBluetoothClient1, symIsConnected) != Boolean.FALSE) {
          // Reads only when BytesAvailableToReceive > 0; with nothing buffered the tick ends with
          // Values.empty.
          if (runtime.callYailPrimitive(
                  Scheme.numGrt,
                  LList.list2(
                      runtime.callComponentMethod(
                          symBluetoothClient1, symBytesAvailableToReceive, LList.Empty, LList.Empty),
                      intZero),
                  timerGrtLoc, ">")
              != Boolean.FALSE) {
            // Reads exactly one character into g$recebido, so a buffered backlog such as "22"
            // takes two ticks to drain.
            runtime.addGlobalVarToCurrentFormEnvironment(
                symRecebido,
                runtime.callComponentMethod(
                    symBluetoothClient1, symReceiveText, LList.list1(intOne), receiveTextLoc));
            // Only "0", "1", "2" and "3" reach processarResposta; the four YAIL "=" tests are
            // joined with ||, so the first match stops the chain.
            if (runtime.callYailPrimitive(
                        runtime.yail$Mnequal$Qu,
                        LList.list2(
                            runtime.lookupGlobalVarInCurrentFormEnvironment(symRecebido,
                                runtime.$Stthe$Mnnull$Mnvalue$St),
                            "0"),
                        timerCmp0Loc, "=")
                    != Boolean.FALSE
                || runtime.callYailPrimitive(
                        runtime.yail$Mnequal$Qu,
                        LList.list2(
                            runtime.lookupGlobalVarInCurrentFormEnvironment(symRecebido,
                                runtime.$Stthe$Mnnull$Mnvalue$St),
                            "1"),
                        timerCmp1Loc, "=")
                    != Boolean.FALSE
                || runtime.callYailPrimitive(
                        runtime.yail$Mnequal$Qu,
                        LList.list2(
                            runtime.lookupGlobalVarInCurrentFormEnvironment(symRecebido,
                                runtime.$Stthe$Mnnull$Mnvalue$St),
                            "2"),
                        timerCmp2Loc, "=")
                    != Boolean.FALSE
                || runtime.callYailPrimitive(
                        runtime.yail$Mnequal$Qu,
                        LList.list2(
                            runtime.lookupGlobalVarInCurrentFormEnvironment(symRecebido,
                                runtime.$Stthe$Mnnull$Mnvalue$St),
                            "3"),
                        timerCmp3Loc, "=")
                    != Boolean.FALSE) {
              return Scheme.applyToArgs.apply2(
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symProcessarResposta,
                      runtime.$Stthe$Mnnull$Mnvalue$St),
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symRecebido,
                      runtime.$Stthe$Mnnull$Mnvalue$St));
            } else {
              // Any other character, for example "x", ends the link with the unexpected-reply
              // message.
              return Scheme.applyToArgs.apply2(
                  runtime.lookupGlobalVarInCurrentFormEnvironment(symEncerrarEnlace,
                      runtime.$Stthe$Mnnull$Mnvalue$St),
                  "Resposta inesperada. Enlace encerrado; confira o programa.");
            }
          } else {
            return Values.empty;
          }
        } else {
          return Values.empty;
        }
      } else {
        return Values.empty;
      }
    } else {
      // While disconnected, each tick disables the buttons and clears the pending state, even if
      // nothing has changed since the last tick.
      Scheme.applyToArgs.apply2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(symDefinirComandos,
              runtime.$Stthe$Mnnull$Mnvalue$St),
          Boolean.FALSE);
      Scheme.applyToArgs.apply1(
          runtime.lookupGlobalVarInCurrentFormEnvironment(symLimparEspera,
              runtime.$Stthe$Mnnull$Mnvalue$St));
      // The disconnected status is written only on the first tick after the link drops, because
      // g$conectadoAntes is reset here; later ticks return Values.empty and leave Estado as it is.
      if (runtime.lookupGlobalVarInCurrentFormEnvironment(symConectadoAntes,
              runtime.$Stthe$Mnnull$Mnvalue$St)
          != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(symConectadoAntes, Boolean.FALSE);
        return runtime.setAndCoerceProperty$Ex(
            symEstado, symText, "Desconectado. Estado físico não verificado.",
            symTextType);
      } else {
        return Values.empty;
      }
    }
  }

  /**
   * Gives the runtime class's simple name for dispatchGenericEvent. A null component throws
   * NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Turns classic mode off before Form.onCreate runs, so that setting is in place during the
   * superclass setup.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(savedInstanceState);
  }

  /* Special android log form for debugging. */

  public void androidLogForm(Object message) {
  }

  /* Add component instances to form environment. */

  public void addToFormEnvironment(Symbol nickname, Object instance) {
    // The formatted text goes to androidLogForm, whose body is empty, so nothing is logged.
    androidLogForm(Format.formatToString(
        0, "Adding ~A to env ~A with value ~A", nickname, form$Mnenvironment, instance));
    // put binds or rebinds the symbol; registering a name twice keeps the later instance.
    form$Mnenvironment.put(nickname, instance);
  }

  /**
   * Returns the default when the environment has not been created yet or the symbol is unbound.
   */
  public Object lookupInFormEnvironment(Symbol sym, Object default$Mnvalue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(sym)
        ? form$Mnenvironment.get(sym)
        : default$Mnvalue;
  }

  /**
   * The one-argument form returns Boolean.FALSE for a missing name, which dispatchGenericEvent
   * compares against to detect a missing handler.
   */
  public Object lookupInFormEnvironment(Symbol sym) {
    return lookupInFormEnvironment(sym, Boolean.FALSE);
  }

  /* Check if an instance is in the form environment */

  public boolean isBoundInFormEnvironment(Symbol sym) {
    // Unlike lookupInFormEnvironment, this does not check for null, so run(CallContext) must have
    // created the environment first.
    return form$Mnenvironment.isBound(sym);
  }

  /* Add a value to the global variable environment. */

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(
        0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    // put binds or rebinds the name; a repeated variable keeps the later value.
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /* Register event with form so that when the
   * event occurs, the run-time system will look
   * in the form environment of the running form
   * to lookup the event handler procedure.
   */

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends the pair, so the list ends up in the reverse of the order of the calls.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName),
        events$Mnto$Mnregister);
  }

  /* Queue a component to be created when the form is defined. */

  public void addToComponents(Object container$Mnname, Object component$Mntype,
      Object component$Mnname, Object init$Mnthunk) {
    // Prepends a four-element list (container, type, name, init thunk); $define reverses the list
    // and reads the entries with car, cadr, caddr and cadddr.
    components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname,
            init$Mnthunk),
        components$Mnto$Mncreate);
  }

  /* Add a global var to the store of global vars that will
   * be initialized by the run-time system. */

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Prepends a (name thunk) pair; $define reverses the list before applying the thunks.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
        global$Mnvars$Mnto$Mncreate);
  }

  /* Add a procedure to be run when the form has been created. */

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepends the promise; $define reverses the list and forces the promises in the order they
    // were added.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Sends the error's string form, or null for a null error.
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * For a java.lang.Error the message is toString(); for other objects it is whatever their
   * getMessage member returns, fetched through Kawa's named-part access. The alert shows the
   * YailRuntimeError error type when there is one, otherwise "Runtime Error", with "End
   * Application" as the button label. The result is Values.empty, and a failure inside the alert
   * is rethrown unchecked.
   */
  public Object processException(Object ex) {
    try {
      String message;
      if (ex instanceof Error) {
        message = ex.toString();
      } else {
        Object obj = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
        message = obj == null ? null : obj.toString();
      }
      RuntimeErrorAlert.alert(this, false, message,
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
      return Values.empty;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The handler runs only when the registered name is bound and maps to the very component object
   * that raised the event (identity, not equals). The method returns true when the handler
   * finished or a StopBlocksExecution was taken as handled. A name that is no longer bound is
   * unregistered from delegation. A bound name pointing at a different object gives false with no
   * action.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    try {
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      boolean handled = false;
      if (isBoundInFormEnvironment(registeredSymbol)) {
        if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
          // Handler symbols follow the Component$Event form, for example Velocidade1$Click,
          // matching the names bound by run(CallContext).
          Object handler = lookupHandler(registeredComponentName, eventName);
          try {
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            handled = true;
          } catch (StopBlocksExecution exception) {
            // A StopBlocksExecution counts as handled only when throwName on it gives something
            // other than FALSE.
            if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
              handled = true;
            }
          } catch (PermissionException exception) {
            exception.printStackTrace();
            // A permission failure raised by the form itself for a PermissionNeeded event goes to
            // processException; any other permission failure goes to PermissionDenied with the
            // permission name.
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
              processException(exception);
            } else {
              PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
          } catch (Throwable exception) {
            // Any other failure is logged, printed and shown through processException, and handled
            // stays false.
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
          }
        }
      } else {
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    // Builds a name such as "any$Button$Click" from the runtime class name, so one handler can
    // cover every component of a type.
    String simpleName = getSimpleName(component);
    SimpleSymbol sym = misc.string$To$Symbol(strings.stringAppend("any$", simpleName, "$", eventName));
    Object handler = lookupInFormEnvironment(sym);
    if (handler != Boolean.FALSE) {
      try {
        // The handler gets the component, notAlreadyHandled as a Boolean, then the event
        // arguments.
        Scheme.apply
            .apply2(handler,
                lists.cons(component, lists
                    .cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                        LList.makeList(args, 0))));
      } catch (StopBlocksExecution ignored) {
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Converts both names to strings (null stays null), joins them with
    // EventDispatcher.makeFullEventName, and looks up the resulting symbol, giving FALSE when
    // unbound.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(),
        (eventName != null) ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before run() evaluates the module body.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the body is logged and passed to processException, and creation then
        // continues with whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binds Screen1 to this form before components are created, because each queued component
      // names Screen1 as its container and the creation loop fetches that container from the form
      // environment.
      addToFormEnvironment(symScreen1, this);
      // Registers each queued (component . event) pair with EventDispatcher so that Form
      // delegation reaches dispatchEvent.
      for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty;
          eventList = ((Pair) eventList).getCdr()) {
        Object event$Mninfo = ((Pair) eventList).getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        LList components$Mnin$Mnorder = lists.reverse(components$Mnto$Mncreate);
        // Appended after run(CallContext) has queued the ten form globals. After the reversal the
        // null-value entry comes last: definir, limpar, encerrar, enviar, processar, recebido,
        // conectadoAntes, aguardando, esperado, prazo, null-value.
        addToGlobalVars(symNullValue, nullValueThunkProc);
        // Forces the after-creation promises once Screen1 is bound and before any component
        // exists.
        for (Object afterCreationObj = lists.reverse(form$Mndo$Mnafter$Mncreation);
            afterCreationObj != LList.Empty;
            afterCreationObj = ((Pair) afterCreationObj).getCdr()) {
          misc.force(((Pair) afterCreationObj).getCar());
        }
        // Creates each component from its type and container, gives it its name, stores it in the
        // matching field and binds it in the form environment. The field store fails if no field
        // has that exact name.
        for (Object component$Mndescriptors = components$Mnin$Mnorder;
            component$Mndescriptors != LList.Empty;
            component$Mndescriptors = ((Pair) component$Mndescriptors).getCdr()) {
          Object component$Mninfo = ((Pair) component$Mndescriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object component$Mncontainer =
              lookupInFormEnvironment(
                  (Symbol) lists.car.apply1(component$Mninfo));
          Object component$Mnobject =
              Invoke.make.apply2(component$Mntype, component$Mncontainer);
          Invoke.invoke.apply3
              (component$Mnobject, "setComponentName", component$Mnname);
          SlotSet.set$Mnfield$Ex.apply3
              (this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname,
              component$Mnobject);
        }
        // Evaluates the global thunks after the components exist and before any component property
        // setters run.
        for (Object var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            var$Mnval$Mnpairs != LList.Empty;
            var$Mnval$Mnpairs = ((Pair) var$Mnval$Mnpairs).getCdr()) {
          Object var$Mnval = ((Pair) var$Mnval$Mnpairs).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          addToGlobalVarEnvironment((Symbol) var,
              Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        // Runs each component's init thunk after all globals are bound; an init of Boolean.FALSE
        // is skipped.
        for (Object init$Mnpairs = components$Mnin$Mnorder;
            init$Mnpairs != LList.Empty;
            init$Mnpairs = ((Pair) init$Mnpairs).getCdr()) {
          Object component$Mninfo = ((Pair) init$Mnpairs).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        // Calls callInitialize on each component field last, in creation order, once every
        // property has been applied.
        for (Object component$Mndescriptors = components$Mnin$Mnorder;
            component$Mndescriptors != LList.Empty;
            component$Mndescriptors = ((Pair) component$Mndescriptors).getCdr()) {
          Object component$Mninfo = ((Pair) component$Mndescriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins symbol names into one interned symbol. For example, Velocidade1 and Click give
   * "Velocidade1Click" with no separator. Every argument must be a Symbol, or the cast throws
   * ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList symbols = LList.makeList(args, 0);
    Object result = LList.Empty;
    for (Object rest = symbols; rest != LList.Empty; ) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      // Builds the strings in reverse with Pair.make, and reverseInPlace restores the order before
      // the string-append.
      result = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), result);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Public ModuleMethod handles for the Form overrides, helpers and event handlers; the
   * constructor creates all of them with the same frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;

  public final ModuleMethod onCreate;

  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod dispatchGenericEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;

  /**
   * Handles for the event handlers; run(CallContext) binds them in the form environment under
   * their Component$Event symbols.
   */
  public final ModuleMethod Screen1$Initialize;

  public final ModuleMethod Screen1$PermissionDenied;

  public final ModuleMethod Screen1$ErrorOccurred;

  public final ModuleMethod Conectar$BeforePicking;

  public final ModuleMethod Conectar$AfterPicking;

  public final ModuleMethod Velocidade1$Click;

  public final ModuleMethod Velocidade2$Click;

  public final ModuleMethod Velocidade3$Click;

  public final ModuleMethod Desligar$Click;

  public final ModuleMethod Clock1$Timer;

  public Screen1() {
    // Registers this module instance with Kawa's ModuleInfo before the handles are built.
    ModuleInfo.register(this);

    // A single frame, pointing back at this form through $main, backs every handle; the integer in
    // each ModuleMethod is the selector handed to that frame, and the values used here are
    // distinct.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, symGetSimpleName, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, symAndroidLogForm, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, symAddToFormEnvironment, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symLookupInFormEnvironment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, symIsBoundInFormEnvironment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, symAddToGlobalVarEnvironment, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, symAddToEvents, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, symAddToComponents, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, symAddToGlobalVars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, symAddToFormDoAfterCreation, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, symSendError, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, symDispatchEvent, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, symDispatchGenericEvent, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, symLookupHandler, 8194);
    // The static handles are reassigned each time a Screen1 is constructed, so the latest
    // instance's frame backs them.
    nullValueThunkProc = new ModuleMethod(frame, 18, null, 0);
    nullValueThunkProc.setProperty("source-location", "/tmp/runtime14580281619887263108.scm:658");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    definirComandosProc = new ModuleMethod(frame, 20, null, 4097);
    definirComandosValue = new ModuleMethod(frame, 21, null, 4097);
    definirComandosThunk = new ModuleMethod(frame, 22, null, 0);
    limparEsperaProc = new ModuleMethod(frame, 23, null, 0);
    limparEsperaValue = new ModuleMethod(frame, 24, null, 0);
    limparEsperaThunk = new ModuleMethod(frame, 25, null, 0);
    encerrarEnlaceProc = new ModuleMethod(frame, 26, null, 4097);
    encerrarEnlaceValue = new ModuleMethod(frame, 27, null, 4097);
    encerrarEnlaceThunk = new ModuleMethod(frame, 28, null, 0);
    enviarComandoProc = new ModuleMethod(frame, 29, null, 4097);
    enviarComandoValue = new ModuleMethod(frame, 30, null, 4097);
    enviarComandoThunk = new ModuleMethod(frame, 31, null, 0);
    processarRespostaProc = new ModuleMethod(frame, 32, null, 4097);
    processarRespostaValue = new ModuleMethod(frame, 33, null, 4097);
    processarRespostaThunk = new ModuleMethod(frame, 34, null, 0);
    recebidoThunk = new ModuleMethod(frame, 35, null, 0);
    conectadoAntesThunk = new ModuleMethod(frame, 36, null, 0);
    aguardandoThunk = new ModuleMethod(frame, 37, null, 0);
    esperadoThunk = new ModuleMethod(frame, 38, null, 0);
    prazoThunk = new ModuleMethod(frame, 39, null, 0);
    formAfterCreationThunk = new ModuleMethod(frame, 40, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 41, symScreen1Initialize, 0);
    Screen1$PermissionDenied = new ModuleMethod(frame, 42, symScreen1PermissionDenied, 12291);
    Screen1$ErrorOccurred = new ModuleMethod(frame, 43, symScreen1ErrorOccurred, 16388);
    tituloComponentThunk = new ModuleMethod(frame, 44, null, 0);
    tituloComponentInit = new ModuleMethod(frame, 45, null, 0);
    conectarComponentThunk = new ModuleMethod(frame, 46, null, 0);
    conectarComponentInit = new ModuleMethod(frame, 47, null, 0);
    Conectar$BeforePicking = new ModuleMethod(frame, 48, symConectarBeforePicking, 0);
    Conectar$AfterPicking = new ModuleMethod(frame, 49, symConectarAfterPicking, 0);
    estadoComponentThunk = new ModuleMethod(frame, 50, null, 0);
    estadoComponentInit = new ModuleMethod(frame, 51, null, 0);
    velocidade1ComponentThunk = new ModuleMethod(frame, 52, null, 0);
    velocidade1ComponentInit = new ModuleMethod(frame, 53, null, 0);
    Velocidade1$Click = new ModuleMethod(frame, 54, symVelocidade1Click, 0);
    velocidade2ComponentThunk = new ModuleMethod(frame, 55, null, 0);
    velocidade2ComponentInit = new ModuleMethod(frame, 56, null, 0);
    Velocidade2$Click = new ModuleMethod(frame, 57, symVelocidade2Click, 0);
    velocidade3ComponentThunk = new ModuleMethod(frame, 58, null, 0);
    velocidade3ComponentInit = new ModuleMethod(frame, 59, null, 0);
    Velocidade3$Click = new ModuleMethod(frame, 60, symVelocidade3Click, 0);
    desligarComponentThunk = new ModuleMethod(frame, 61, null, 0);
    desligarComponentInit = new ModuleMethod(frame, 62, null, 0);
    Desligar$Click = new ModuleMethod(frame, 63, symDesligarClick, 0);
    avisoComponentThunk = new ModuleMethod(frame, 64, null, 0);
    avisoComponentInit = new ModuleMethod(frame, 65, null, 0);
    bluetoothComponentThunk = new ModuleMethod(frame, 66, null, 0);
    bluetoothComponentInit = new ModuleMethod(frame, 67, null, 0);
    clockComponentThunk = new ModuleMethod(frame, 68, null, 0);
    clockComponentInit = new ModuleMethod(frame, 69, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 70, symClock1Timer, 0);
  }

  /* Portion of module body that run at initialization. */

  public final void run(CallContext $ctx) throws Throwable {
    // Loads the YAIL runtime module, resets the form state, then for each global, handler and
    // component picks the REPL path (bind now and write the result to the context consumer) or the
    // queued path that $define completes. The REPL flag is read again at each step.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The environments are named "Screen1" and "Screen1-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
    global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars").toString());
    // Cleared here; $define sets it to this after run() returns.
    Screen1 = null;
    form$Mnname$Mnsymbol = symScreen1;
    // The four queues start empty, so a second run starts without stale entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symDefinirComandos,
              definirComandosProc),
          $result);
    } else {
      // Queued rather than bound, because the global environment is filled later by $define.
      addToGlobalVars(symDefinirComandos, definirComandosThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symLimparEspera,
              limparEsperaProc),
          $result);
    } else {
      addToGlobalVars(symLimparEspera, limparEsperaThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symEncerrarEnlace,
              encerrarEnlaceProc),
          $result);
    } else {
      addToGlobalVars(symEncerrarEnlace, encerrarEnlaceThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symEnviarComando,
              enviarComandoProc),
          $result);
    } else {
      addToGlobalVars(symEnviarComando, enviarComandoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symProcessarResposta,
              processarRespostaProc),
          $result);
    } else {
      addToGlobalVars(symProcessarResposta, processarRespostaThunk);
    }
    // In REPL mode the initial values are bound directly; they match what the thunks in the queued
    // path are paired with.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symRecebido, ""),
          $result);
    } else {
      addToGlobalVars(symRecebido, recebidoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime
              .addGlobalVarToCurrentFormEnvironment(symConectadoAntes, Boolean.FALSE),
          $result);
    } else {
      addToGlobalVars(symConectadoAntes, conectadoAntesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime
              .addGlobalVarToCurrentFormEnvironment(symAguardando, Boolean.FALSE),
          $result);
    } else {
      addToGlobalVars(symAguardando, aguardandoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symEsperado, ""),
          $result);
    } else {
      addToGlobalVars(symEsperado, esperadoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addGlobalVarToCurrentFormEnvironment(symPrazoConfirmacao, intZero),
          $result);
    } else {
      addToGlobalVars(symPrazoConfirmacao, prazoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symScreen1, symActionBar, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, intThree, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Ventilador Exemplo", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, formBgColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen1, symScreenOrientation, "portrait", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symScrollable, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen1, symShowListsAsJson, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Ventilador Exemplo", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, intThree, symNumber);
      Values.writeValues(
          runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "0.3-experimental", symTextType),
          $result);
    } else {
      // In the queued path the form properties are deferred in a Promise that $define forces once
      // Screen1 is bound.
      addToFormDoAfterCreation(new Promise(formAfterCreationThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen1Initialize, Screen1$Initialize);
    } else {
      // Handler procedures are bound under their Component$Event symbols, which is the key that
      // lookupHandler builds when dispatching.
      addToFormEnvironment(symScreen1Initialize, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      // Queues the (Screen1 . Initialize) pair; $define registers it for delegation.
      addToEvents(symScreen1, symInitialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen1PermissionDenied, Screen1$PermissionDenied);
    } else {
      addToFormEnvironment(symScreen1PermissionDenied, Screen1$PermissionDenied);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "PermissionDenied");
    } else {
      addToEvents(symScreen1, symPermissionDenied);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen1ErrorOccurred, Screen1$ErrorOccurred);
    } else {
      addToFormEnvironment(symScreen1ErrorOccurred, Screen1$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "ErrorOccurred");
    } else {
      addToEvents(symScreen1, symErrorOccurred);
    }
    // Each component field is cleared before its component is queued; $define fills it later by
    // name.
    Titulo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1, labelTypeRef,
              symTitulo, tituloComponentThunk),
          $result);
    } else {
      // Queues the label with Screen1 as its container and its Init handle for property setup.
      addToComponents(symScreen1, labelTypeRef2, symTitulo, tituloComponentInit);
    }
    Conectar = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1,
              listPickerTypeRef, symConectar, conectarComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, listPickerTypeRef2,
          symConectar, conectarComponentInit);
    }
    // Binds the picker's handlers in the form environment, then queues their events; both steps
    // are needed for dispatchEvent to find and run them.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symConectarBeforePicking, Conectar$BeforePicking);
    } else {
      addToFormEnvironment(symConectarBeforePicking, Conectar$BeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Conectar", "BeforePicking");
    } else {
      addToEvents(symConectar, symBeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symConectarAfterPicking, Conectar$AfterPicking);
    } else {
      addToFormEnvironment(symConectarAfterPicking, Conectar$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Conectar", "AfterPicking");
    } else {
      addToEvents(symConectar, symAfterPicking);
    }
    Estado = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1, labelTypeRef3,
              symEstado, estadoComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, labelTypeRef4, symEstado, estadoComponentInit);
    }
    Velocidade1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1,
              buttonTypeRef, symVelocidade1, velocidade1ComponentThunk),
          $result);
    } else {
      // The button is queued before its Click handler is bound and registered; the component
      // binding has to exist by the time an event arrives, which $define ensures by creating
      // components before callInitialize.
      addToComponents(symScreen1, buttonTypeRef2, symVelocidade1, velocidade1ComponentInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symVelocidade1Click, Velocidade1$Click);
    } else {
      addToFormEnvironment(symVelocidade1Click, Velocidade1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Velocidade1", "Click");
    } else {
      addToEvents(symVelocidade1, symClick);
    }
    Velocidade2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1, buttonTypeRef3, symVelocidade2, velocidade2ComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, buttonTypeRef4, symVelocidade2, velocidade2ComponentInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symVelocidade2Click, Velocidade2$Click);
    } else {
      addToFormEnvironment(symVelocidade2Click, Velocidade2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Velocidade2", "Click");
    } else {
      addToEvents(symVelocidade2, symClick);
    }
    Velocidade3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1, buttonTypeRef5, symVelocidade3, velocidade3ComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, buttonTypeRef6, symVelocidade3, velocidade3ComponentInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symVelocidade3Click, Velocidade3$Click);
    } else {
      addToFormEnvironment(symVelocidade3Click, Velocidade3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Velocidade3", "Click");
    } else {
      addToEvents(symVelocidade3, symClick);
    }
    Desligar = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1, buttonTypeRef7, symDesligar, desligarComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, buttonTypeRef8, symDesligar, desligarComponentInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symDesligarClick, Desligar$Click);
    } else {
      addToFormEnvironment(symDesligarClick, Desligar$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Desligar", "Click");
    } else {
      addToEvents(symDesligar, symClick);
    }
    Aviso = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1, labelTypeRef5, symAviso, avisoComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, labelTypeRef6, symAviso, avisoComponentInit);
    }
    BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1,
              bluetoothTypeRef, symBluetoothClient1, bluetoothComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, bluetoothTypeRef2, symBluetoothClient1, bluetoothComponentInit);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(symScreen1, clockTypeRef,
              symClock1, clockComponentThunk),
          $result);
    } else {
      addToComponents(symScreen1, clockTypeRef2,
          symClock1, clockComponentInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symClock1Timer, Clock1$Timer);
    } else {
      addToFormEnvironment(symClock1Timer, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(symClock1, symTimer);
    }
    // Final runtime setup, after every global, handler and component has been bound or queued.
    runtime.initRuntime();
  }

  @Override
  public void run() {
    // Replaces the context consumer with VoidConsumer while the body runs, so values that the REPL
    // branches write to it are discarded here.
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable thrown) {
      e = thrown;
    }
    // Passes any throwable and the saved consumer to ModuleBody.runCleanup, which restores the
    // consumer and deals with the throwable.
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Throws any throwable without declaring it by casting it to a generic type; it never returns,
   * and the RuntimeException return type only lets callers write "throw rethrow$(e)".
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
