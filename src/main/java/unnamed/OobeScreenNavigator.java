/*
 * Shows a given OOBE screen by passing it straight to the activity's showStep.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class OobeScreenNavigator {
    public final OobeActivity activity;

    public OobeScreenNavigator(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    public void showScreen(OobeScreen oobeScreen) {
        this.activity.showStep(oobeScreen);
    }
}
