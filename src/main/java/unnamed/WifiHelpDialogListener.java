/*
 * Dialog button listener that opens a help topic named by a string resource, starting the help
 * intent from the fragment's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.cerebra.links.home.TurnOnWifiFragment;

public final class WifiHelpDialogListener implements DialogInterface.OnClickListener {
    private final TurnOnWifiFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TurnOnWifiFragment fragment = this.fragment;
        // The button index is ignored, so any dialog button wired to this listener opens the same
        // help topic.
        Intent intent = fragment.helpIntentHelper.createTopicHelpIntent(fragment.getString(2131820889));
        fragment.getContext().startActivity(intent);
    }

    public WifiHelpDialogListener(TurnOnWifiFragment fragment) {
        this.fragment = fragment;
    }
}
