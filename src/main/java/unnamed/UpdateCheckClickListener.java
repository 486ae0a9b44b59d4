/*
 * Dialog button listener that clears the fragment's dialog and then asks appUpdateUtil to check
 * for app updates, whatever button index is reported.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class to check for app updates. */
final class UpdateCheckClickListener implements DialogInterface.OnClickListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    // Clearing comes first so the dialog is gone before the update check begins.
    oobeConnectFragment.clearDialog();
    oobeConnectFragment.appUpdateUtil.checkForUpdates();
  }

  UpdateCheckClickListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
