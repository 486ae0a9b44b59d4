/*
 * Clears the behavior's currentAnimator once an animation finishes, so the behavior no longer
 * holds a running animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewAnimatorListener extends AnimatorListenerAdapter {
  private final HideBottomViewOnScrollBehavior behavior;

  public HideBottomViewAnimatorListener(HideBottomViewOnScrollBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Android calls onAnimationEnd after a cancel as well, so the field is cleared in both cases.
    behavior.currentAnimator = null;
  }
}
