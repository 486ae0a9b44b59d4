/*
 * Draws a filled, anti-aliased circle whose center and radius come from public fields. Scale and
 * translation properties adjust the drawn size and position, and the paint holds the alpha.
 * createRevealAnimator drives these properties by name through ObjectAnimator, which finds the
 * setters by reflection. Each setter invalidates the drawable so the next draw shows the change.
 * The color comes from the theme's colorPrimary, with a color resource as a fallback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.google.android.apps.common.proguard.UsedByReflection;

/**
 * Drawable representing reveal circle with following attributes:
 * <ul>
 * <li>color
 * <li>center
 * <li>scale
 * </ul>
 */
public final class RevealCircleDrawable extends Drawable {

  private final Paint paint;

  public final Rect bounds;

  public final Rect clipRect;
  public float radius;
  public float centerX;
  public float centerY;
  public int minSize;
  public int innerSize;
  public int outerSize;
  public int strokeWidth;

  /**
   * Holds the color's alpha as last set through setColor; it is the end value of reveal
   * animations, while setAlpha changes only the paint.
   */
  private int alpha;
  private float translationX;
  private float translationY;
  private float scale;

  public RevealCircleDrawable(Context context) {
    bounds = new Rect();
    clipRect = new Rect();
    paint = new Paint();
    scale = 1.0f;
    translationX = 0f;
    translationY = 0f;
    alpha = 0xf4;

    TypedValue value = new TypedValue();
    int color = resolvePrimaryColor(context, value);
    // setColor refreshes the alpha field from the paint, so the 0xf4 assigned above is replaced by
    // whatever alpha the paint ends up with.
    setColor(ArgbUtil.withAlpha(color, alpha));
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);

    Resources resources = context.getResources();
    // Read sizes from resources.
    minSize = resources.getDimensionPixelSize(R.dimen.survey_circle_min_diameter);
    innerSize = resources.getDimensionPixelSize(R.dimen.survey_circle_diameter);
    outerSize = resources.getDimensionPixelSize(R.dimen.survey_circle_outer_diameter);
    strokeWidth = resources.getDimensionPixelSize(R.dimen.survey_circle_stroke);
  }

  private static int resolvePrimaryColor(Context context, TypedValue value) {
    // Passing true follows theme references, so value.data holds the final resolved color.
    if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)) {
      return value.data;
    }
    // Fallback: Use pre-selected color.
    return context.getResources().getColor(R.color.google_primary_dark);
  }

  @Override
  public final void draw(Canvas canvas) {
    // Translation shifts the center and scale multiplies the radius; for example, radius 40 at
    // scale 0.5 draws a circle of radius 20.
    canvas.drawCircle(centerX + translationX, centerY + translationY, radius * scale, paint);
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public final int getAlpha() {
    return paint.getAlpha();
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  /**
   * Always reports translucent, regardless of the paint's current alpha.
   */
  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public final void setColor(int color) {
    paint.setColor(color);
    alpha = paint.getAlpha();
    invalidateSelf();
  }

  static int computeAlpha(int size, float widthBase, int width) {
    // Example: size 10, widthBase 20 and width 2 give (3600 - 160 - 16) / 16 = 214.
    return (int) ((9.0f * (widthBase * widthBase) - size * 8 * width - width * width * 4)
        / (width * 8));
  }

  @UsedByReflection
  public final void setScale(float scale) {
    this.scale = scale;
    invalidateSelf();
  }

  @UsedByReflection
  public final float getScale() {
    return scale;
  }

  @UsedByReflection
  public final void setTranslationX(float translationX) {
    this.translationX = translationX;
    invalidateSelf();
  }

  @UsedByReflection
  public final float getTranslationX() {
    return translationX;
  }

  @UsedByReflection
  public final void setTranslationY(float translationY) {
    this.translationY = translationY;
    invalidateSelf();
  }

  @UsedByReflection
  public final float getTranslationY() {
    return translationY;
  }

  public final boolean containsPoint(float x, float y) {
    // Tests against the untranslated, unscaled circle, so any animation in progress is ignored.
    return SurveyUtils.distance(x, y, centerX, centerY) < radius;
  }

  static float distanceToRect(float x, float y, Rect rect) {
    // Rounds the distance up to the next whole number.
    return (float) Math.ceil(SurveyUtils.maxCornerDistance(
        x, y, rect.left, rect.top, rect.right, rect.bottom));
  }

  public final Animator createRevealAnimator(float startX, float startY, float scale) {
    // Example: scale 0.5 with startX 100 starts the translation at 50 and the radius at half, and
    // both ease back to the resting circle.
    Animator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
        PropertyValuesHolder.ofFloat("scale", scale, 1.0f),
        PropertyValuesHolder.ofFloat("translationX", (1.0f - scale) * startX, 0.0f),
        PropertyValuesHolder.ofFloat("translationY", (1.0f - scale) * startY, 0.0f),
        PropertyValuesHolder.ofInt("alpha", (int) (alpha * scale), alpha));
    scaleAnimator.setInterpolator(SurveyUtils.getInterpolatorIn());
    // Starting from a scale of exactly zero uses the longer 350 ms run; any other starting scale
    // uses 150 ms.
    int duration = (scale != 0.f) ? 150 : 350;
    return scaleAnimator.setDuration(duration);
  }
}
