// Stand-in for the Elo barcode adapter.
package com.elo_barcode_adapter;

import android.content.Context;

import com.elo.device.inventory.Inventory;

public class ApiAdapterFactory {
  private static final ApiAdapterFactory INSTANCE = new ApiAdapterFactory();
  private final ApiAdapter apiAdapter = new ApiAdapter();

  public static ApiAdapterFactory getInstance(Context context) {
    return INSTANCE;
  }

  public ApiAdapter getApiAdapter(Inventory inventory) {
    return inventory.isEloSdkSupported() ? apiAdapter : null;
  }
}
