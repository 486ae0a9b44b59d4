package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Paint;

import com.google.android.apps.cerebra.links.moment.swipe.BaseSwipeRenderer;

/**
 * Reset the renderer parameters onAnimationEnd.
 */
public final class SwipeResetEndListener extends AnimatorListenerAdapter {

    private final BaseSwipeRenderer renderer;

    public SwipeResetEndListener(BaseSwipeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Restores the resting background color and marks the swipe confirmed. This also runs when
        // the animation is cancelled.
        Paint paint = renderer.circlePaint;
        paint.setColor(renderer.backgroundColor);
        renderer.swipeConfirmed = true;
    }
}
