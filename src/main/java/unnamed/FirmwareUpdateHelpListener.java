/*
 * Click listener that launches the help intent built by the fragment's helpIntentHelper, starting
 * it through the fragment's own startActivity.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;

public final class FirmwareUpdateHelpListener implements View.OnClickListener {
    private final FirmwareUpdateFragment fragment;

    @Override
    public final void onClick(View view) {
        FirmwareUpdateFragment fragment = this.fragment;
        fragment.startActivity(fragment.helpIntentHelper.createHelpIntent());
    }

    public FirmwareUpdateHelpListener(FirmwareUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
