/*
 * Clears the renderer's swipeConfirmed flag when the animation it listens to ends, which on
 * Android also happens after that animation is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.cerebra.links.moment.swipe.BaseSwipeRenderer;

/**
 * Flag the renderer status onAnimationEnd.
 */
public final class SwipeFlagEndListener extends AnimatorListenerAdapter {

    private final BaseSwipeRenderer renderer;

    public SwipeFlagEndListener(BaseSwipeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        renderer.swipeConfirmed = false;
    }
}
