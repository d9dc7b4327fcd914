// Stand-in for the component runtime's visible components (no registry serves the component
// library): a component shown by an Android text view in its form.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AndroidViewComponent extends ComponentBase {
  protected final TextView view;

  protected AndroidViewComponent(Form container, TextView view) {
    super(container);
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Enabled(boolean enabled) {
    view.setEnabled(enabled);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  /** -2 fills the parent, -1 (automatic) wraps the content, others are density-independent pixels. */
  private int size(int value) {
    // App Inventor encodes percentages as -1000 minus the percent and sizes them against the
    // screen; here every such value falls to wrap content.
    return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : value < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : Math.round(value * view.getResources().getDisplayMetrics().density);
  }
}
