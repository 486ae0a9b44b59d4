/*
 * Registered on the scrubber's animator, it resets shownFraction to zero and redraws when an
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;

/** Once a hide animation ends, the thumb is fully gone. */
public final class ScrubberAnimationListener extends AnimatorListenerAdapter {
  private final ScrubberView scrubber;

  public ScrubberAnimationListener(ScrubberView scrubber) {
    this.scrubber = scrubber;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Only in SCRUBBER_HIDDEN; an animation ending in any other state keeps the last fraction set.
    if (scrubber.state == Constants.SCRUBBER_HIDDEN) {
      scrubber.shownFraction = 0f;
      scrubber.invalidate();
    }
  }
}
