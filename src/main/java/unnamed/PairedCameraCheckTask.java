/*
 * Refreshes the activity's camera service client, then requires exactly one paired camera. With
 * none, or with more than one, it logs an error and finishes the activity; with exactly one, it
 * passes that camera to checkCameraAndUser.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.trash.TrashActivity;

import java.util.List;

public final class PairedCameraCheckTask implements Runnable {
  private final TrashActivity activity;

  @Override
  public final void run() {
    TrashActivity activity = this.activity;
    // The refresh runs first so that the paired list read on the next line reflects the refreshed
    // state.
    activity.cameraServiceClient.refresh();
    List<CameraState3> pairedCameras = activity.cameraServiceClient.getPairedCameras();
    if (pairedCameras.isEmpty()) {
      L.e("links.trash.acty", "No paired camera found. Closing trash.");
      activity.finish();
    } else if (pairedCameras.size() > 1) {
      // For example, 2 paired cameras logs "(2 > 1)" and the trash screen closes.
      L.e(
          "links.trash.acty",
          "Too many paired cameras: (%d > 1). Closing trash.",
          Integer.valueOf(pairedCameras.size()));
      activity.finish();
    } else {
      activity.checkCameraAndUser((CameraState3) pairedCameras.get(0));
    }
  }

  public PairedCameraCheckTask(TrashActivity activity) {
    this.activity = activity;
  }
}
