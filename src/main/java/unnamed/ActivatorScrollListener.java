package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * While the list scrolls, the active moment is dropped once it is no longer the one at the marker
 * line; once the list settles, the active moment is picked again (within a tap's 250 ms hold, the
 * tapped one).
 */
public final class ActivatorScrollListener extends RecyclerView.OnScrollListener {
  private final ActiveMomentTracker tracker;

  public ActivatorScrollListener(ActiveMomentTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    tracker.handler.removeMessages(3);
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      tracker.handler.sendEmptyMessage(3);
    }
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dy != 0) {
      tracker.handler.removeMessages(2);
      tracker.handler.sendEmptyMessage(2);
    }
  }
}
