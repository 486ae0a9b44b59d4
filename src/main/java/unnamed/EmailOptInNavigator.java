/*
 * Ends the email opt-in step. It stores email_opt_in_complete as true in the registration
 * preferences, then resumes the state manager's current state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class EmailOptInNavigator {
    public final OobeActivity activity;

    public void completeOptIn() {
        OobeActivity oobeActivity = activity;
        // apply updates the in-memory preferences at once, so the resumed state already sees the
        // flag.
        oobeActivity.stateManager.emailRegistrationModel.preferences.edit().putBoolean("email_opt_in_complete", true).apply();
        activity.stateManager.resumeCurrentState();
    }

    public EmailOptInNavigator(OobeActivity activity) {
        this.activity = activity;
    }
}
