package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Watches the list's adapter: any change of its items makes the snap layout stale, and it is
 * computed again once the list has laid the change out.
 */
public final class SnapScrollListener extends RecyclerView.AdapterDataObserver {
  private final SnapScrollController controller;
  private final Runnable relayout;

  public SnapScrollListener(SnapScrollController controller) {
    this.controller = controller;
    this.relayout = controller::updateLayout;
  }

  @Override
  public final void onChanged() {
    controller.isLayoutComputed = false;
    controller.recyclerView.removeCallbacks(relayout);
    controller.recyclerView.post(relayout);
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    onChanged();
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
