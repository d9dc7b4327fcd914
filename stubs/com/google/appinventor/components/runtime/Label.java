// Stand-in for the component runtime's Label (no registry serves the component library).
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Text shown on the screen. */
public class Label extends AndroidViewComponent {
  public Label(Form container) {
    super(container, new TextView(container));
  }
}
