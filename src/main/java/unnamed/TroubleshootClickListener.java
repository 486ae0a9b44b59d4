/*
 * Click listener that opens the pairing troubleshooting page: it reads help_troubleshoot_url,
 * builds an intent with the fragment's helpIntentHelper and starts it from the fragment's context.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class for pairing troubleshooting. */
public final class TroubleshootClickListener implements View.OnClickListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onClick(View view) {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    oobeConnectFragment
        .getContext()
        .startActivity(
            oobeConnectFragment.helpIntentHelper.createIntent(
                oobeConnectFragment.getString(R.string.help_troubleshoot_url)));
  }

  public TroubleshootClickListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
