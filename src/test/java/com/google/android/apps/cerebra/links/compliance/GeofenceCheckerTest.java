/*
 * Verifies that, when the location check is turned on and the phone reports a network location
 * inside the boundary data, pairing a StandInCamera through SplashActivity makes the app send the
 * camera a FlagResponse with enabled false and store false under compliance_check_result. The
 * preference, the permissions and the location are all put in place before the services are bound
 * and pairing starts. The idle helper then lets background threads and the paused main looper
 * catch up so the check can finish before the camera's requests are read.
 */
package com.google.android.apps.cerebra.links.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.Services;
import host.camera.StandInCamera;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.FlagResponse;
import unnamed.RequestEnvelope;

/** With the region check on, a connected camera is told whether the phone's location lies outside the boundaries. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceCheckerTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void cameraInsideABoundaryIsToldItsFeaturesAreOff() throws Exception {
    // commit writes synchronously, so the flag is already stored when later steps read the
    // preferences.
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_location_check", true).commit();
    // Both coarse and fine permissions are granted so that whichever one the app asks for, it gets
    // a location back.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager locations = app.getSystemService(LocationManager.class);
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    // The boundaries data holds a box around 0,0; the phone is inside it.
    Location here = new Location(LocationManager.NETWORK_PROVIDER);
    here.setLatitude(0.5);
    here.setLongitude(-0.25);
    here.setTime(System.currentTimeMillis());
    // simulateLocation delivers this fix through the network provider enabled above, and setTime
    // gives it a current timestamp.
    shadowOf(locations).simulateLocation(here);

    StandInCamera camera = StandInCamera.install("Stand-in");
    Services.bindable(CameraService.class, TransferService.class);
    // setString with the camera's address and name starts pairing, and idle(10) then runs about
    // ten seconds of main-looper time.
    Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient.setString(camera.address, camera.name);
    idle(10);

    FlagResponse policy = null;
    // Every request the camera received is scanned and the last FlagResponse wins, so a later
    // policy replaces an earlier one; if none arrived, policy stays null and the next line throws.
    for (RequestEnvelope request : camera.requests()) {
      if (request.payload instanceof FlagResponse) {
        policy = (FlagResponse) request.payload;
      }
    }
    assertFalse(policy.enabled);
    // The read defaults to true, so a missing key fails the assertion and only a stored false
    // passes.
    assertEquals(false, app.getSharedPreferences("links_preferences", 0).getBoolean("compliance_check_result", true));
  }

  /**
   * Each of seconds*2 rounds sleeps 50 ms of real time for worker threads, then advances the main
   * looper 500 ms; idle(10) is 20 rounds, about 1 s real and 10 s of looper time.
   */
  private static void idle(int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 2; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
  }
}
