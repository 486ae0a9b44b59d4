package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class OobeNavigator2 {
    public final OobeActivity activity;

    public OobeNavigator2(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    public void continueFlow() {
        // restartRequested is set before advance(), so advance already runs with it true.
        this.activity.stateManager.restartRequested = true;
        this.activity.stateManager.resumeCurrentState();
    }
}
