/*
 * Applies each frame of an int ValueAnimator as the app bar's top/bottom offset, through the
 * behavior held together with its coordinator layout and app bar.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

public final class AppBarOffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final AppBarLayout.BaseBehavior behavior;
    private final AppBarLayout appBar;
    private final CoordinatorLayout layout;

    public AppBarOffsetAnimatorListener(AppBarLayout.BaseBehavior behavior, CoordinatorLayout parent, AppBarLayout appbar) {
        this.behavior = behavior;
        this.layout = parent;
        this.appBar = appbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Casting to Integer needs an int-valued animator; any other value type throws
        // ClassCastException.
        this.behavior.setHeaderTopBottomOffset(this.layout, this.appBar, ((Integer) animation.getAnimatedValue()).intValue());
    }
}
