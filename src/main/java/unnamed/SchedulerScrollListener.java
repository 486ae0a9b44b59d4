package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.cerebra.links.moment.view.RecyclerMomentScheduler;

/** Any scroll re-aims the cache warming at the moments now on or near the screen. */
public final class SchedulerScrollListener extends RecyclerView.OnScrollListener {
  private final RecyclerMomentScheduler scheduler;

  public SchedulerScrollListener(RecyclerMomentScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    scheduler.schedule();
  }
}
