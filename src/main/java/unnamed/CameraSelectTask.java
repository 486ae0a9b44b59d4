/*
 * Runnable that picks the preview view's camera from the paired list and completes the view's
 * connection future.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;

import java.util.List;
import com.google.common.base.Preconditions;

public final class CameraSelectTask implements Runnable {
  private final CameraPreviewView view;

  @Override
  public final void run() {
    CameraPreviewView cameraPreviewView = this.view;
    List<CameraState3> cameras = cameraPreviewView.cameraServiceClient.getPairedCameras();
    // With no paired cameras, nothing is stored and connectionFuture stays pending.
    if (cameras.size() != 0) {
      boolean singleCamera = true;
      if (cameras.size() != 1) {
        singleCamera = false;
      }
      // Two or more cameras throw IllegalStateException here, before cameraState or the future is
      // touched.
      Preconditions.checkState(singleCamera);
      cameraPreviewView.cameraState = cameras.get(0);
      cameraPreviewView.connectionFuture.set(null);
    }
  }

  public CameraSelectTask(CameraPreviewView cameraPreviewView) {
    this.view = cameraPreviewView;
  }
}
