package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.libraries.material.speeddial.expandable.ExpandableScrimBehavior;

/**
 * An {@link AnimatorListenerAdapter} that sets a {@link View} to {@link View#GONE} after an
 * animation ends, if the scrim behavior's flag is not set.
 */
public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {

  private final ExpandableScrimBehavior scrimBehavior;
  private final View view;

  public HideViewOnAnimationEnd(ExpandableScrimBehavior scrimBehavior, View view) {
    this.scrimBehavior = scrimBehavior;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The flag is read when the animation ends, not when the listener is created. While it is set,
    // the view keeps its current visibility.
    if (!scrimBehavior.expanded) {
      view.setVisibility(View.GONE);
    }
  }
}
