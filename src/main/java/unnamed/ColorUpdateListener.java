/*
 * Links a value animator to a swipe renderer. Each frame's animated value becomes the renderer's
 * background color. The list is then asked to redraw on its next animation frame, so the color
 * change shows while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.cerebra.links.moment.swipe.BaseSwipeRenderer;

/** Copies each animated color into the swipe background and redraws the list. */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final BaseSwipeRenderer renderer;
    private final RecyclerView recyclerView;

    public ColorUpdateListener(BaseSwipeRenderer renderer, RecyclerView recyclerView) {
        this.renderer = renderer;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast expects the animator to produce Integer values, such as one driven by
        // ColorEvaluator; an animator of any other type would throw ClassCastException here.
        renderer.background.setColor((Integer) animator.getAnimatedValue());
        // This schedules the redraw for the next display frame instead of drawing at once.
        ViewCompat.postInvalidateOnAnimation(this.recyclerView);
    }
}
