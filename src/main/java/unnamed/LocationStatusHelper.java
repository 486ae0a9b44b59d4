package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

/**
 * Trivial wrapper that refreshes the home activity's location status.
 */
public class LocationStatusHelper {

    public final HomeActivity activity;

    public LocationStatusHelper(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the location status.
     */
    public void refreshLocationStatus() {
        // Forwards each call straight to the activity's notifier; nothing is cached or throttled
        // here.
        activity.locationStatusNotifier.refresh();
    }
}
