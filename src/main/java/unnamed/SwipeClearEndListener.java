/*
 * Drops the renderer's reference to its scale animator when that animation ends; Android also
 * calls onAnimationEnd after a cancel, so the reference is cleared either way.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.cerebra.links.moment.swipe.BaseSwipeRenderer;

/**
 * Set the renderer animator reference to null onAnimationEnd.
 */
public final class SwipeClearEndListener extends AnimatorListenerAdapter {

    private final BaseSwipeRenderer renderer;

    public SwipeClearEndListener(BaseSwipeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        renderer.scaleAnimator = null;
    }
}
