/*
 * Hides the fragment's saved banner on any touch on the view it is attached to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

public final class TouchDismissListener implements View.OnTouchListener {
    private final MomentExportFragment fragment;

    public TouchDismissListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.fragment.hideSavedBanner();
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
