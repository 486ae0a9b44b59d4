/*
 * Copies each animated float into the drawable's progress and redraws only when the value changed.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final CrossfadeDrawable drawable;

  ProgressUpdateListener(CrossfadeDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce floats, or this cast throws.
    float progress = (float) animation.getAnimatedValue();
    if (drawable.progress != progress) {
      drawable.progress = progress;
      drawable.invalidateSelf();
    }
  }
}
