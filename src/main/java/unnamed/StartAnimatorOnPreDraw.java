package unnamed;

import android.animation.Animator;
import android.view.ViewTreeObserver;

import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} that starts an {@link Animator} on preDraw,
 * then removes itself from the view.
 */
public final class StartAnimatorOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
  private final Animator animator;
  private final ExpandableFloatingActionButton fab;

  public StartAnimatorOnPreDraw(ExpandableFloatingActionButton fab, Animator animator) {
    this.fab = fab;
    this.animator = animator;
  }

  @Override
  public boolean onPreDraw() {
    // Removed before starting so the animator starts only once. Returning false cancels this
    // frame's draw.
    fab.getViewTreeObserver().removeOnPreDrawListener(this);
    animator.start();
    return false;
  }
}
