/*
 * Runnable that stores the single paired camera on the manual capture controller and completes its
 * connectedFuture, which releases the callbacks the touch listener attaches to that future.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;

import java.util.List;
import com.google.common.base.Preconditions;

public final class ManualCaptureCameraTask implements Runnable {
  private final ManualCaptureController controller;

  @Override
  public final void run() {
    ManualCaptureController manualCaptureController = this.controller;
    List<CameraState3> cameras = manualCaptureController.cameraServiceClient.getPairedCameras();
    // An empty list leaves cameraState unset and the future pending.
    if (cameras.size() != 0) {
      boolean singleCamera = true;
      if (cameras.size() != 1) {
        singleCamera = false;
      }
      // More than one camera throws IllegalStateException before any controller state changes.
      Preconditions.checkState(singleCamera);
      manualCaptureController.cameraState = cameras.get(0);
      manualCaptureController.connectedFuture.set(null);
    }
  }

  public ManualCaptureCameraTask(ManualCaptureController manualCaptureController) {
    this.controller = manualCaptureController;
  }
}
