package unnamed;

import android.support.design.widget.BottomSheetBehavior;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

/**
 * A class responsible for applying filter for the moment model.
 */
public class MomentsFilterApplier {
  public final MomentsViewFragment fragment;

  public void applyFilter(MomentFilter filter) {
    // Without a filter the sheet may hide completely; with one it keeps a peek height.
    if (filter.getType().equals(MomentFilterType.NONE)) {
      fragment.bottomSheetBehavior.setPeekHeight(0);
      fragment.bottomSheetBehavior.setHideable(true);
    } else {
      fragment.bottomSheetBehavior.setPeekHeight((int) fragment.getResources().getDimension(R.dimen.moments_mini_background_size));
      fragment.bottomSheetBehavior.setHideable(false);
    }
    // Both branches end collapsed, so the new peek height (zero, or the mini background size) is
    // what shows after any filter change.
    fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    // The model receives the filter only while enableFilter is set; the sheet is reset either way.
    if (fragment.enableFilter.get()) {
      (new Object[1])[0] = filter;
      fragment.momentsModel.setFilter(filter);
    }
  }

  public MomentsFilterApplier(MomentsViewFragment fragment) {
    this.fragment = fragment;
  }
}
