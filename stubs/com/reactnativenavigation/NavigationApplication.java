// Stand-in for react-native-navigation's application.
package com.reactnativenavigation;

import android.app.Application;

import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * This stub starts no React Native host, unlike react-native-navigation's application.
 */
public abstract class NavigationApplication extends Application {
  public abstract List<ReactPackage> createAdditionalReactPackages();
}
