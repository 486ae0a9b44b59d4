/*
 * Registered on the list's adapter, it calls schedule() on the RecyclerMomentScheduler for
 * whole-data changes and for inserted, removed and moved ranges.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.cerebra.links.moment.view.RecyclerMomentScheduler;

/** Any change of the list's items re-aims the cache warming. */
public final class SchedulerDataObserver extends RecyclerView.AdapterDataObserver {
  private final RecyclerMomentScheduler scheduler;

  public SchedulerDataObserver(RecyclerMomentScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void onChanged() {
    scheduler.schedule();
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    // The positions and counts are not passed on, since schedule() takes no arguments.
    scheduler.schedule();
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    scheduler.schedule();
  }

  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    scheduler.schedule();
  }
}
