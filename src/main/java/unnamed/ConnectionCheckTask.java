package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeBluetoothErrorFragment;

/** Task that sets the ready state once the camera service is ready. */
public final class ConnectionCheckTask implements Runnable {

  private final OobeBluetoothErrorFragment fragment;

  @Override
  public final void run() {
    // A single check with no rescheduling; when not ready the state stays as it was.
    if (this.fragment.cameraServiceClient.isReady()) {
      this.fragment.setViewState(Constants.READY_STATE);
    }
  }

  public ConnectionCheckTask(OobeBluetoothErrorFragment fragment) {
    this.fragment = fragment;
  }
}
