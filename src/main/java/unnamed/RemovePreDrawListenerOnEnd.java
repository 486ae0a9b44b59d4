/*
 * Pairs with an animator so that a pre-draw listener registered for it stops firing once the
 * animation finishes or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewTreeObserver;

import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

/**
 * An {@link AnimatorListenerAdapter} that removes a
 * {@link ViewTreeObserver.OnPreDrawListener} from the button's view tree observer on end.
 */
public final class RemovePreDrawListenerOnEnd extends AnimatorListenerAdapter {

  private final ExpandableFloatingActionButton fab;
  private final ViewTreeObserver.OnPreDrawListener listener;

  public RemovePreDrawListenerOnEnd(
      ExpandableFloatingActionButton fab, ViewTreeObserver.OnPreDrawListener listener) {
    this.fab = fab;
    this.listener = listener;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The observer is fetched at end time, not cached, so removal targets the observer the button
    // has then.
    fab.getViewTreeObserver().removeOnPreDrawListener(listener);
  }
}
