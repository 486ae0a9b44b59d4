// Base of the icon drawables that animate between their default and expanded (state_expanded) looks.
package unnamed;

import android.animation.Animator;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

abstract class ToggleDrawable extends Drawable {
  /** The running toggle animation, or null; ClearAnimatorOnEnd clears it when it ends. */
  public Animator animator;
  private boolean expanded;

  public abstract void applyTintList(ColorStateList colorStateList);

  public abstract void applyTintMode(PorterDuff.Mode mode);

  protected abstract Animator createAnimator(boolean expand);

  @Override
  public void setTintList(ColorStateList tint) {
    applyTintList(tint);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    applyTintMode(tintMode);
  }

  /** Color comes only from the tint, so a color filter is not used. */
  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public boolean isStateful() {
    return true;
  }

  /** Entering or leaving state_expanded replaces any running animation with one to the new look. */
  @Override
  protected boolean onStateChange(int[] state) {
    boolean expand = StateSet.stateSetMatches(ExpandableColors.EXPANDED_STATE_SET, state);
    if (expand == expanded) {
      return false;
    }
    expanded = expand;
    if (animator != null) {
      animator.cancel();
    }
    animator = createAnimator(expand);
    animator.addListener(new ClearAnimatorOnEnd(this));
    animator.start();
    return true;
  }
}
