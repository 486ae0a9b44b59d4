/*
 * Runnable that passes the fragment's current pairingState back into setPairingState, re-applying
 * the state the fragment is already in without changing it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Task that re-applies the fragment's retry state. */
public final class ConnectFragmentTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    oobeConnectFragment.setPairingState(oobeConnectFragment.pairingState);
  }

  public ConnectFragmentTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
