/*
 * Runnable that sets the activity's launchingPreview flag back to false each time it runs.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public final class HomeFlagResetter implements Runnable {
    private final HomeActivity activity;

    @Override
    public final void run() {
        activity.launchingPreview = false;
    }

    public HomeFlagResetter(HomeActivity activity) {
        this.activity = activity;
    }
}
