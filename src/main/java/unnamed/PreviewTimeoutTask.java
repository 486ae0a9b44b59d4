/*
 * Runnable that treats a preview that never started as a failure. It logs an error, shows a short
 * toast, and stops the preview with a CameraPreviewFailedToStartException as the reason.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;
import com.google.android.apps.cerebra.links.preview.CameraPreviewView$CameraPreviewFailedToStartException;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class PreviewTimeoutTask implements Runnable {
  private final CameraPreviewView view;

  @Override
  public final void run() {
    L.e("links.preview", "Camera preview failed to start after a timeout");
    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this.view.getContext(), 2131820739, 0).show();
    this.view.stopPreview(new CameraPreviewView$CameraPreviewFailedToStartException());
  }

  public PreviewTimeoutTask(CameraPreviewView cameraPreviewView) {
    this.view = cameraPreviewView;
  }
}
