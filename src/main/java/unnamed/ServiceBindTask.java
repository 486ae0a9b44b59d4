package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Task that asks the camera service to bind to the stored device. */
public final class ServiceBindTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    // Reads deviceInfo when run, not when posted, so it must be set by then.
    oobeConnectFragment.cameraServiceClient.bindToDevice(
        oobeConnectFragment.deviceInfo.getAddress());
  }

  public ServiceBindTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
