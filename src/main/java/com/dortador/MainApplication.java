/*
 * Registers the Elo barcode scanner package as the only extra React package on top of the
 * navigation application.
 */
package com.dortador;

import com.facebook.react.ReactPackage;
import com.reactnativenavigation.NavigationApplication;

import java.util.Collections;
import java.util.List;

public class MainApplication extends NavigationApplication {
  @Override
  public List<ReactPackage> createAdditionalReactPackages() {
    return Collections.singletonList(new RnEloBarcodePackage());
  }
}
