/*
 * Animator update listener that copies each animated color value into the renderer's circle paint
 * and schedules a redraw of the RecyclerView on the next animation frame.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.cerebra.links.moment.swipe.BaseSwipeRenderer;

/**
 * Update the background paint color of a {@code BaseSwipeRenderer} and invalidate the
 * {@code RecyclerView} onAnimationUpdate.
 */
public final class SwipeBackgroundColorListener implements ValueAnimator.AnimatorUpdateListener {

    private final BaseSwipeRenderer renderer;
    private final RecyclerView recyclerView;

    public SwipeBackgroundColorListener(
            BaseSwipeRenderer renderer, RecyclerView recyclerView) {
        this.renderer = renderer;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewCompat.postInvalidateOnAnimation(this.recyclerView);
        // The cast assumes the animator produces Integer values, as an int or color animator does;
        // any other value type throws ClassCastException.
        Integer color = (Integer) animation.getAnimatedValue();
        Paint paint = renderer.circlePaint;
        paint.setColor(color);
    }
}
