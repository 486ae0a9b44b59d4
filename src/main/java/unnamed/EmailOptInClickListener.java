/*
 * Handles the opt-in button. With the email switch on it opens the account chooser for a result;
 * otherwise it reports a skip and completes opt-in.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeEmailOptInFragment;

public final class EmailOptInClickListener implements View.OnClickListener {
    private final OobeEmailOptInFragment fragment;

    public EmailOptInClickListener(OobeEmailOptInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobeEmailOptInFragment oobeEmailOptInFragment = fragment;
        if (oobeEmailOptInFragment.emailSwitch.isChecked()) {
            // Request code 2 identifies this chooser's result when it returns, and the true flag
            // makes the chooser prompt even when one account matches.
            oobeEmailOptInFragment.startActivityForResult(android.accounts.AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, true, null, null, null, null), 2);
            return;
        }
        oobeEmailOptInFragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_EMAIL_OPT_IN_SKIPPED, null);
        oobeEmailOptInFragment.optInListener.completeOptIn();
    }
}
