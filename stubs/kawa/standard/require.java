// Stand-in for Kawa 1.x's kawa.standard.require (no registry serves Kawa 1.x).
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The running instance of the module class: the registered one, else a new one registered. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object module = ModuleInfo.registered(className);
    if (module == null) {
      module = Class.forName(className).getDeclaredConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
