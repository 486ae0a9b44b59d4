/*
 * A phone joins a camera that holds a password, using the settings client's password pairing. A
 * wrong guess fails with the invalid-password exception and leaves the camera unpaired. The same
 * client then pairs with the right password through COMPLETE_ADDITIONAL_PAIRING, never sending
 * INITIATE_PAIRING, and lists one camera. Both attempts use the same camera, so the success
 * follows a refused attempt.
 */
package com.google.android.apps.cerebra.links.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.common.util.concurrent.ListenableFuture;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.CameraSettingsStore;
import unnamed.RequestType2;

/** A phone joins a camera another phone owns with its password (SPAKE2), and a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class PasswordPairingTest {

  @Test
  public void joinsWithPassword() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    // The camera accepts only "secret", so the first attempt with "guess" must be refused.
    camera.password = "secret";
    Services.bindable(CameraService.class, TransferService.class);
    CameraSettingsStore client = Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient;
    shadowOf(Looper.getMainLooper()).idle();

    ListenableFuture wrong = client.setStringPair(camera.address, camera.name, "guess");
    MainLooper.run(10);
    // The future's failure arrives as an ExecutionException carrying the cause; reaching fail
    // means the wrong password was accepted.
    try {
      wrong.get();
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof DeviceProfile.MultiPairingPasswordInvalidException);
    }
    assertFalse(camera.isPaired());

    ListenableFuture joined = client.setStringPair(camera.address, camera.name, "secret");
    MainLooper.run(10);
    assertTrue(joined.isDone());
    joined.get();
    assertTrue(camera.isSecure());
    assertTrue(camera.requestTypes().contains(RequestType2.COMPLETE_ADDITIONAL_PAIRING));
    // Checked across the whole run, including the refused attempt.
    assertFalse(camera.requestTypes().contains(RequestType2.INITIATE_PAIRING));
    assertEquals(1, client.listPairedCameras().size());
  }

}
