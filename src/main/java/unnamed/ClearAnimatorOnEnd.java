package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The identity check stops the end of an old animator from clearing a newer animator that replaced
 * it.
 */
final class ClearAnimatorOnEnd extends AnimatorListenerAdapter {
  private final ToggleDrawable drawable;

  ClearAnimatorOnEnd(ToggleDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Drop the drawable's reference once its own animator has finished.
    if (drawable.animator == animation) {
      drawable.animator = null;
    }
  }
}
