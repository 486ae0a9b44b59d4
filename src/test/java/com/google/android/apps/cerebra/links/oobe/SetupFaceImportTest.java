/*
 * Walks first-run setup with the familiar-face import flag on and coarse location granted. The
 * splash starts OobeActivity; the test clicks through the splash and terms steps, lets the scan
 * list the installed camera, picks it and connects. The face import step must then be shown, and
 * skipping it must lead to the email opt-in step.
 */
package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.ListView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** With familiar faces on, setup offers the face import once the camera is connected; skipping it goes on to email. */
@RunWith(RobolectricTestRunner.class)
public class SetupFaceImportTest {

  /**
   * Looked up on every call because each setup step puts a new fragment in the container.
   */
  private static Fragment shown(OobeActivity setup) {
    return setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container);
  }

  @Test
  public void setupOffersTheFaceImport() {
    // Choreographer frame callbacks stay paused for the whole test.
    ShadowChoreographer.setPaused(true);
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("familiar_face_import_enabled", true).commit();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    Services.bindable(CameraService.class, TransferService.class, FamiliarFaceImportService.class);
    StandInCamera.install("Stand-in");
    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    // OobeActivity is built from the intent the splash started, so setup begins as the splash
    // asked.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    OobeActivity setup = Robolectric.buildActivity(OobeActivity.class, next).setup().get();
    MainLooper.run(1);

    shown(setup).getView().findViewById(R.id.action_button).performClick(); // splash: set up
    MainLooper.run(1);
    shown(setup).getView().findViewById(R.id.action_button).performClick(); // terms: continue
    // Six looper steps give the scan time to list the camera.
    MainLooper.run(6);
    ListView cameras = (ListView) shown(setup).getView().findViewById(R.id.oobe_fragment_connect_device_list);
    shadowOf(cameras).populateItems();
    // Position 0 is the only camera installed.
    shadowOf(cameras).performItemClick(0);
    MainLooper.run(1);
    shown(setup).getView().findViewById(R.id.oobe_fragment_button).performClick(); // connect
    MainLooper.run(3);
    // Compared by exact class, so a subclass of the fragment would not pass.
    assertEquals(OobeFaceImportFragment.class, shown(setup).getClass());

    shown(setup).getView().findViewById(R.id.oobe_fragment_skip_button).performClick();
    MainLooper.run(1);
    assertEquals(OobeEmailOptInFragment.class, shown(setup).getClass());
  }
}
