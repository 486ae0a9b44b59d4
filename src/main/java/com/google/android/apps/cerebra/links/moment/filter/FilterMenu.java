/*
 * Shows a filter menu whose header reflects the active moment filter, and lets the user pick a
 * filter by tapping one of its views. The constructor maps each MomentFilterType to a header icon
 * and, for four of the types, to a tappable view in the inflated layout. Each of those views, and
 * the clear view, gets a listener that is given this menu. setFilterModel hands the filter to the
 * presenter and then calls setFilterType, which swaps the header icon and text, moves the selected
 * state and shows or hides the clear view. The presenter is a plain field, not injected, and must
 * be assigned before setFilterModel is called.
 */
package com.google.android.apps.cerebra.links.moment.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.emptystate.EmptyStateView;
import com.google.android.apps.cerebra.links.faces.FaceManagementIntentHelper;
import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.moment.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BooleanConfig;
import unnamed.ClearFilterClickListener;
import unnamed.ConfirmationHandler;
import unnamed.FilterActionCancelListener;
import unnamed.FilterTypeClickListener;
import android.support.v7.widget.GridLayoutManager;
import unnamed.MomentFilter;
import unnamed.MomentFilterType;
import unnamed.MomentsFilterApplier;

public class FilterMenu extends LinearLayout {

  public static final ConfirmationHandler DEFAULT_FILTER_CALLBACK =
      new FilterActionCancelListener();

  public final RecyclerView recyclerView;
  /**
   * Holds one header icon for each of the six types put in the constructor; setFilterType reads it
   * to set the title's start drawable.
   */
  private final Map filterIcons = new HashMap();
  /**
   * Only BEST, PET, MANUAL and TIMELAPSE have entries, so a lookup for NONE or FACE returns null
   * and leaves no view selected.
   */
  public final Map filterViews = new HashMap();
  public final View headerView;
  public final EmptyStateView emptyStateView;
  private final TextView titleView;
  private final View clearView;
  public MomentsFilterApplier presenter;
  public final View sortView;
  /** Holds the faces grid and the manage-faces button; shown only with the face filter on. */
  public final View faceFilterContainer;
  public final View manageFacesButton;
  @Inject public FaceManagementIntentHelper intentHelper;
  /**
   * The view that was selected most recently which is now actively showing a selected state.
   */
  private View selectedView;
  @Inject
  public FacesAdapter facesAdapter;
  @Inject @Named("enableFaceFilter") public BooleanConfig enableFaceFilter;
  @Inject @Named("enablePetFilter") public BooleanConfig enablePetFilter;

  public FilterMenu(Context context, AttributeSet attrs) {
    super(context, attrs);

    Drawable drawable7 =
        context.getDrawable(com.google.android.apps.cerebra.links.moment.R.drawable.tw_ic_filter_24);
    filterIcons.put(MomentFilterType.NONE, drawable7);
    Drawable drawable8 =
        context.getDrawable(
            com.google.android.apps.cerebra.links.moment.R.drawable.tw_ic_sparkle_24);
    filterIcons.put(MomentFilterType.BEST, drawable8);
    Drawable drawable9 =
        context.getDrawable(
            com.google.android.apps.cerebra.links.moment.R.drawable.tw_ic_people_24);
    filterIcons.put(MomentFilterType.FACE, drawable9);
    Drawable drawable10 =
        context.getDrawable(
            com.google.android.apps.cerebra.links.moment.R.drawable.tw_ic_paw_24);
    filterIcons.put(MomentFilterType.PET, drawable10);
    Drawable drawable11 =
        getContext()
            .getDrawable(
                com.google.android.apps.cerebra.links.moment.R.drawable.tw_ic_heart_24);
    // Only the MANUAL icon is tinted; the other icons keep the colors of their drawables.
    drawable11.setTint(context.getColor(R.color.google_blue));
    filterIcons.put(MomentFilterType.MANUAL, drawable11);
    Drawable drawable12 =
        context.getDrawable(
            com.google.android.apps.cerebra.links.moment.R.drawable.tw_ic_play_circle_24);
    filterIcons.put(MomentFilterType.TIMELAPSE, drawable12);

    // The layout must be inflated into this view before any findViewById call below, because every
    // view is looked up inside it.
    inflate(context, R.layout.filter_menu, this);
    titleView = (TextView) findViewById(R.id.title_view);
    clearView = findViewById(R.id.clear_view);
    clearView.setOnClickListener(new ClearFilterClickListener(this));
    sortView = findViewById(R.id.sort_view);
    headerView = findViewById(R.id.header_view);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    // The grid has four columns, so the adapter's items wrap after every fourth one.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    faceFilterContainer = findViewById(R.id.face_filter_container);
    manageFacesButton = findViewById(R.id.manage_faces_button);
    emptyStateView = (EmptyStateView) findViewById(R.id.empty_state_view);
    filterViews.put(MomentFilterType.BEST, findViewById(R.id.filter_best));
    filterViews.put(MomentFilterType.PET, findViewById(R.id.filter_pets));
    filterViews.put(MomentFilterType.MANUAL, findViewById(R.id.filter_favorites));
    filterViews.put(MomentFilterType.TIMELAPSE, findViewById(R.id.filter_timelapse));
    // Because the loop runs over the map's keys, only the four mapped types get a click listener,
    // and each listener holds its own type.
    for (final MomentFilterType type : (Set<MomentFilterType>) filterViews.keySet()) {
      View view1 = (View) filterViews.get(type);
      view1.setOnClickListener(new FilterTypeClickListener(this,type));
    }
  }


  /**
   * The presenter applies the filter before the header is updated, so the header changes only
   * after applyFilter returns without throwing.
   */
  public final void setFilterModel(MomentFilter filterModel) {
    Object[] logArgs = {filterModel};
    presenter.applyFilter(filterModel);
		setFilterType(filterModel.getType());
  }

  public final void setFilterType(MomentFilterType filterType) {
	titleView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) filterIcons.get(filterType), null, null, null);
	// The previous view is deselected before it is replaced, so at most one mapped view shows a
	// selected state at any time.
	if (selectedView != null) {
		selectedView.setSelected(false);
	}
	// For NONE or FACE this yields null, so the second null check skips selection and nothing
	// stays highlighted.
	selectedView = (View) filterViews.get(filterType);
	if (selectedView != null) {
		selectedView.setSelected(true);
	}
	// The cases follow the declaration order of MomentFilterType. Only NONE hides the clear
	// button, and 4 (INVISIBLE) keeps its layout space.
	switch (filterType.ordinal()) {
		case 0:
			titleView.setText(R.string.filter_name_none);
			clearView.setVisibility(4);
			break;
		// Every type other than NONE sets visibility 0 (VISIBLE), which brings back a clear button
		// that NONE had hidden. An ordinal above 5 matches no case and leaves the text and
		// visibility as they were.
		case 1:
			titleView.setText(R.string.filter_name_best);
			clearView.setVisibility(0);
			break;
		case 2:
			titleView.setText(R.string.filter_name_face);
			clearView.setVisibility(0);
			break;
		case 3:
			titleView.setText(R.string.filter_name_pet);
			clearView.setVisibility(0);
			break;
		case 4:
			titleView.setText(R.string.filter_name_favorites);
			clearView.setVisibility(0);
			break;
		case 5:
			titleView.setText(R.string.filter_name_timelapse);
			clearView.setVisibility(0);
			break;
	}
}

}
