package com.google.android.apps.cerebra.links.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import host.Services;
import host.camera.StandInCamera;
import com.google.common.util.concurrent.ListenableFuture;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.CameraRequestHandler;
import unnamed.CameraSettingsStore;

/** A paired camera's Wi-Fi link hands its address to the transfer service, whose requests reach the camera. */
@RunWith(RobolectricTestRunner.class)
public class TransferLinkTest {

  @Test
  public void wifiLinkHandsCameraAddressToTransfers() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.server().start();
    Services.bindable(CameraService.class, TransferService.class);
    CameraSettingsStore client = Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient;
    idle(1);
    client.setString(camera.address, camera.name);
    idle(10);

    client.getPairedCamera(camera.address);
    idle(2);
    // The system lists the camera's access point among the phone's networks (the app binds to it).
    NetworkInfo ap = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    shadowOf(ap).setExtraInfo("\"" + camera.wifiSsid + "\"");
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
        .addNetwork(ShadowNetwork.newInstance(7), ap);
    camera.joinAccessPoint();
    idle(3);

    TransferService service = (TransferService) CameraRequestHandler.pendingRequestRef.get();
    assertEquals(camera.server().address(), service.peerAddress);
    ListenableFuture log = service.fetchLog("/system_log");
    idle(2);
    assertTrue(camera.server().requests().contains("GET /system_log"));
    assertTrue(log.isDone());
  }

  private static void idle(int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 2; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
  }
}
