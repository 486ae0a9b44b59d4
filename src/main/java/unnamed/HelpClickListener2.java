/*
 * Click listener that opens the pairing help page: it reads the help_pairing_url string, turns it
 * into an intent with the fragment's helpIntentHelper, and starts that intent from the fragment's
 * context.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class for opening help while pairing. */
public final class HelpClickListener2 implements View.OnClickListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onClick(View view) {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    oobeConnectFragment
        .getContext()
        .startActivity(
            oobeConnectFragment.helpIntentHelper.createIntent(
                oobeConnectFragment.getString(R.string.help_pairing_url)));
  }

  public HelpClickListener2(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
