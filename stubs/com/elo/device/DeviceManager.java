// Stand-in for the Elo device SDK.
package com.elo.device;

import android.content.Context;

import com.elo.device.inventory.Inventory;

public class DeviceManager {
  private static final Inventory INVENTORY = new Inventory();

  public static Inventory getInventory(Context context) {
    return INVENTORY;
  }
}
