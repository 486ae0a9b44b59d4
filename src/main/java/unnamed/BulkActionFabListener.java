package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

public final class BulkActionFabListener implements View.OnClickListener {
  private final MomentsViewFragment fragment;
  public BulkActionFabListener(MomentsViewFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    MomentsViewFragment fragment = this.fragment;
    // Only opening the menu is reported, not closing it.
    if (!fragment.bulkActionFab.isExpanded()) {
      fragment.analyticsReporter.report(
          (DeviceState) (GeneratedMessageLite) fragment.stateBuilder().g(),
          AnalyticsEvent.APP_BULK_ACTION_OPENED, null);
    }
    // Count and filter are refreshed before toggling, so an opening menu shows the current list.
    fragment.bulkActionMenu.setMomentCount(fragment.momentsModel.getFilteredMoments().size());
    fragment.bulkActionMenu.setFilterType(fragment.momentsModel.getFilter().getType());
    ExpandableFloatingActionButton fab = fragment.bulkActionFab;
    fab.setExpanded(!fab.a);
  }
}
