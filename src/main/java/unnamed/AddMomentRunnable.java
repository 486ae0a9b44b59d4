/*
 * Deferred task that, when run, adds one moment item to the adapter's sortedMoments list, so the
 * insertion happens only when the runnable is executed.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;

public final class AddMomentRunnable implements Runnable {
  private final MomentsViewAdapter adapter;
  private final MomentListItem moment;

  @Override
  public final void run() {
    MomentsViewAdapter adapter = this.adapter;
    MomentListItem moment = this.moment;
    adapter.sortedMoments.add(moment);
  }

  public AddMomentRunnable(MomentsViewAdapter adapter, MomentListItem moment) {
    this.adapter = adapter;
    this.moment = moment;
  }
}
