package unnamed;

import com.google.android.apps.cerebra.links.background.CapturingNotificationService;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;

/**
 * This runnable queries the camera service client directly. If there are more or less than 1
 * camera paired, it logs the fact and does nothing.
 */
public final class CapturingServiceStartRunnable implements Runnable {
  private final CapturingNotificationService service;

  public CapturingServiceStartRunnable(CapturingNotificationService capturingNotificationService) {
    this.service = capturingNotificationService;
  }

  @Override
  public void run() {
    CapturingNotificationService capturingNotificationService = service;
    // Camera states are refreshed before the paired list is read.
    capturingNotificationService.cameraServiceClient.refresh();
    List<CameraState3> cameraStates = capturingNotificationService.cameraServiceClient.getPairedCameras();
    // Zero cameras and several cameras both only log a warning. The notification state is left
    // unchanged.
    if (cameraStates.size() != 1) {
      L.w("links.bg.cptr", "Cannot start service without one camera paired.");
    } else {
      capturingNotificationService.updateNotificationState(cameraStates.get(0));
    }
  }
}
