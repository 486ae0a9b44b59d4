/*
 * One-shot global layout listener that configures the home activity's collapsing app bar once
 * views are measured: dragging is always allowed, a header frame is shifted up by the top inset
 * plus a dimension, and the scrim trigger height is set. It then refreshes the activity's state
 * and unregisters itself from the app bar's tree observer.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public final class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final HomeActivity activity;

    public HomeLayoutListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        HomeActivity activity = this.activity;
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) activity.appBarLayout.getLayoutParams()).getBehavior())
                .setDragCallback(new AppBarAlwaysDragCallback());

        int topInset = activity.res.getTopInset();
        ((CollapsingToolbarLayout.LayoutParams) ((FrameLayout) activity.findViewById(2131624311)).getLayoutParams())
                .setMargins(0, -(topInset + activity.res.getDimensionPixelSize(2131558475)), 0, 0);

        // For example, a 56 px toolbar and a 24 px inset give a trigger of 81 px.
        int scrimVisibleHeight = activity.toolbar.getHeight() + topInset + 1;
        ((CollapsingToolbarLayout) activity.findViewById(2131624310))
                .setScrimVisibleHeightTrigger(scrimVisibleHeight);

        this.activity.refreshState();
        this.activity.appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
