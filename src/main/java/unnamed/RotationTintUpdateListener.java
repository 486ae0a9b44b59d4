/*
 * On each frame, turns the animator's progress into a rotation between 0 and maxRotation and a
 * tint blended from startColor to endColor, then redraws the icon.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

final class RotationTintUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  RotationTintUpdateListener(
      RotatingIconDrawable rotatingIconDrawable, ColorStateList baseTint, Integer startColor, Integer endColor) {
    this.rotatingIconDrawable = rotatingIconDrawable;
    this.baseTint = baseTint;
    this.startColor = startColor;
    this.endColor = endColor;
  }

  private final RotatingIconDrawable rotatingIconDrawable;
  private final ColorStateList baseTint;
  private final Integer startColor;
  private final Integer endColor;

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float progress = (float) animation.getAnimatedValue();
    // Progress rises on expand and falls on collapse, so the icon turns forward and then back.
    rotatingIconDrawable.rotation = Animations.lerp(0, rotatingIconDrawable.maxRotation, progress);

    // Without a base tint the icon stays untinted, and the null boxed colors are never unboxed.
    if (baseTint == null) {
      rotatingIconDrawable.tint = null;
    } else {
      int intermediateColor = ColorEvaluator.blend(progress, startColor, endColor);
      rotatingIconDrawable.tint = ColorStateList.valueOf(intermediateColor);
    }
    rotatingIconDrawable.invalidateSelf();
  }
}
