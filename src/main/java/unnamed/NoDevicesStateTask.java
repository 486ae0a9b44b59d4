package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class for when no devices are available to pair. */
public final class NoDevicesStateTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    // In NO_SUPPORTED_DEVICES, a pair click calls retry instead of pairing.
    this.fragment.setPairingState(ConnectState.NO_SUPPORTED_DEVICES);
  }

  public NoDevicesStateTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
