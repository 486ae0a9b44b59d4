/*
 * Switches the trash fragment between its two tabs. Position 0 enters deleted mode, sets the trash
 * title and resets the controller's filter. Position 1 enters saved mode, sets the recently-saved
 * title, filters allMoments with RECENTLY_SAVED_FILTER and publishes an immutable copy to
 * visibleMoments. Both tabs then invalidate the options menu and refresh the view, and any other
 * position fails checkState.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.google.android.apps.cerebra.links.trash.TrashFragment;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;

public final class TrashTabSelectedListener implements TabLayout.OnTabSelectedListener {
  private final TrashFragment fragment;

  public TrashTabSelectedListener(TrashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {}

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {}

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    String unrecognizedTab = "Unrecognized tab";
    switch (((TabLayout.Tab) tab).getPosition()) {
      default:
        // Any position other than 0 or 1 throws IllegalStateException with "Unrecognized tab", so
        // the return is never reached.
        Preconditions.checkState(false, unrecognizedTab);
        return;
      case 0:
        {
          // trashMode is set first; PermanentDeleteOnClickListener, RestoreOnClickListener and
          // TrashPurgeAction read it later to pick the message and the logged category.
          fragment.trashMode = Constants.TRASH_MODE_DELETED;
          String string = fragment.res.getString(R.string.carousel_view_toolbar_tab_trash);
          fragment.getActivity().setTitle(string);
          fragment.trashViewController.resetFilter();
          // Invalidating the menu makes the activity rebuild its options for the new mode.
          fragment.getActivity().invalidateOptionsMenu();
          fragment.refreshView();
          return;
        }
      case 1:
        {
          fragment.trashMode = Constants.TRASH_MODE_SAVED;
          String string = fragment.res.getString(R.string.carousel_view_toolbar_tab_recently_saved);
          fragment.getActivity().setTitle(string);
          TrashViewController trashViewController = fragment.trashViewController;
          // The filter is stored on the controller before it is applied, so both uses see the same
          // predicate.
          trashViewController.filter = TrashViewController.RECENTLY_SAVED_FILTER;
          Iterable filterResult =
              Iterables.filter(
                  (Iterable) trashViewController.allMoments.getVisibleMoments(),
                  trashViewController.filter);
          // Iterables.filter returns a live view, so the copy fixes the list at this point before
          // it is set on visibleMoments.
          ImmutableList copiedList = ImmutableList.copyOf(filterResult);
          trashViewController.visibleMoments.setValue(copiedList);
          fragment.getActivity().invalidateOptionsMenu();
          fragment.refreshView();
          return;
        }
    }
  }
}
