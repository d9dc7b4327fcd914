// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (no registry serves Kawa 1.x).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The body of a compiled module. Each ModuleMethod hands its calls here, by arity, with itself as
 * the first argument; a subclass overrides the hooks and picks the code by the method's selector.
 */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException(
        "no code for " + method + " (selector " + method.selector + ") with " + args.length + " arguments");
  }

  /** Ends a module body run: gives the context its consumer back and rethrows what was thrown. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    // When nothing was thrown, Kawa first runs the context until done, and it wraps checked
    // throwables in WrappedException; this stub only restores the consumer and wraps them in
    // RuntimeException.
    ctx.consumer = saved;
    if (thrown instanceof RuntimeException) {
      throw (RuntimeException) thrown;
    }
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    if (thrown != null) {
      throw new RuntimeException(thrown);
    }
  }
}
