package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class ExpandableColors {

  /**
   * A single-entry state set, used both to look up the expanded color and to test the drawable's
   * state.
   */
  public static final int[] EXPANDED_STATE_SET = {android.R.attr.state_expanded};

  /**
   * Gets a color animator between {@code fromColor} and {@code toColor} with a standard animating
   * progress curve.
   *
   * <p>If the expand flag is true, the animated values run from {@code toColor} to
   * {@code fromColor}; otherwise from {@code fromColor} to {@code toColor}.
   */
  public static ValueAnimator createIntAnimator(
      int fromColor,
      int toColor,
      boolean expand,
      ValueAnimator.AnimatorUpdateListener updateListener,
      Animator.AnimatorListener animatorListener) {
    // When expand is set the two colors swap, so the same argument pair serves both directions.
    int startColor = expand ? toColor : fromColor;
    int endColor = !expand ? toColor : fromColor;
    ValueAnimator colorAnimator =
        ValueAnimator.ofInt(startColor, endColor)
            .setDuration(200L);
    // Without this evaluator, ofInt would interpolate the packed color ints as plain numbers.
    colorAnimator.setEvaluator(ColorEvaluator.INSTANCE);
    colorAnimator.addUpdateListener(updateListener);
    colorAnimator.addListener(animatorListener);
    colorAnimator.setInterpolator(Animations.getInterpolatorStandard());
    return colorAnimator;
  }

  /** Gets the 'expanded' variant of a {@code baseTint}. */
  public static int getExpandedColor(ColorStateList baseTint) {
    // Falls back to the default color when the list has no entry for the expanded state.
    return baseTint.getColorForState(EXPANDED_STATE_SET, baseTint.getDefaultColor());
  }

  /** Gets the 'collapsed' variant of a {@code baseTint}. */
  public static int getDefaultColor(ColorStateList baseTint) {
    return baseTint.getDefaultColor();
  }

  /** Creates a {@link ColorStateList} of only the 'expanded' state. */
  public static ColorStateList toExpandedColorStateList(ColorStateList tint) {
    // Null stays null, so a missing tint clears the tint instead of setting a color.
    return tint == null ? null : ColorStateList.valueOf(getExpandedColor(tint));
  }

  /** Creates a {@link ColorStateList} of the tint color while collapsed. */
  public static ColorStateList toDefaultColorStateList(ColorStateList tint) {
    return tint == null ? null : ColorStateList.valueOf(tint.getDefaultColor());
  }

  /**
   * A null base tint gives null whatever isExpanded is.
   */
  public static ColorStateList selectColorStateList(ColorStateList baseTint, boolean isExpanded) {
    return baseTint == null
        ? null
        : isExpanded
            ? toExpandedColorStateList(baseTint)
            : toDefaultColorStateList(baseTint);
  }

  /**
   * Returns a {@link PorterDuff.Mode} that maps to the specified tint value: 3 returns {@code
   * PorterDuff.Mode.SRC_OVER}, 5 returns {@code PorterDuff.Mode.SRC_IN}, 9 returns {@code
   * PorterDuff.Mode.SRC_ATOP}, 14 returns {@code PorterDuff.Mode.MULTIPLY}, 15 returns {@code
   * PorterDuff.Mode.SCREEN}, 16 returns {@code PorterDuff.Mode.ADD}, otherwise returns
   * {@code defaultMode}.
   *
   * @param value The tint mode value to be mapped
   * @param defaultMode A mode to return if no mapping occurs
   */
  public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
    // Any value not listed, including negative values, returns defaultMode unchanged.
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }
}
