package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class that clears the fragment's dialog when a dialog button is clicked. */
final class ConnectDialogCancelListener implements DialogInterface.OnClickListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Clears on any button; which is ignored, so positive and negative clicks behave the same.
    this.fragment.clearDialog();
  }

  ConnectDialogCancelListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
