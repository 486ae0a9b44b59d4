/*
 * Click handler that builds a help intent from the Wi-Fi help URL string through the activity's
 * helpIntentHelper and starts it with the activity as context.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;

/**
 * Handler for when the help button is clicked.
 */
public final class HelpClickListener implements View.OnClickListener {
  private final MultiPairingActivity activity;

  public HelpClickListener(MultiPairingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    MultiPairingActivity multiPairingActivity = this.activity;
    multiPairingActivity.startActivity(
        multiPairingActivity.helpIntentHelper.createIntent(
            multiPairingActivity.getString(R.string.help_center_wifi_help_url)));
  }

}
