/*
 * Lets the connect screen move the activity's state manager on: advance resumes the current state,
 * and reset switches to the RESET screen.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class ConnectStateNavigator {
    public final OobeActivity activity;

    public void advance() {
        activity.stateManager.resumeCurrentState();
    }

    public void reset() {
        activity.stateManager.setState(OobeScreen.RESET);
    }

    public ConnectStateNavigator(OobeActivity activity) {
        this.activity = activity;
    }
}
