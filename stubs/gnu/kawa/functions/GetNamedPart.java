// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart (no registry serves Kawa 1.x).
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  /** (object:member): a procedure that calls the named method of the object with its arguments. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String member = args[1].toString();
      // The part is always a method call here; Kawa's GetNamedPart can also yield a field's value.
      return new Procedure() {
        @Override
        public Object applyN(Object[] memberArgs) throws Throwable {
          Object[] call = new Object[memberArgs.length + 2];
          call[0] = target;
          call[1] = member;
          System.arraycopy(memberArgs, 0, call, 2, memberArgs.length);
          return Invoke.invoke.applyN(call);
        }
      };
    }
  };
}
