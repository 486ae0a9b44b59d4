/*
 * Picks the first paired camera as the dialog's removal target, which RemoveCameraClickListener
 * later reads.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.RemoveCameraDialog;

import java.util.List;
import com.google.common.base.Preconditions;

public final class LoadRemovalTargetRunnable implements Runnable {
  private final RemoveCameraDialog dialog;

  @Override
  public final void run() {
	  RemoveCameraDialog dialog = this.dialog;
	  
	  List<CameraState3> cameraStates = dialog.cameraServiceClient.getPairedCameras();
	  // An empty list throws IllegalStateException; unlike LoadCameraRunnable, this does no
	  // refresh first.
	  Preconditions.checkState(cameraStates.size() > 0);
	  
	  dialog.camera = cameraStates.get(0);
  }

  
  public LoadRemovalTargetRunnable(RemoveCameraDialog aDialog) {
    this.dialog = aDialog;
  }
}
