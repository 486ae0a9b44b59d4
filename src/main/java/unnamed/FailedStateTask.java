package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class for failing to pair to selected device. */
final class FailedStateTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    // In FAILED, the next pair button click calls retry instead of pairing.
    this.fragment.setPairingState(ConnectState.FAILED);
  }

  FailedStateTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
