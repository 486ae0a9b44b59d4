package unnamed;

import android.support.v7.widget.RecyclerView;

/** When the list's items change, the active moment is picked again once the change is applied. */
public final class ActivatorDataObserver extends RecyclerView.AdapterDataObserver {
  private final ActiveMomentTracker tracker;

  public ActivatorDataObserver(ActiveMomentTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onChanged() {
    tracker.handler.removeMessages(0);
    tracker.handler.sendEmptyMessage(0);
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    onChanged();
  }
}
