// Stand-in for Kawa 1.x's kawa.standard.throw_name (no registry serves Kawa 1.x).
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
  /** (throw exception): throws the exception it is given. */
  public static final Procedure throwName = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      throw (Throwable) args[0];
    }
  };
}
