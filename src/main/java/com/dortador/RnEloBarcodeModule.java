package com.dortador;

import android.os.Handler;
import android.os.Looper;

import com.elo.device.DeviceManager;
import com.elo.device.enums.BcrEnableControl;
import com.elo.device.inventory.Inventory;
import com.elo_barcode_adapter.ApiAdapter;
import com.elo_barcode_adapter.ApiAdapterFactory;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.UnsupportedEncodingException;

// Elo Barcode
public class RnEloBarcodeModule extends ReactContextBaseJavaModule {

  private final ReactApplicationContext reactContext;

  private ApiAdapter apiAdapter;

  private boolean barcodeExist= false;

  private Inventory inventory;

  public RnEloBarcodeModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;

    // Inventory class saves much of the important information about the device
    inventory = DeviceManager.getInventory(reactContext);

  }

  /**
   * Determines whether the Elo SDK is supported on this device and an API adapter is available.
   * When {@code createApiAdapter} is true, the adapter is also stored for later use.
   *
   * @return {@code false} if the Elo device is not supported.
   */
  public boolean isEloSupported(boolean createApiAdapter){
    if(!inventory.isEloSdkSupported() || (ApiAdapterFactory.getInstance(reactContext).getApiAdapter(inventory) == null)){
      return false;
    }
    if(createApiAdapter){
      apiAdapter = ApiAdapterFactory.getInstance(reactContext).getApiAdapter(inventory);
    }
    return true;
  }

  // Turn barcode scanner ON
  @ReactMethod
  public void turnBarcodeScannerOn(final Callback callback, final Callback errorCallback) {
    // Each call stores a fresh adapter and callback, replacing earlier ones.
    if(isEloSupported(true)){
        //check if the device supports the  bcr_enable control so that we can allow the user to toggle the barcode reader on and off.
         if (inventory.barCodeReaderEnableControl() == BcrEnableControl.FULL)
          {
            //check if the barcode reader supports VCom mode
            if (inventory.barCodeReaderSupportsVComMode()) {

              //Set the barcode reader Callback.
              apiAdapter.setBarCodeReaderCallback(new ApiAdapter.BarCodeReaderCallback() {
               @Override
               public void onBarCodeRead(byte[] bytes) {
                 String barcodeString;
                 try {
                   // US-ASCII is a standard Java charset, so the fallback text is not expected.
                   barcodeString = new String(bytes, "US-ASCII");
                 } catch (UnsupportedEncodingException e) {
                   barcodeString = "--UnReadable--";
                 }

                 final String finalBarcodeString = barcodeString;
                 // Posted to the main looper so the flag check and callback both run on one
                 // thread.
                 new Handler(Looper.getMainLooper()).post(new Runnable() {
                      @Override
                      public void run() {
                        // Only the first scan after turning on reaches JS, since a bridge Callback
                        // can be invoked once; turnBarcodeScannerOff clears the flag.
                        if(!barcodeExist){
                          barcodeExist = true;
                          callback.invoke(finalBarcodeString);
                        }
                      }
                    });
                 }
              });

              apiAdapter.setBarCodeReaderEnabled(true);
            }else{
              // The error callback takes no arguments, so JS cannot tell which check failed.
              errorCallback.invoke();
            }
          }else{
            errorCallback.invoke();
          }
    }else{
      errorCallback.invoke();
    }
  }

  @ReactMethod
  public void turnBarcodeScannerOff() {
    if(isEloSupported(false)){
      if (inventory.barCodeReaderEnableControl() == BcrEnableControl.FULL){
        if (inventory.barCodeReaderSupportsVComMode()) {
          // Null when no turn-on call has succeeded, because isEloSupported(false) never stores an
          // adapter.
          if(apiAdapter != null){
            apiAdapter.setBarCodeReaderCallback(null);
            apiAdapter.setBarCodeReaderEnabled(false);
            // Cleared so the next turn-on can deliver another scan.
            barcodeExist = false;
          }
        }
      }
    }
  }

  @Override
  public String getName() {
    // Module name exposed to JavaScript
    return "EloTouchBrcScanner";
  }
}
