/*
 * Feeds face-management events back into the filter menu. Loaded person IDs become a FACE filter,
 * and view-state changes toggle the face list, the sort control and the empty-state message.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;

import java.util.List;

public final class FilterSelectionHandler implements FaceManagementListener {
    private final FilterMenu filterMenu;

  public FilterSelectionHandler(FilterMenu filterMenu) {
    this.filterMenu = filterMenu;
  }

  public final void onItemsLoaded(List personIds) {
    MomentFilter momentFilter = MomentFilter.create(MomentFilterType.FACE, personIds);
    this.filterMenu.setFilterModel(momentFilter);
  }

  public final void onViewStateChanged(int count, ConnectionState state)
  {
    FilterMenu localFilterMenu = this.filterMenu;

    int i;
    // 0 is VISIBLE and 8 is GONE, so the list collapses when there are no items. The sort view
    // below uses 4, INVISIBLE, and keeps its layout space.
    if (count > 0)
      i = 0;
    else {
      i = 8;
    }
    localFilterMenu.recyclerView.setVisibility(i);

    int j;
    if (count > 0)
      j = 0;
    else
      j = 4;
    localFilterMenu.sortView.setVisibility(j);
    ConnectionState connectionState = ConnectionState.CONNECTED;

    EmptyStateMessage emptyStateMessage;
    // Any state other than CONNECTED, null included, shows the disconnected message.
    if (state == connectionState)
      emptyStateMessage = EmptyStateMessage.FILTER_NO_FACES;
    else
      emptyStateMessage = EmptyStateMessage.FILTER_DISCONNECTED;
    localFilterMenu.emptyStateView.setState(emptyStateMessage);
    // Shown only when count is exactly 0, so a negative count hides the list, the sort view and
    // this view alike.
    localFilterMenu.emptyStateView.setVisibility(count != 0 ? 8 : 0);
  }

  public final void onSelectionChanged(int count)
  {
  }

  public final void onLoadingChanged(boolean loading)
  {
  }
}
