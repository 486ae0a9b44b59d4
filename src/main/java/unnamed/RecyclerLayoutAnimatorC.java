package unnamed;

import android.support.v4.view.ViewCompat;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * Invalidates the {@code RecyclerView} on every tick of any animation the listener is
 * registered with.
 */
public final class RecyclerLayoutAnimatorC implements ValueAnimator.AnimatorUpdateListener {

    private final RecyclerView recyclerView;

    public RecyclerLayoutAnimatorC(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Only a redraw is requested per frame. Nothing about the animation's value is used.
        ViewCompat.postInvalidateOnAnimation(this.recyclerView);
    }
}
