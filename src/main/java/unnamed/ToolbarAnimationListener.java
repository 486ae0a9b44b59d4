/*
 * Animator callback that shows or hides the toolbar on every frame, based on the animated float
 * value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.cerebra.links.moment.actions.MomentActionToolbar;

public final class ToolbarAnimationListener
implements ValueAnimator.AnimatorUpdateListener {
    private final MomentActionToolbar toolbar;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MomentActionToolbar momentActionToolbar = this.toolbar;
        // Only an exact 0.0f hides the toolbar (8 is View.GONE); any other value, even 0.01f, sets
        // it VISIBLE (0). The animator must produce Float values, or the cast throws.
        if (((Float)valueAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            momentActionToolbar.setVisibility(8);
            return;
        }
        momentActionToolbar.setVisibility(0);
    }

    public ToolbarAnimationListener(MomentActionToolbar momentActionToolbar) {
        this.toolbar = momentActionToolbar;
    }
}
