package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public final class HomeActionClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // Clicks are ignored while the app bar shows, so the handler runs only when it is collapsed.
        if (activity.appBarCollapsed) {
            activity.handleActionClick();
        }
    }

    public HomeActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
