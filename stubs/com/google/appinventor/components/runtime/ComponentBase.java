// Stand-in for the component runtime's common part of components (no registry serves the
// component library).
package com.google.appinventor.components.runtime;

/** A component placed in a form, which handles its events; it goes by the name it is given. */
public abstract class ComponentBase implements Component {
  protected final Form form;
  private String name;

  protected ComponentBase(Form container) {
    form = container;
  }

  public void setComponentName(String name) {
    this.name = name;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  @Override
  public String toString() {
    return name;
  }
}
