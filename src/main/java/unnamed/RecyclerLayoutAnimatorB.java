package unnamed;

import android.support.v4.view.ViewCompat;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * Invalidates the {@code RecyclerView} on every tick of any animation the listener is
 * registered with.
 */
public final class RecyclerLayoutAnimatorB implements ValueAnimator.AnimatorUpdateListener {

    private final RecyclerView recyclerView;

    public RecyclerLayoutAnimatorB(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Each tick only invalidates the RecyclerView. The animator's current value is not read.
        ViewCompat.postInvalidateOnAnimation(this.recyclerView);
    }
}
