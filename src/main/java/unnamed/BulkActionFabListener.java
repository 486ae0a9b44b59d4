/*
 * Toggles the bulk-action fab. Before toggling, it pushes the current filtered moment count and
 * filter type to momentActionHelper. An analytics event is reported only when the fab opens.
 */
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
    // A collapsed fab means this click opens it, so the opened event is never sent on a closing
    // click.
    if (!fragment.fab.isExpanded()) {
      fragment.analyticsReporter.report(
          (DeviceState) (GeneratedMessageLite) fragment.getInteractionBuilder().g(),
          AnalyticsEvent.APP_BULK_ACTION_OPENED, null);
    }
    // Count and filter type are refreshed on every click, whether the fab is opening or closing.
    fragment.momentActionHelper.setMomentCount(fragment.momentsModel.getFilteredMoments().size());
    fragment.momentActionHelper.setFilterType(fragment.momentsModel.getFilter().getType());
    ExpandableFloatingActionButton fab = fragment.fab;
    fab.setExpanded(!fab.a);
  }
}
