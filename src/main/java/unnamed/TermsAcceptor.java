/*
 * Saves terms_and_privacy_accepted as true and then resumes the current state. apply updates the
 * in-memory preferences at once, so the resume already sees true.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class TermsAcceptor {
    public final OobeActivity activity;

    public TermsAcceptor(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    public void acceptTerms() {
        this.activity.stateManager.preferences.edit().putBoolean("terms_and_privacy_accepted", true).apply();
        this.activity.stateManager.resumeCurrentState();
    }
}
