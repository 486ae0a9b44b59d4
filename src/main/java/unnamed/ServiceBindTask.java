package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Task that asks the camera service to bind to the stored device. */
public final class ServiceBindTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    // Reads currentCamera when run, not when posted; updateCameraState set it before posting.
    oobeConnectFragment.cameraServiceClient.removeEntry(
        oobeConnectFragment.currentCamera.deviceAddress());
  }

  public ServiceBindTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
