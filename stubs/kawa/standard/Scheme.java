// Stand-in for Kawa 1.x's kawa.standard.Scheme (no registry serves Kawa 1.x).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (f args...): calls the first argument, a procedure, with the others. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (apply f args... list): calls f with the arguments before the list, then its elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> spread = new ArrayList<>(Arrays.asList(args).subList(0, args.length - 1));
      for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        spread.add(((Pair) rest).getCar());
      }
      return applyToArgs.applyN(spread.toArray());
    }
  };

  public static final Procedure numGEq = comparison(true);
  public static final Procedure numGrt = comparison(false);

  public static Scheme getInstance() {
    return instance;
  }

  /** >= or >: true when each number is greater than (or equal to) the next. */
  private static Procedure comparison(boolean orEqual) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        for (int i = 1; i < args.length; i++) {
          int order = IntNum.compare((Number) args[i - 1], (Number) args[i]);
          if (order < 0 || order == 0 && !orEqual) {
            return Boolean.FALSE;
          }
        }
        return Boolean.TRUE;
      }
    };
  }
}
