/*
 * Thin presenter holding the home activity; closeHome only asks the activity to refresh its state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public class HomePresenter {

    public final HomeActivity activity;

    public HomePresenter(HomeActivity activity) {
        this.activity = activity;
    }

    public void closeHome() {
        activity.refreshState();
    }
}
