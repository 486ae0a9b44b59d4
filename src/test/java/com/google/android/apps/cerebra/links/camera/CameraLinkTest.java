package com.google.android.apps.cerebra.links.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.common.util.concurrent.ListenableFuture;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.CameraSettingsStore;
import unnamed.RequestType2;

/** The app's link code pairs the stand-in camera over Bluetooth LE and comes back to it with the stored key. */
@RunWith(RobolectricTestRunner.class)
public class CameraLinkTest {

  @Test
  public void pairsThenReconnectsWithItsKey() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    // Lets the splash screen's client bind the camera and transfer services.
    Services.bindable(CameraService.class, TransferService.class);
    CameraSettingsStore client = Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient;
    shadowOf(Looper.getMainLooper()).idle();

    ListenableFuture pairing = client.setString(camera.address, camera.name);
    MainLooper.run(10);

    assertTrue(pairing.isDone());
    pairing.get();
    assertTrue(camera.isPaired());
    assertTrue(camera.isSecure());
    assertEquals(1, client.listPairedCameras().size());

    // Marks how many requests came before the disconnect, so only later requests are inspected
    // below.
    int before = camera.requests().size();
    camera.disconnect();
    MainLooper.run(10);

    // One connection for pairing and one after the disconnect.
    assertEquals(2, camera.connectionCount());
    assertTrue(camera.isSecure());
    assertFalse(camera.requestTypes().subList(before, camera.requests().size()).contains(RequestType2.INITIATE_PAIRING));
  }

}
