// Stand-in for the Scheme runtime module com.google.youngandroid.runtime that generated screens
// call (no registry serves it): the members that Screen1 calls, written from their callers.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

/**
 * Every call works on *this-form*, the running screen. Component and global names are symbols
 * looked up in its environments; since each screen class is generated, its members are reached by
 * name. Values passed to components are coerced to the YAIL type that the caller names, and what
 * comes back is turned into Scheme data.
 */
public class runtime extends ModuleBody implements Runnable {
  private static final Object UNCOERCED = new Object();

  /** True while a live-development host drives the form: definitions then apply at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** The form that every call works on. */
  public static Object $Stthis$Mnform$St;

  /** YAIL's =: numbers, and text that reads as a number, by value; anything else by equal?. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object x = coerceToNumber(args[0]);
      Object y = coerceToNumber(args[1]);
      return x != null && y != null ? IntNum.compare((Number) x, (Number) y) == 0
          : IsEqual.apply(args[0], args[1]);
    }
  };

  public static final Procedure make$Mnyail$Mnlist = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // The list here is a plain Scheme list; the Scheme runtime's make-yail-list gives a
      // YailList, whose head is the *list* marker.
      return LList.makeList(args, 0);
    }
  };

  /** The module's definitions are made when the class is loaded; running it adds nothing. */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
      throws Throwable {
    call($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
      throws Throwable {
    Environment globals =
        (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return call($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** Creates the component in the container of *this-form* at once, binds it and sets it up. */
  public static Object addComponentWithinRepl(Object containerName, Object typeName,
      Object componentName, Object initThunk) throws Throwable {
    Object created = Invoke.make.apply2(typeName, component(containerName));
    call(created, "setComponentName", componentName);
    addToCurrentFormEnvironment((Symbol) componentName, created);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    call($Stthis$Mnform$St, "callInitialize", created);
    return null;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value,
      Symbol type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == UNCOERCED) {
      signalRuntimeError("Property setter " + property + " of " + component + " was expecting a "
          + type + " but got " + getDisplayRepresentation(value) + ".", "Bad property value");
    }
    return sanitizeComponentData(call(component(component), property.getName(), coerced));
  }

  public static Object getProperty$1(Object component, Symbol property) throws Throwable {
    return sanitizeComponentData(call(component(component), property.getName()));
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args,
      LList types) throws Throwable {
    return sanitizeComponentData(
        call(component(component), method.getName(), coerceAll(args, types, method.getName())));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types,
      String name) throws Throwable {
    return primitive.applyN(coerceAll(args, types, name));
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /** Java data as Scheme data: whole numbers as IntNums, lists as Scheme lists. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Integer || data instanceof Long || data instanceof Short) {
      return IntNum.make(((Number) data).longValue());
    } else if (data instanceof Float) {
      return ((Float) data).doubleValue();
    } else if (data instanceof List) {
      // Maps and Java arrays pass through unchanged here, and lists come out as plain Scheme
      // lists, where the Scheme runtime's sanitize-component-data turns them into dictionaries and
      // YailLists.
      return LList.makeList(((List<?>) data).stream().map(runtime::sanitizeComponentData).toArray(), 0);
    }
    return data;
  }

  private static Object component(Object name) throws Throwable {
    return name instanceof Symbol ? call($Stthis$Mnform$St, "lookupInFormEnvironment", name) : name;
  }

  private static Object call(Object target, String method, Object... args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(target, method)).applyN(args);
  }

  /** Coerces each argument to the type at its place; one that cannot be is an error of the operation. */
  private static Object[] coerceAll(LList args, LList types, String name) {
    List<Object> values = new ArrayList<>();
    Object type = types;
    for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object value = coerce(((Pair) rest).getCar(), (Symbol) ((Pair) type).getCar());
      if (value == UNCOERCED) {
        signalRuntimeError("The operation " + name + " cannot accept the arguments: " + args,
            "Bad arguments to " + name);
      }
      values.add(value);
      type = ((Pair) type).getCdr();
    }
    return values.toArray();
  }

  /** The value as the YAIL type (boolean, number, text, list or any), or UNCOERCED. */
  private static Object coerce(Object value, Symbol type) {
    switch (type.getName()) {
      case "boolean":
        return value instanceof Boolean ? value : UNCOERCED;
      case "number":
        Object number = coerceToNumber(value);
        return number == null ? UNCOERCED : number;
      case "text":
        // Lists are refused as text here, unlike the Scheme runtime's coerce-to-text, which
        // renders them; a null value is refused in both.
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
            || value instanceof Symbol ? getDisplayRepresentation(value) : UNCOERCED;
      case "list":
        return value instanceof LList || value instanceof List
            ? sanitizeComponentData(value) : UNCOERCED;
      default:
        return value;
    }
  }

  /** Numbers, whole Java numbers as IntNums, and text that reads as a number; else null. */
  private static Object coerceToNumber(Object value) {
    if (value instanceof IntNum || value instanceof Double) {
      return value;
    } else if (value instanceof Number) {
      return sanitizeComponentData(value);
    } else if (value instanceof CharSequence) {
      String text = value.toString().trim();
      // Integer text of at most 18 digits stays exact; longer text, as 1234567890123456789, falls
      // to the next pattern and becomes a Double, whereas Kawa's string->number keeps any length
      // exact.
      if (text.matches("[-+]?\\d{1,18}")) {
        return IntNum.make(Long.parseLong(text));
      } else if (text.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) {
        return Double.valueOf(text);
      }
    }
    return null;
  }
}
