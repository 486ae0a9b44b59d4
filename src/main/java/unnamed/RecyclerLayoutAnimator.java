package unnamed;

import android.support.v4.view.ViewCompat;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * Invalidates the {@code RecyclerView} on every tick of any animation the listener is
 * registered with.
 */
public final class RecyclerLayoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    private final RecyclerView recyclerView;

    public RecyclerLayoutAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is ignored. Each tick only asks the RecyclerView to redraw.
        ViewCompat.postInvalidateOnAnimation(this.recyclerView);
    }
}
