/*
 * Holds the OOBE activity and, on proceed, tells its state manager to resume the current state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class ActivityAdvancer {
    public final OobeActivity activity;

    public ActivityAdvancer(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    public void proceed() {
        this.activity.stateManager.resumeCurrentState();
    }
}
