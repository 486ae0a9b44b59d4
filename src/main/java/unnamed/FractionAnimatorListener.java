/*
 * Animator listener that moves fabLayout's animated value linearly from the value it holds on the
 * first update frame to an end value chosen by the subclass. When the animation ends, it sets that
 * end value exactly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

abstract class FractionAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    private final FabLayout fabLayout;
    private float startValue;
    private float endValue;
    private boolean started;

    private FractionAnimatorListener(FabLayout fabLayout) {
        this.fabLayout = fabLayout;
    }

    FractionAnimatorListener(FabLayout fabLayout, byte ignored) {
        this(fabLayout);
    }

    protected abstract float computeEndValue();

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Captures the start and end values on the first frame.
        if (!this.started) {
            this.startValue = this.fabLayout.animationState.currentValue;
            this.endValue = computeEndValue();
            this.started = true;
        }
        // Example: start 10, end 110, fraction 0.25 gives 10 + 100 × 0.25 = 35. The int cast
        // truncates toward zero.
        this.fabLayout.setAnimatedValue((int) (this.startValue + ((this.endValue - this.startValue) * valueAnimator.getAnimatedFraction())));
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.fabLayout.setAnimatedValue((int) this.endValue);
        // Resetting started lets the listener be reused; the next run reads its start and end
        // again.
        this.started = false;
    }
}
