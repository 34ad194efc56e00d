// Stand-in for the Elo barcode adapter; scan() is a read.
package com.elo_barcode_adapter;

public class ApiAdapter {
  public interface BarCodeReaderCallback {
    void onBarCodeRead(byte[] bytes);
  }

  private BarCodeReaderCallback callback;
  private boolean enabled;

  public void setBarCodeReaderCallback(BarCodeReaderCallback callback) {
    this.callback = callback;
  }

  public void setBarCodeReaderEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void scan(byte[] bytes) {
    if (enabled && callback != null) {
      callback.onBarCodeRead(bytes);
    }
  }
}
