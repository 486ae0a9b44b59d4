// Scrolls the moments list to one moment once the adapter has taken it in (posted by MomentClickHandler).
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

final class ShowMomentRunnable implements Runnable {
  private final MomentsViewFragment fragment;
  private final Moment moment;

  ShowMomentRunnable(MomentsViewFragment fragment, Moment moment) {
    this.fragment = fragment;
    this.moment = moment;
  }

  @Override
  public final void run() {
    // A moment no longer in the list gives -1, and then nothing scrolls.
    int position = fragment.adapter.findPosition(moment.getMomentId());
    if (position != -1) {
      fragment.recyclerView.smoothScrollToPosition(position);
    }
  }
}
