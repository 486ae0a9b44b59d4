/*
 * Keeps the scrubber thumb in step with list scrolling. It shows the scrubber on large scrolls or
 * while it is already visible, and re-arms its delayed hide on each such scroll.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;

final class ScrubberScrollListener extends RecyclerView.OnScrollListener {
	private final MomentsScrubberController controller;

	ScrubberScrollListener(final MomentsScrubberController controller) {
		this.controller = controller;
	}

	@Override
	public final void onScrolled(final RecyclerView recyclerView, final int dx, final int delta) {
		final ScrubberView scrubber = this.controller.scrubber;
		final int abs = Math.abs(delta);
		// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 40 dp is converted to pixels, giving 80 px at
		// density 2.0.
		final int threshold = (int) TypedValue.applyDimension(1, 40.0f, scrubber.res.resources.getDisplayMetrics());
		// Small scrolls while the scrubber is hidden leave it untouched.
		if (abs >= threshold || scrubber.state != Constants.SCRUBBER_HIDDEN) {
			if (scrubber.scrollController.canSnap()) {
				if (scrubber.state != Constants.SCRUBBER_DRAGGING) {
					final float scrollRange = scrubber.scrollController.getScrollRange();
					final float currentScrollPosition = scrubber.scrollController.getCurrentScrollPosition();
					final float previousPosition = scrubber.thumbPosition;
					// Maps scroll progress onto the track. For example, position 500 of range 2000
					// on an 800 px track with 16 px top padding puts the thumb at 216.
					scrubber.thumbPosition = currentScrollPosition / scrollRange * scrubber.getTrackLength() + scrubber.getPaddingTop();
					if (scrubber.thumbPosition != previousPosition && scrubber.state != Constants.SCRUBBER_HIDDEN) {
						scrubber.touchStartListener.onThumbMoved();
						scrubber.invalidate();
					}
				}
			} else if (scrubber.state != Constants.SCRUBBER_HIDDEN) {
				// When the list can no longer snap, the scrubber is hidden.
				scrubber.setState(Constants.SCRUBBER_HIDDEN);
			}
			if (scrubber.scrollController != null && scrubber.scrollController.canSnap() && scrubber.state != Constants.SCRUBBER_DRAGGING) {
				scrubber.setState(Constants.SCRUBBER_VISIBLE);
				// Removing first keeps only one pending hide, so the scrubber hides 2500 ms after
				// the last qualifying scroll while not dragging.
				scrubber.mainHandler.removeCallbacks(scrubber.hideRunnable);
				scrubber.mainHandler.postDelayed(scrubber.hideRunnable, 2500L);
			}
		}
	}
}
