/*
 * Calling proceed hands off to the activity's launchHome.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class OobeNavigator {
    public final OobeActivity activity;

    public void proceed() {
        activity.launchHome();
    }

    public OobeNavigator(OobeActivity activity) {
        this.activity = activity;
    }
}
