/*
 * Holds both candidate colors and the target state; when the animator ends it builds a one-color
 * ColorStateList and hands it to the button's a method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

/**
 * An {@link AnimatorListenerAdapter} that sets an {@link ExpandableFloatingActionButton}'s tint to
 * a single color after an animation finishes.
 */
public final class FabTintEndListener extends AnimatorListenerAdapter {

  private final ExpandableFloatingActionButton fab;
  private final boolean isExpanded;
  private final int expandedColor;
  private final int collapsedColor;

  public FabTintEndListener(
      ExpandableFloatingActionButton fab, boolean isExpanded, int expandedColor, int collapsedColor) {
    this.fab = fab;
    this.isExpanded = isExpanded;
    this.expandedColor = expandedColor;
    this.collapsedColor = collapsedColor;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // isExpanded picks expandedColor, otherwise collapsedColor. This also runs after a cancel,
    // since Android reports cancel followed by end.
    fab.a(ColorStateList.valueOf(isExpanded ? expandedColor : collapsedColor));
  }
}
