// Stand-in for the component runtime's util.RetValManager (no registry serves the component
// library). It reports to a live-development host, which is not here, so the text is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(LOG_TAG, String.valueOf(error));
  }
}
