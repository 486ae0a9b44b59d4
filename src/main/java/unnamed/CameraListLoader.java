/*
 * Runnable that takes the first camera from the client's paired list as the activity's camera,
 * enables the pairing switch, then refreshes the pairing display.
 */
package unnamed;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;

import java.util.List;
import com.google.common.base.Preconditions;

/**
 * Task which takes the first paired camera, enables the button and refreshes the UI.
 */
public final class CameraListLoader implements Runnable {
  private final MultiPairingActivity activity;

  public CameraListLoader(MultiPairingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    MultiPairingActivity multiPairingActivity = this.activity;
    List<CameraState3> cameras = multiPairingActivity.cameraServiceClient.listPairedCameras();
    // An empty list throws IllegalStateException before any activity state changes.
    Preconditions.checkState(!cameras.isEmpty());
    // The switch is enabled only after camera is set, because AutoSaveToggleListener rejects a
    // null camera with checkNotNull.
    multiPairingActivity.camera = cameras.get(0);
    multiPairingActivity.pairingSwitch.setEnabled(true);
    multiPairingActivity.refreshPairingState();
  }
}
