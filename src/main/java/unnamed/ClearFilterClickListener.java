/*
 * Resets the filter menu on click by handing it a new NONE-type moment filter that carries no
 * person IDs; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;

public final class ClearFilterClickListener implements View.OnClickListener
{
  private final FilterMenu filterMenu;

  public ClearFilterClickListener(FilterMenu filterMenu) {
    this.filterMenu = filterMenu;
  }

  public final void onClick(View view) {
    MomentFilter momentFilter = MomentFilter.create(MomentFilterType.NONE, null);
    this.filterMenu.setFilterModel(momentFilter);
  }
}
