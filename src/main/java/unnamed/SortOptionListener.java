/*
 * Model listener that maps moment model events onto the moments view. Unload and load bracket view
 * changes with beginUpdates and endUpdates. Added and updated moments go to the controller's
 * callbacks. A filter change either re-sorts the adapter's list, when ranked view is enabled, or
 * re-applies the adapter filters. Then it collapses the fab, updates the fragment state, refreshes
 * the moments and reschedules the recycler.
 */
package unnamed;

import android.support.v7.util.SortedList;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewController;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class SortOptionListener implements MomentModelListener {
  private final MomentsViewController controller;

  public SortOptionListener(MomentsViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onModelUnloaded() {
    this.controller.callbacks.beginUpdates();
  }

  @Override
  public final void onModelLoaded() {
    this.controller.callbacks.endUpdates();
  }

  @Override
  public final void onMomentAdded(Moment moment) {
    this.controller.callbacks.onMomentChanged(moment);
    // An added moment is also handled as a click on it.
    this.controller.clickHandler.onMomentClicked(moment);
  }

  @Override
  public final void onMomentUpdated(Moment moment) {
    this.controller.callbacks.onMomentIdChanged(moment.getMomentId());
  }

  @Override
  public final void onFilterChanged(MomentFilter filter) {
    MomentsViewFragment fragment = this.controller.fragment;
    // True for every filter type except BEST. With ranked view it selects timestamp order;
    // otherwise it is passed on as a filter flag.
    boolean relevant = filter.getType() != MomentFilterType.BEST;
    if (fragment.enableRankedView.isEnabled()) {
      SortOrder newSortOrder = relevant ? SortOrder.TIMESTAMP : SortOrder.SCORE;
      // Preserve current scroll position
      MomentListItem m = fragment.adapter.activeMoment;
      int prevEntry = 0;
      int prevOffset = 0;
      if (m != null) {
        // The active item's position and top offset are recorded, so after re-sorting the same
        // item can be placed at the same screen offset.
        prevEntry = fragment.adapter.positionOf(m);
        View view = fragment.layoutManager.findViewByPosition(prevEntry);
        // An item with no laid-out view falls back to offset 0.
        prevOffset = view != null ? view.getTop() : 0;
      }
      // Change sort order
      MomentsViewAdapter adapter = fragment.adapter;
      SortedMomentList newList = new SortedMomentList(adapter, MomentsViewAdapter.comparatorFor(newSortOrder));
      adapter.beginUpdates();
      SortedMomentList oldList = adapter.sortedMoments;
      // Items are taken from the front of the old list and inserted into the new list built with
      // the new comparator, until the old list is empty.
      while (oldList.size() > 0) {
        newList.add((AdapterItem) oldList.removeItemAt(0));
      }
      adapter.endUpdates();
      // The adapter switches to the new list and order only after endUpdates.
      adapter.sortedMoments = newList;
      adapter.sortOrder = newSortOrder;

      // Position is looked up again in the new order. With no active item, the list goes to the
      // top at offset 0.
      int newEntry = (m == null) ? 0 : fragment.adapter.positionOf(m);
      fragment.layoutManager.scrollToPositionWithOffset(newEntry, prevOffset);

      fragment.recyclerActivator.setAutoUpdate(true);

      int total = fragment.adapter.getVisibleCount();
      // Zero visible items gives the all-non-starred message. Otherwise the date or best plural is
      // used with the count; for example, 3 items in TIMESTAMP order use the date plural with 3.
      CharSequence msg = total == 0
          ? fragment.getString(R.string.links_moments_snackbar_all_non_starred)
          : newSortOrder == SortOrder.TIMESTAMP
              ? fragment.res.getQuantityString(R.plurals.links_moments_snackbar_sort_date_replace, total,
                  new Object[] {Integer.valueOf(total)})
              : fragment.res.getQuantityString(R.plurals.links_moments_snackbar_sort_best_replace, total,
                  new Object[] {Integer.valueOf(total)});
      fragment.showSnackbarWithAction(msg.toString(), 5000, null, null, null);
    } else {
      MomentsViewAdapter adapter = fragment.adapter;
      // Without ranked view the sort order is unchanged: only the relevance flag changes, and the
      // current showSaved value is kept.
      adapter.applyFilters(adapter.showSaved, relevant);
    }
    // These closing steps run after both branches.
    fragment.fab.setExpanded(false);
    fragment.updateMomentsState();

    fragment.refreshMoments();

    fragment.recyclerScheduler.schedule();
  }
}
