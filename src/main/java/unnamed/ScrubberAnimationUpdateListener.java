/*
 * Copies each animated value into the scrubber's shownFraction, then asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;

/** Slides the scrubber's thumb in or out as its animator runs. */
public final class ScrubberAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final ScrubberView scrubber;

  public ScrubberAnimationUpdateListener(ScrubberView scrubber) {
    this.scrubber = scrubber;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires a float-valued animator; any other value type throws ClassCastException
    // here.
    scrubber.shownFraction = (Float) animation.getAnimatedValue();
    scrubber.invalidate();
  }
}
