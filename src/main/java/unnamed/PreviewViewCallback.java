/*
 * Callback interface that receives the camera preview view once it is ready.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;

public interface PreviewViewCallback {
  void onViewReady(CameraPreviewView cameraPreviewView);
}
