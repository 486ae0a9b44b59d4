package unnamed;

import android.support.design.widget.BottomSheetBehavior;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

/** A tap on the gallery scrim closes the filter sheet that the scrim covers the list for. */
public final class ScrimClickListener {
    private final MomentsViewFragment fragment;

    public ScrimClickListener(MomentsViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onScrimClicked() {
        fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
