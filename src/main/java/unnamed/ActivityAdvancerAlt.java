/*
 * Wraps an OOBE activity so that proceed resumes its state manager's current state, as
 * ActivityAdvancer does.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class ActivityAdvancerAlt {
    public final OobeActivity activity;

    public ActivityAdvancerAlt(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    public void proceed() {
        this.activity.stateManager.resumeCurrentState();
    }
}
