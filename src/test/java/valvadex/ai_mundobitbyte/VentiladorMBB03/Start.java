/*
 * Launches Screen1 through FanLink as the tests do, prints its title, and then prints every button
 * and label by walking the content view depth-first.
 */
package valvadex.ai_mundobitbyte.VentiladorMBB03;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import device.Hc05Fan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: Screen1 opened from the manifest's launcher intent, with Bluetooth on, the HC-05
 * stand-in paired and Nearby devices allowed; prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FanLink.Device.class, FanLink.Socket.class})
public class Start {
  @Test
  public void open() throws Exception {
    Activity screen = FanLink.launch(new Hc05Fan()).get();
    System.out.println("Title: " + screen.getTitle());
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
  }

  private static void print(View view) {
    // Button is checked before TextView because android.widget.Button extends TextView; in the
    // other order, buttons would print as labels.
    if (view instanceof Button) {
      System.out.println("Button: " + ((Button) view).getText()
          + (view.isEnabled() ? " (enabled)" : " (disabled)"));
    } else if (view instanceof TextView) {
      System.out.println("Label: " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      // Views that are neither text views nor groups print nothing.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
