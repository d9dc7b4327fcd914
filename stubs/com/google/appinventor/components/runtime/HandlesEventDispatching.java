// Stand-in for the component runtime's HandlesEventDispatching (no registry serves the component
// library).
package com.google.appinventor.components.runtime;

/** What runs the handlers of the events that EventDispatcher hands on: a generated form. */
public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String registeredComponentName, String eventName,
      Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args);
}
