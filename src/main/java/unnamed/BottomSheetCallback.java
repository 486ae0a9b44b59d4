/*
 * Bottom sheet callback whose only effect is to make the fragment re-run updateFabVisibility after
 * each sheet state change.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final MomentsViewFragment fragment;

    public BottomSheetCallback(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    /**
     * Every state change, whatever the new state, calls updateFabVisibility. Slide progress
     * is ignored.
     */
    @Override
    public final void onStateChanged(View view, int i) {
        this.fragment.updateFabVisibility();
    }

    @Override
    public final void onSlide(View view, float f) {
    }
}
