// Stand-in for the Elo device SDK; tests set the fields.
package com.elo.device.inventory;

import com.elo.device.enums.BcrEnableControl;

public class Inventory {
  public boolean eloSdkSupported = true;
  public BcrEnableControl bcrEnableControl = BcrEnableControl.FULL;
  public boolean vComMode = true;

  public boolean isEloSdkSupported() {
    return eloSdkSupported;
  }

  public BcrEnableControl barCodeReaderEnableControl() {
    return bcrEnableControl;
  }

  public boolean barCodeReaderSupportsVComMode() {
    return vComMode;
  }
}
