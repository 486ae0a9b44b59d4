/*
 * Dialog button listener that opens the unsupported-device help page: it reads
 * help_unsupported_url, builds an intent with the fragment's helpIntentHelper and starts it from
 * the fragment's context, whatever button index is reported.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class to open a help page from a dialog. */
public final class OpenHelpDialogListener implements DialogInterface.OnClickListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    oobeConnectFragment
        .getContext()
        .startActivity(
            oobeConnectFragment.helpIntentHelper.createIntent(
                oobeConnectFragment.getString(R.string.help_unsupported_url)));
  }

  public OpenHelpDialogListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
