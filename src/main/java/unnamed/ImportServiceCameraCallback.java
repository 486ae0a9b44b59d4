// Run once FamiliarFaceImportService's camera client is bound: the service starts from the first paired camera's state.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;

import java.util.List;

public final class ImportServiceCameraCallback implements Runnable {
  private final FamiliarFaceImportService service;

  public ImportServiceCameraCallback(FamiliarFaceImportService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    List cameras = service.cameraServiceClient.listPairedCameras();
    // Later states arrive through the service's camera events.
    if (cameras.size() > 0) {
      service.updateCamera((CameraState3) cameras.get(0));
    }
  }
}
