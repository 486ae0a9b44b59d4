package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public class HomeActivityHelper {
    public final HomeActivity activity;

    public void refresh() {
        // Delegates to the activity's homeDelegate, which must already be set.
        this.activity.homeDelegate.refresh();
    }

    public HomeActivityHelper(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
