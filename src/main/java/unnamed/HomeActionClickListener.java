package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public final class HomeActionClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // Clicks are ignored while actionEnabled is false, so the handler never runs then.
        if (activity.actionEnabled) {
            activity.handleActionClick();
        }
    }

    public HomeActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
