// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (no registry serves Kawa 1.x).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls into Java by name. Arguments go to the first public constructor or method that they fit:
 * numbers to any numeric parameter, strings and symbols to String parameters.
 */
public class Invoke {
  private static final Object UNFIT = new Object();

  /** (make class-name args...): a new instance. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      Object[] given = Arrays.copyOfRange(args, 1, args.length);
      // Takes the first constructor the arguments fit, in getConstructors order, which Java leaves
      // unspecified; Kawa instead picks the most specific applicable one.
      for (Constructor<?> constructor : type.getConstructors()) {
        Object[] fitted = fit(constructor.getParameterTypes(), given);
        if (fitted != null) {
          try {
            return constructor.newInstance(fitted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + type.getName() + " for " + Arrays.toString(given));
    }
  };

  /**
   * (invoke object method-name args...): the method's result, Values.empty for a void one. A
   * boolean comes back as Boolean.TRUE or Boolean.FALSE, which callers test by identity; the
   * reflective call may box it afresh.
   */
  public static final Procedure invoke = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object target = args[0];
      Object[] given = Arrays.copyOfRange(args, 2, args.length);
      // As with make, the first fitting method of that name wins here, where Kawa chooses the most
      // specific overload.
      for (Method method : target.getClass().getMethods()) {
        Object[] fitted = method.getName().equals(args[1].toString())
            ? fit(method.getParameterTypes(), given) : null;
        if (fitted != null) {
          try {
            Object result = method.invoke(target, fitted);
            return method.getReturnType() == void.class ? Values.empty
                : result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(target.getClass().getName() + "." + args[1] + Arrays.toString(given));
    }
  };

  private static Object[] fit(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] fitted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      fitted[i] = fit(types[i], args[i]);
      if (fitted[i] == UNFIT) {
        return null;
      }
    }
    return fitted;
  }

  private static Object fit(Class<?> type, Object arg) {
    if (arg == null || type.isInstance(arg)) {
      return arg == null && type.isPrimitive() ? UNFIT : arg;
    }
    if (type == String.class && (arg instanceof CharSequence || arg instanceof Symbol)) {
      return arg.toString();
    }
    if (arg instanceof Boolean) {
      return type == boolean.class ? arg : UNFIT;
    }
    if (!(arg instanceof Number)) {
      return UNFIT;
    }
    Number number = (Number) arg;
    if (type == int.class || type == Integer.class) {
      return number.intValue();
    } else if (type == long.class || type == Long.class) {
      return number.longValue();
    } else if (type == float.class || type == Float.class) {
      return number.floatValue();
    } else if (type == double.class || type == Double.class) {
      return number.doubleValue();
    }
    return UNFIT;
  }
}
