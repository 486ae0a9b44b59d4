/*
 * Each instance is bound to one filter type, and on click it sets a new filter of that type with
 * no person IDs on the filter menu.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;

public final class FilterTypeClickListener implements View.OnClickListener
{
  private final MomentFilterType filterType;
  private final FilterMenu filterMenu;

  public FilterTypeClickListener(FilterMenu filterMenu, MomentFilterType filterType) {
    this.filterMenu = filterMenu;
    this.filterType = filterType;
  }

  public final void onClick(View view) {
    MomentFilter momentFilter = MomentFilter.create(this.filterType, null);
    this.filterMenu.setFilterModel(momentFilter);
  }
}
