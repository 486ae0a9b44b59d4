/*
 * Runnable that moves the fragment's pairing state to SELECTING through setPairingState when run,
 * so the change can be posted and applied later.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class for the set ConnectState.SELECTING state. */
public final class SelectingStateTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    this.fragment.setPairingState(ConnectState.SELECTING);
  }

  public SelectingStateTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
