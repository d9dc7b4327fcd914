// Stand-in for the component runtime's Button (no registry serves the component library).
package com.google.appinventor.components.runtime;

/** A button whose taps fire its Click event. */
public class Button extends AndroidViewComponent {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(tapped -> click());
  }

  protected void click() {
    Click();
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
