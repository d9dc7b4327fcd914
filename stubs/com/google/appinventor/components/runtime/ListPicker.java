// Stand-in for the component runtime's ListPicker (no registry serves the component library).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import gnu.lists.LList;
import gnu.lists.Pair;
import java.util.ArrayList;
import java.util.List;

/**
 * A button that offers a list to choose from: a tap fires BeforePicking, shows the Elements, and
 * a choice becomes the Selection and fires AfterPicking.
 */
public class ListPicker extends Button {
  private LList elements = LList.Empty;
  private String selection = "";

  public ListPicker(Form container) {
    super(container);
  }

  public void Elements(LList elements) {
    this.elements = elements;
  }

  public String Selection() {
    return selection;
  }

  @Override
  protected void click() {
    BeforePicking();
    List<String> items = new ArrayList<>();
    for (Object rest = elements; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      items.add(String.valueOf(((Pair) rest).getCar()));
    }
    String[] choices = items.toArray(new String[0]);
    // Choices show in a dialog over the form here, whereas App Inventor's ListPicker opens a
    // separate list activity.
    new AlertDialog.Builder(form)
        .setItems(choices, (dialog, which) -> {
          selection = choices[which];
          AfterPicking();
        })
        .show();
  }

  public void BeforePicking() {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
  }

  public void AfterPicking() {
    EventDispatcher.dispatchEvent(this, "AfterPicking");
  }
}
