/*
 * Robolectric tests that drive the scanner module through the app's own package wiring, with the
 * Elo SDK stubs set up per test. The stubbed inventory and adapter are process-wide singletons, so
 * module() rewrites the inventory fields before building each module. scan() then feeds bytes
 * through the same adapter the module registered with. Both callbacks append one string per call
 * to calls, so each test asserts the whole ordered history.
 */
package com.dortador;

import static com.elo.device.enums.BcrEnableControl.FULL;
import static com.elo.device.enums.BcrEnableControl.NONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elo.device.DeviceManager;
import com.elo.device.enums.BcrEnableControl;
import com.elo_barcode_adapter.ApiAdapterFactory;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * setup() runs the activity lifecycle, so whatever it shows on start, such as the splash the
   * first test inspects, already exists.
   */
  private final MainApplication app =
      (MainApplication) Robolectric.buildActivity(MainActivity.class).setup().get().getApplication();
  private final List<String> calls = new ArrayList<>();
  /**
   * A read of A1 is recorded as "[A1]", and an error callback with no arguments is recorded as
   * "error[]".
   */
  private final Callback callback = args -> calls.add(List.of(args).toString());
  private final Callback errorCallback = args -> calls.add("error" + List.of(args));

  private RnEloBarcodeModule module(boolean elo, BcrEnableControl control, boolean vComMode) {
    var inventory = DeviceManager.getInventory(app);
    inventory.eloSdkSupported = elo;
    inventory.bcrEnableControl = control;
    inventory.vComMode = vComMode;
    // Resolves the module through the app's package list as React Native would. get() fails the
    // test if no module is named EloTouchBrcScanner.
    return (RnEloBarcodeModule) app.createAdditionalReactPackages().get(0)
        .createNativeModules(new ReactApplicationContext(app)).stream()
        .filter(m -> m.getName().equals("EloTouchBrcScanner")).findFirst().get();
  }

  private void scan(String text) {
    ApiAdapterFactory.getInstance(app).getApiAdapter(DeviceManager.getInventory(app)).scan(text.getBytes());
    // Runs anything posted to the main looper, so delivered reads are recorded before the next
    // step.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startsWithSplashThatCannotBeCancelled() {
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
  }

  @Test
  public void deliversTheFirstReadOfEachTurnOnOnly() {
    RnEloBarcodeModule module = module(true, FULL, true);
    module.turnBarcodeScannerOn(callback, errorCallback);
    scan("A1");
    scan("B2");
    module.turnBarcodeScannerOff();
    scan("C3");
    module.turnBarcodeScannerOn(callback, errorCallback);
    scan("D4");
    // B2 comes after the first read and C3 after turning off, so only A1 and D4 reach the
    // callback.
    assertEquals(List.of("[A1]", "[D4]"), calls);
  }

  @Test
  public void reportsEachFailedCheckToTheErrorCallback() {
    module(true, FULL, true).turnBarcodeScannerOff();
    assertFalse(module(false, FULL, true).isEloSupported(false));
    module(false, FULL, true).turnBarcodeScannerOn(callback, errorCallback);
    module(true, NONE, true).turnBarcodeScannerOn(callback, errorCallback);
    module(true, FULL, false).turnBarcodeScannerOn(callback, errorCallback);
    // There is one error for each failed check: SDK unsupported, no FULL control, and no VCom
    // mode. Turning off and isEloSupported(false) add none.
    assertEquals(List.of("error[]", "error[]", "error[]"), calls);
  }
}
