package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public class HomeActivityHelper {
    public final HomeActivity activity;

    public void refresh() {
        // Starts the live preview in the activity's app bar.
        this.activity.appBarFragment.startPreview();
    }

    public HomeActivityHelper(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
