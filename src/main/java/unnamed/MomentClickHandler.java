/*
 * On a moment click, this may show coachmarks and then scrolls the moment list toward the clicked
 * moment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public class MomentClickHandler {
  public final MomentsViewFragment fragment;

  public void onMomentClicked(final Moment moment) {
    final MomentsViewFragment fragment = this.fragment;
    if (moment.getMomentType() == MomentType.MOMENT_TYPE_TIMELAPSE) {
      fragment.showCoachmark(2);
    }
    if (moment.isSaved()) {
      // For saved moments the preference works as a first-time flag: the first such click only
      // sets it, and later clicks show coachmark 3.
      if (fragment.sharedPreferences.getBoolean("links_pref_face", false)) {
        fragment.showCoachmark(3);
      } else {
        fragment.sharedPreferences.edit().putBoolean("links_pref_face", true).commit();
      }
    }

    int position = fragment.adapter.findPosition(moment.getMomentId());
    // Position 0 with layoutManager.findFirstVisibleItemPosition() at 0 scrolls directly. Every other case is posted to the
    // main executor.
    if (position == 0 && fragment.layoutManager.findFirstVisibleItemPosition() == 0) {
      fragment.recyclerView.smoothScrollToPosition(0);
    } else {
      // Also taken when the moment is not in the adapter, where position is -1.
      fragment.mainExecutor.execute(new NewMomentsChipUpdater(fragment, moment));
    }
  }

  public MomentClickHandler(MomentsViewFragment fragment) {
    this.fragment = fragment;
  }
}
