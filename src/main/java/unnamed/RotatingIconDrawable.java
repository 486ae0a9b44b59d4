/*
 * Paints one wrapped icon turned by rotation and tinted by tint. RotationTintUpdateListener
 * rewrites both fields each frame, and TintEndListener settles the tint at the end. applyTintList
 * keeps the full list and picks the expanded or default color from the current state.
 * createAnimator captures both colors so the turn and the tint blend move together.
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
import android.util.StateSet;

final class RotatingIconDrawable extends ToggleDrawable {

  public static final ColorEvaluator COLOR_EVALUATOR = ColorEvaluator.INSTANCE;

  private final Drawable drawable;
  public final float maxRotation;
  /**
   * Last list passed to applyTintList; createAnimator derives the start and end colors from it.
   */
  private ColorStateList baseTint;

  public float rotation;
  /**
   * Current single-color tint applied in draw; null clears the child's tint.
   */
  public ColorStateList tint;

  public RotatingIconDrawable(Drawable drawable, float maxRotation) {
    this.drawable = DrawableCompat.wrap(drawable).mutate();
    this.maxRotation = maxRotation;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    drawable.setBounds(bounds);
  }

  @Override
  public void applyTintList(ColorStateList colorStateList) {
    baseTint = colorStateList;
    // A state containing state_expanded selects the expanded color, otherwise the default; a null
    // list yields null.
    tint =
        ExpandableColors.selectColorStateList(
            colorStateList, StateSet.stateSetMatches(ExpandableColors.EXPANDED_STATE_SET, getState()));
    invalidateSelf();
  }

  @Override
  public void applyTintMode(PorterDuff.Mode mode) {
    DrawableCompat.setTintMode(drawable, mode);
    invalidateSelf();
  }

  @Override
  protected Animator createAnimator(boolean expand) {
    ValueAnimator animator =
        ValueAnimator.ofFloat(expand ? 0f : 1f, !expand ? 0f : 1f)
            .setDuration(200L);

    // Colors are boxed so a null baseTint gives null, and the update listener checks baseTint
    // before unboxing. A later applyTintList leaves an animator that is already built unchanged.
    Integer startColor =
        (baseTint == null) ? null : ExpandableColors.getDefaultColor(baseTint);
    Integer endColor = baseTint == null ? null : ExpandableColors.getExpandedColor(baseTint);
    ColorStateList startTint = ExpandableColors.toDefaultColorStateList(baseTint);
    ColorStateList endTint = ExpandableColors.toExpandedColorStateList(baseTint);
    animator.addUpdateListener(new RotationTintUpdateListener(this, baseTint, startColor, endColor));
    animator.addListener(new TintEndListener(this, expand, endTint, startTint));
    animator.setInterpolator(Animations.getInterpolatorIn());
    return animator;
  }

  @Override
  public void draw(Canvas canvas) {
    if (!isVisible()) {
      return;
    }
    // The tint is pushed to the child on every draw because the listeners set the field directly.
    DrawableCompat.setTintList(drawable, tint);
    float cx = getBounds().exactCenterX();
    float cy = getBounds().exactCenterY();
    canvas.save();
    canvas.rotate(rotation, cx, cy);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public void setAlpha(int i) {
    // Unlike CrossfadeDrawable, alpha goes straight to the child.
    drawable.setAlpha(i);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
