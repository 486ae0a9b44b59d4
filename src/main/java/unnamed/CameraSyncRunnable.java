/*
 * Runs once the camera service has been initialized: it refreshes the service, takes the first
 * paired camera (or null when none is paired) and passes it to the controller's status and pull
 * logic.
 */
package unnamed;

import java.util.List;

final class CameraSyncRunnable implements Runnable {
  private final SettingsController controller;

  @Override
  public final void run() {
    SettingsController settingsController = this.controller;

    settingsController.cameraService.refresh();

    List cameras = settingsController.cameraService.listPairedCameras();

    CameraState3 camera;
    if (!cameras.isEmpty()) {
      camera = (CameraState3) cameras.get(0);
    } else {
      camera = null;
    }

    settingsController.updateFromCamera(camera);
  }

  CameraSyncRunnable(SettingsController controller) {
    this.controller = controller;
  }
}
