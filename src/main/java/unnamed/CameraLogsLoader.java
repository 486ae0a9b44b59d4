/*
 * Loads camera state for the feedback logs fragment. It looks only at the first paired camera from
 * cameraServiceClient. When there is no camera, or the camera is in any other state, it ends the
 * logs step with a null list. Otherwise it stores that camera's firmware version in the fragment's
 * systemInfo.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;

import java.util.List;
import com.google.common.base.Preconditions;

/** Runnable used to load logs for camera devices. */
public final class CameraLogsLoader implements Runnable {
  private final FeedbackLogsFragment fragment;

  @Override
  public final void run() {
    FeedbackLogsFragment fragment = this.fragment;

    // Set first, so logsReady completes on every path below.
    fragment.logsReady.set((Object) null);

    List<CameraState3> cameraStateList = (List) fragment.cameraServiceClient.listPairedCameras();
    // An empty list means no paired camera, so the fragment gets null instead of a file list.
    if (cameraStateList.size() == 0){
      fragment.onLogsReady((List) null);
    } else {
      CameraState3 cameraState = cameraStateList.get(0);
      // Only the CAPTURE and IDLE states yield a firmware version; any other state takes the else
      // branch.
      if (cameraState.systemState() == SystemState.CAPTURE || cameraState.systemState() == SystemState.IDLE) {
        fragment.systemInfo = cameraState.currentFirmwareVersion();
        // Throws NullPointerException if the camera reported no firmware version.
        Preconditions.checkNotNull(fragment.systemInfo);
      } else {
        fragment.onLogsReady((List) null);
      }
    }
  }

  public CameraLogsLoader(FeedbackLogsFragment fragment) {
    this.fragment = fragment;
  }
}
