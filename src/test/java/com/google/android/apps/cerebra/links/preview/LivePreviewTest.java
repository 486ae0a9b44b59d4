/*
 * Each test starts the StandInCamera's server and stops it in a finally block, so a failed
 * assertion still shuts it down. openPreview drives the pairing through the splash activity's
 * cameraServiceClient, joins the camera's access point and then builds home with the "preview"
 * action. The tests read the returned view's previewState and child views against the server's
 * request log, and the capture test also polls the moment cache from HomeWithMoments.
 */
package com.google.android.apps.cerebra.links.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.HomeWithMoments;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.CameraSettingsStore;
import unnamed.PreviewState2;

/** The live preview in home's app bar, as the capturing notification opens it, streamed from the paired camera. */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void previewActionShowsTheCameraStream() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.server().start();
    try {
      CameraPreviewView preview = openPreview(camera);
      assertEquals(PreviewState2.SHOWING_PREVIEW, preview.previewState);
      assertTrue(camera.server().requests().contains("GET /preview_frame"));
      // Once shown, the start timeout no longer ends it.
      MainLooper.run(11);
      assertEquals(PreviewState2.SHOWING_PREVIEW, preview.previewState);
    } finally {
      camera.server().stop();
    }
  }

  @Test
  public void previewWithoutFramesEndsAfterTheTimeout() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    // previewFrame is cleared before the server starts, and the asserts below expect the preview
    // to fall back to IDLE with its error view shown.
    camera.server().previewFrame = null;
    camera.server().start();
    try {
      CameraPreviewView preview = openPreview(camera);
      MainLooper.run(11);
      assertEquals(PreviewState2.IDLE, preview.previewState);
      assertEquals(View.VISIBLE, preview.findViewById(R.id.camera_preview_error).getVisibility());
    } finally {
      camera.server().stop();
    }
  }

  @Test
  public void holdingTheCaptureButtonTakesAManualMoment() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    // Registers 2^20 total, free and available blocks of Robolectric's 4096-byte StatFs blocks on
    // the data dir, which is 4 GiB, so the capture runs with room on the phone.
    ShadowStatFs.registerStats(app.getDataDir(), 1 << 20, 1 << 20, 1 << 20);
    camera.server().start();
    try {
      CameraPreviewView preview = openPreview(camera);
      View button = preview.findViewById(R.id.manual_capture_button);
      View overlay = preview.findViewById(R.id.manual_capture_overlay);
      // A press at (0, 0) with down and event times of 0, sent as a raw touch rather than a click,
      // so the button stays pressed until the ACTION_UP below.
      button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
      MainLooper.run(1);
      assertEquals(View.VISIBLE, overlay.getVisibility());
      // Held past the 5 s wait for the camera: it answered that it captures, so the hold goes on.
      MainLooper.run(6);
      assertTrue(button.isPressed());
      button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
      MainLooper.run(1);
      // Released: the camera stopped, reported idle (the button is ready at once) and announced its manual moment.
      assertTrue(button.isEnabled());
      assertEquals(View.GONE, overlay.getVisibility());
      // Polls up to 50 rounds, each a real 100 ms sleep and one looper run, so work on other
      // threads has about 5 s to produce a moment. It stops as soon as the cache lists any id.
      for (int i = 0; i < 50 && HomeWithMoments.cache().getMomentIds().isEmpty(); i++) {
        Thread.sleep(100);
        MainLooper.run(1);
      }
      // If no id appeared in the 50 rounds, the count is 0 and this fails.
      assertEquals(1, HomeWithMoments.cache().getMomentIds().size());
    } finally {
      camera.server().stop();
    }
  }

  /** Pairs the camera, joins its access point, and opens home as the capturing notification does. */
  private CameraPreviewView openPreview(StandInCamera camera) throws Exception {
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    CameraSettingsStore client = Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient;
    MainLooper.run(1);
    // The client is used in this order: setString with the camera's address and name, then
    // getPairedCamera with the same address, each followed by looper runs so its replies arrive.
    client.setString(camera.address, camera.name);
    MainLooper.run(10);
    client.getPairedCamera(camera.address);
    MainLooper.run(2);
    // The phone is on the camera's access point.
    camera.joinAccessPoint();
    MainLooper.run(3);
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("pref_key_oobe_complete", true).commit();

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(app, HomeActivity.class).setAction("preview")).setup().get();
    MainLooper.run(3);
    return home.appBarFragment.orchestrator.previewView;
  }
}
