/*
 * Runnable that, when run, asks the fragment's recycler scheduler to warm its cache.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

final class RecyclerRefreshRunnable implements Runnable {
  private final MomentsViewFragment fragment;

  RecyclerRefreshRunnable(MomentsViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    this.fragment.recyclerScheduler.warmCache();
  }
}
