/*
 * Refreshes the paired camera list and binds the activity to the first camera, or finishes the
 * activity when no camera is paired.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;

import java.util.List;

public final class LoadCameraRunnable implements Runnable {
  private final KeepDeleteContentActivity activity;

  @Override
  public final void run() {
	  KeepDeleteContentActivity activity = this.activity;
	  // The refresh runs before the read so the list below reflects it.
	  activity.cameraServiceClient.refresh();
	  List<CameraState3> connected = activity.cameraServiceClient.getPairedCameras();
	  if (connected.isEmpty()) {
		// No connected camera, so finish.
		activity.finishWithResult(5);
	  } else {
		// Only the first paired camera is used; any others are ignored.
		activity.cameraServiceConnection = connected.get(0);
		activity.updateLabels();
	  }
  }

  public LoadCameraRunnable(KeepDeleteContentActivity activity) {
	this.activity = activity;
  }
}
