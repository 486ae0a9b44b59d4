package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class TouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    private final MomentsViewFragment fragment;

    public TouchInterceptor(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Any touch collapses the bottom sheet; only a finished tap on an idle list is consumed.
        this.fragment.bottomSheetBehavior.setState(4);
        // Consuming the event also needs the list to be idle and the bottom sheet to be disabled;
        // otherwise the event passes on.
        return motionEvent.getActionMasked() == 1 && this.fragment.recyclerView.getScrollState() == 0 && !this.fragment.bottomSheetEnabled;
    }
}
