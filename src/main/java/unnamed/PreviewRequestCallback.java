/*
 * Callback that runs once the camera service connection is ready and requests a preview for the
 * view's camera. When the camera reports the stop-preview throttle, it does not request a preview;
 * it shows the throttled dialog and stops the preview instead.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;
import com.google.android.apps.cerebra.links.preview.CameraPreviewView$CameraThrottledException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.concurrent.CancellationException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

public class PreviewRequestCallback implements FutureCallback {
  public final CameraPreviewView view;

  public PreviewRequestCallback(CameraPreviewView cameraPreviewView) {
    this.view = cameraPreviewView;
  }

  public void requestPreview() {
    CameraPreviewView cameraPreviewView = this.view;
    // cameraState must be non-null here, because it is dereferenced without a check.
    if (cameraPreviewView.cameraState.throttleNames().contains(ThrottleName.THROTTLE_STOP_PREVIEW)) {
      L.w("links.preview", "Cannot request preview, camera is throttled.");
      cameraPreviewView.throttledErrorDialog.show(cameraPreviewView.getContext());
      // Returns without setting previewRequested, so a throttled camera is never marked as
      // requested.
      cameraPreviewView.stopPreview(new CameraPreviewView$CameraThrottledException());
      return;
    }
    cameraPreviewView.cameraServiceClient.requestPreview(cameraPreviewView.cameraState.deviceAddress());
    // The flag is set right after the request call returns; the request's own outcome is not
    // awaited here.
    cameraPreviewView.previewRequested = true;
  }

  @Override
  public void onFailure(Throwable error) {
    // Cancellation is ignored. Other errors are logged and Preconditions.checkState(false) is called.
    if (!(error instanceof CancellationException)) {
      L.e("links.preview", error, "cameraServiceClient failed to connect");
      Preconditions.checkState(false);
    }
  }

  @Override
  public void onSuccess(Object obj) {
    requestPreview();
  }
}
