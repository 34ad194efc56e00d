/*
 * Starts the app's navigation activity, showing a splash screen first.
 */
package com.dortador;

import android.os.Bundle;

import com.reactnativenavigation.NavigationActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends NavigationActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {

      // Runs before super.onCreate, so the splash appears before the base activity's own setup.
      SplashScreen.show(this,false);

      super.onCreate(savedInstanceState);
  }
}
