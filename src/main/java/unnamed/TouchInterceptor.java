package unnamed;

import android.view.MotionEvent;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class TouchInterceptor extends ahx {
    private final MomentsViewFragment fragment;

    public TouchInterceptor(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    @Override
    public final boolean a(MotionEvent motionEvent) {
        // Any touch collapses the bottom sheet; only a finished tap on an idle list is consumed.
        this.fragment.bottomSheetBehavior.setState(4);
        // Consuming the event also needs recyclerView.C to be 0 and selection mode to be off;
        // otherwise the event passes on.
        return motionEvent.getActionMasked() == 1 && this.fragment.recyclerView.C == 0 && !this.fragment.selectionMode;
    }
}
