// Pre-draw step of the expandable speed dial: once the dial is laid out in its new state, fades it in or out; a collapsed dial ends GONE.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;

public final class SpeedDialPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final FloatingSpeedDialView dial;
    private final ViewTreeObserver observer;
    private final boolean expanded;

    public SpeedDialPreDrawListener(FloatingSpeedDialView dial, ViewTreeObserver observer, boolean expanded) {
        this.dial = dial;
        this.observer = observer;
        this.expanded = expanded;
    }

    @Override
    public boolean onPreDraw() {
        // Runs once: the observer it was added to may have been replaced since.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            dial.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        if (dial.animator != null) {
            dial.animator.cancel();
        }
        // Same length and curve as the scrim's fade.
        Animator animator = ObjectAnimator.ofFloat(dial, View.ALPHA, expanded ? 0.0f : dial.getAlpha(), expanded ? 1.0f : 0.0f);
        animator.setDuration(200);
        animator.setInterpolator(AnimationInterpolators.STANDARD);
        if (!expanded) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A dial expanded again meanwhile stays visible.
                    if (!dial.expanded) {
                        dial.setVisibility(View.GONE);
                    }
                }
            });
        }
        dial.animator = animator;
        animator.start();
        return true;
    }
}
