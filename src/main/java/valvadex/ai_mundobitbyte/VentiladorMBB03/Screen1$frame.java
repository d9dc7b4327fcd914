/*
 * Routes calls from Kawa procedure objects to Screen1's code. Each ModuleMethod carries an integer
 * selector, and when one is applied with zero to four arguments, Kawa calls the matching applyN
 * here. That method switches on the selector and runs the corresponding static or instance method
 * of Screen1. Static targets, such as the property and initial-value thunks, need nothing more,
 * but instance targets go through $main, so that field must point at the running Screen1 before
 * any of them is applied. Selectors that an arity does not handle go on to ModuleBody's own
 * implementation, and void targets answer Values.empty, since every procedure call must return an
 * Object.
 */
package valvadex.ai_mundobitbyte.VentiladorMBB03;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Procedure dispatcher of Screen1. Every ModuleMethod that the Screen1 constructor builds hands its
 * calls here with its selector, and the frame runs the Screen1 method that the selector stands for.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 whose instance methods the event handlers and form-environment selectors call;
   * while it is still null those cases throw NullPointerException, and the static cases keep
   * working.
   */
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18:
        return Screen1.nullThunk();
      case 19:
        $main.$define();
        return Values.empty;
      case 22:
        return Screen1.definirComandosValueProc();
      case 23:
        return Screen1.limparEspera();
      case 24:
        return Screen1.limparEsperaCopy();
      case 25:
        return Screen1.limparEsperaValueProc();
      case 28:
        return Screen1.encerrarEnlaceValueProc();
      case 31:
        return Screen1.enviarComandoValueProc();
      case 34:
        return Screen1.processarRespostaValueProc();
      case 35:
        return Screen1.recebidoInitialValue();
      case 36:
        return Screen1.conectadoAntesInitialValue();
      case 37:
        return Screen1.aguardandoInitialValue();
      case 38:
        return Screen1.esperadoInitialValue();
      case 39:
        return Screen1.prazoInitialValue();
      case 40:
        return Screen1.applyScreenProperties();
      case 41:
        return $main.Screen1$Initialize();
      case 44:
        return Screen1.tituloProps();
      case 45:
        return Screen1.tituloPropsCopy();
      case 46:
        return Screen1.conectarProps();
      case 47:
        return Screen1.conectarPropsCopy();
      case 48:
        return $main.Conectar$BeforePicking();
      case 49:
        return $main.Conectar$AfterPicking();
      case 50:
        return Screen1.estadoProps();
      case 51:
        return Screen1.estadoPropsCopy();
      case 52:
        return Screen1.velocidade1Props();
      case 53:
        return Screen1.velocidade1PropsCopy();
      case 54:
        return $main.Velocidade1$Click();
      case 55:
        return Screen1.velocidade2Props();
      case 56:
        return Screen1.velocidade2PropsCopy();
      case 57:
        return $main.Velocidade2$Click();
      case 58:
        return Screen1.velocidade3Props();
      case 59:
        return Screen1.velocidade3PropsCopy();
      case 60:
        return $main.Velocidade3$Click();
      case 61:
        return Screen1.desligarProps();
      case 62:
        return Screen1.desligarPropsCopy();
      case 63:
        return $main.Desligar$Click();
      case 64:
        return Screen1.avisoProps();
      case 65:
        return Screen1.avisoPropsCopy();
      case 66:
        return Screen1.bluetoothProps();
      case 67:
        return Screen1.bluetoothPropsCopy();
      case 68:
        return Screen1.clock1Props();
      case 69:
        return Screen1.clock1PropsCopy();
      case 70:
        return $main.Clock1$Timer();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        // The cast means selector 2 accepts only a Bundle or null; any other argument throws
        // ClassCastException before onCreate runs.
        $main.onCreate((Bundle) arg1);
        return Values.empty;
      case 3:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 5:
        // No conversion happens here, so the Symbol-taking selectors (4, 5, 7, 8) throw
        // ClassCastException when a caller passes a string instead of a symbol.
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 7:
        // The Java boolean is boxed into Boolean.TRUE or Boolean.FALSE because Kawa treats only
        // Boolean.FALSE as false, so the result can go straight into Scheme conditionals.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        $main.sendError(arg1);
        return Values.empty;
      case 14:
        return $main.processException(arg1);
      case 20:
        return Screen1.definirComandos(arg1);
      case 21:
        return Screen1.definirComandosCopy(arg1);
      case 26:
        return Screen1.encerrarEnlace(arg1);
      case 27:
        return Screen1.encerrarEnlaceCopy(arg1);
      case 29:
        return Screen1.enviarComando(arg1);
      case 30:
        return Screen1.enviarComandoCopy(arg1);
      case 32:
        return Screen1.processarResposta(arg1);
      case 33:
        return Screen1.processarRespostaCopy(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      // Selector 5 also appears in apply1: the same procedure accepts one or two arguments, and
      // each arity calls the matching overload of lookupInFormEnvironment.
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
      throws Throwable {
    // Only Screen1$PermissionDenied takes three arguments, so a single comparison stands in for a
    // switch.
    if (method.selector == 42) {
      return $main.Screen1$PermissionDenied(arg1, arg2, arg3);
    }
    return super.apply3(method, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    switch (method.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        // The casts follow the dispatchEvent signature: the component, its name and the event name
        // as strings, and the event arguments as an Object array.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
            ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // Scheme truth is mapped to Java here: any argument other than Boolean.FALSE, including
        // null or a non-Boolean value, becomes true, so #f is the only way to pass false.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE,
            (Object[]) arg4);
        return Values.empty;
      case 43:
        return $main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
