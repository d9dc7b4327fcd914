// Stand-in for the component runtime's Component (no registry serves the component library).
package com.google.appinventor.components.runtime;

/** A block-programmable part of a screen. */
public interface Component {
  /** The form that handles this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
