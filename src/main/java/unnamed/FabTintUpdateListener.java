/*
 * Feeds each animated color into the button's a method as a one-color ColorStateList, once per
 * animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

/**
 * A {@link ValueAnimator.AnimatorUpdateListener} that updates an {@link
 * ExpandableFloatingActionButton}'s tint with the animated color.
 */
public final class FabTintUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final ExpandableFloatingActionButton fab;

  public FabTintUpdateListener(ExpandableFloatingActionButton fab) {
    this.fab = fab;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Integer values, as an ofInt animator does, or this cast throws.
    fab.a(ColorStateList.valueOf((Integer) valueAnimator.getAnimatedValue()));
  }
}
