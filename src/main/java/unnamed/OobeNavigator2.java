package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class OobeNavigator2 {
    public final OobeActivity activity;

    public OobeNavigator2(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    public void continueFlow() {
        // firstRunDismissed is set before advance(), so advance already runs with it true.
        this.activity.stateManager.firstRunDismissed = true;
        this.activity.stateManager.advance();
    }
}
