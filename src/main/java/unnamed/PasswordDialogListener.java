// Runs when the pairing password dialog closes: a prompt still waiting for an answer is answered as cancelled (null).
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

public final class PasswordDialogListener implements Runnable {
  private final OobeConnectFragment fragment;

  public PasswordDialogListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }

  @Override
  public final void run() {
    if (fragment.passwordPairingDialog.resultFuture != null) {
      fragment.passwordPairingDialog.resultFuture.set(null);
    }
  }
}
