package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class that clears the fragment's dialog when a dialog is dismissed. */
public final class ConnectDialogDismissListener implements DialogInterface.OnDismissListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Runs on every dismissal, whether by cancel, button or code, so the fragment's dialog is
    // always cleared.
    this.fragment.clearDialog();
  }

  public ConnectDialogDismissListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
