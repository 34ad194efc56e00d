// Stand-in for react-native-splash-screen: a plain dialog.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

public class SplashScreen {
  public static void show(Activity activity, boolean fullScreen) {
    // Unlike the library, this stub sets no launch layout, so the dialog stays blank.
    Dialog dialog = new Dialog(activity, fullScreen
        ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
        : android.R.style.Theme_Black_NoTitleBar);
    dialog.setCancelable(false);
    dialog.show();
  }
}
