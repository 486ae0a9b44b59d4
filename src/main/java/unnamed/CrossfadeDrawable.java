/*
 * Paints two wrapped drawables on the same bounds, fading and turning them in opposite directions
 * as progress moves. The animator from createAnimator drives progress through
 * ProgressUpdateListener. The first drawable carries the expanded color and fades in as progress
 * grows, while the second carries the default color. The alpha from setAlpha scales both fades at
 * draw time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * A drawable that crossfades between two drawables while rotating them.
 */
final class CrossfadeDrawable extends ToggleDrawable {

  /**
   * Written by ProgressUpdateListener; draw reads it on every frame.
   */
  public float progress;

  private final Drawable first;
  private final Drawable second;
  /**
   * Overall opacity as a 0–1 fraction: 255 maps to 1f, 128 to about 0.502.
   */
  private float alpha = 1f;

  public CrossfadeDrawable(Drawable first, Drawable second) {
    // mutate keeps tint and alpha changes on these copies from spreading to other users of the
    // same drawable resource.
    this.first = DrawableCompat.wrap(first).mutate();
    this.second = DrawableCompat.wrap(second).mutate();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    first.setBounds(bounds);
    second.setBounds(bounds);
  }

  @Override
  public void applyTintList(ColorStateList colorStateList) {
    DrawableCompat.setTintList(first, ExpandableColors.toExpandedColorStateList(colorStateList));
    DrawableCompat.setTintList(second, ExpandableColors.toDefaultColorStateList(colorStateList));
    invalidateSelf();
  }

  @Override
  public void applyTintMode(PorterDuff.Mode mode) {
    DrawableCompat.setTintMode(first, mode);
    DrawableCompat.setTintMode(second, mode);
    invalidateSelf();
  }

  @Override
  protected Animator createAnimator(boolean expand) {
    // Expanding runs progress from 0 to 1 and collapsing from 1 to 0, over 200 ms.
    ValueAnimator animator =
        ValueAnimator.ofFloat(expand ? 0f : 1f, !expand ? 0f : 1f)
            .setDuration(200L);
    animator.addUpdateListener(new ProgressUpdateListener(this));
    animator.setInterpolator(Animations.getInterpolatorIn());
    return animator;
  }

  @Override
  public void draw(Canvas canvas) {
    if (!isVisible()) {
      return;
    }

    // The two alphas move in opposite directions and are both scaled by alpha, so setAlpha(128)
    // roughly halves whichever drawable is showing.
    int firstAlpha = Math.round(Animations.lerp(0, 255, progress) * alpha);
    int secondAlpha = Math.round(Animations.lerp(255, 0, progress) * alpha);

    first.setAlpha(firstAlpha);
    second.setAlpha(secondAlpha);

    float cx = getBounds().exactCenterX();
    float cy = getBounds().exactCenterY();

    // Each rotation sits between save and restore so the second drawable's turn starts from an
    // unrotated canvas instead of stacking on the first.
    canvas.save();
    canvas.rotate(Animations.lerp(180, 360, progress), cx, cy);
    first.draw(canvas);
    canvas.restore();

    canvas.save();
    canvas.rotate(Animations.lerp(0, 180, progress), cx, cy);
    second.draw(canvas);
    canvas.restore();
  }

  @Override
  public void setAlpha(int alpha) {
    float floatAlpha = alpha / 255f;
    // Invalidates only on a real change; the value is applied in draw, not passed to the children.
    if (this.alpha != floatAlpha) {
      this.alpha = floatAlpha;
      invalidateSelf();
    }
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
