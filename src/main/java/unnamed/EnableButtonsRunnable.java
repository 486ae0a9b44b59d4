/*
 * Re-enables the email opt-in fragment's opt-in button and email switch together, as a Runnable
 * that can be posted to run later.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeEmailOptInFragment;

public final class EnableButtonsRunnable implements Runnable {
    private final OobeEmailOptInFragment fragment;

    public EnableButtonsRunnable(OobeEmailOptInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OobeEmailOptInFragment oobeEmailOptInFragment = fragment;
        oobeEmailOptInFragment.optInButton.setEnabled(true);
        oobeEmailOptInFragment.emailSwitch.setEnabled(true);
    }
}
