// Run once FamiliarFaceImportFragment's camera client is bound: takes the first paired camera and lets the screen refresh.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;

import java.util.List;

public final class ImportFragmentCameraCallback implements Runnable {
  private final FamiliarFaceImportFragment fragment;

  public ImportFragmentCameraCallback(FamiliarFaceImportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    List cameras = fragment.cameraServiceClient.listPairedCameras();
    // With no paired camera the fragment keeps a null camera.
    if (cameras.size() > 0) {
      fragment.camera = (CameraState3) cameras.get(0);
    }
    fragment.getActivityComponent();
  }
}
