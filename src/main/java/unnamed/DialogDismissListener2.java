/*
 * Dismiss listener that tells the fragment to clear its dialog and then drops the fragment's
 * reference to the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class to clear the dialog on dismissal. */
final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    oobeConnectFragment.clearDialog();
    // Done after clearDialog, so the field ends null whatever clearDialog does with it.
    oobeConnectFragment.dialog = null;
  }

  DialogDismissListener2(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
