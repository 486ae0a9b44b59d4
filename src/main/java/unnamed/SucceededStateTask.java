/*
 * Runnable that moves the fragment's pairing state to SUCCEEDED through setPairingState when run,
 * so the change can be posted and applied later.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class for after device pairing. */
public final class SucceededStateTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    this.fragment.setPairingState(ConnectState.SUCCEEDED);
  }

  public SucceededStateTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
