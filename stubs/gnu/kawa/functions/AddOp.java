// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp (no registry serves Kawa 1.x).
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
  /** Scheme's +: exact while every argument is an IntNum, else a double. */
  public static final Procedure $Pl = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      IntNum exact = IntNum.make(0);
      double inexact = 0;
      boolean allExact = true;
      for (Object arg : args) {
        allExact &= arg instanceof IntNum;
        if (allExact) {
          exact = IntNum.add(exact, (IntNum) arg);
        }
        inexact += ((Number) arg).doubleValue();
      }
      // Ratios and inexact results become a Java Double here, not Kawa's RatNum or DFloNum.
      return allExact ? exact : (Object) inexact;
    }
  };
}
