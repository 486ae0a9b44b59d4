package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.apps.cerebra.links.moment.view.ScrimView;

/** Turns a single tap on the scrim into a call to the scrim's listener. */
public final class ScrimGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ScrimView scrimView;

    public ScrimGestureListener(ScrimView scrimView) {
        this.scrimView = scrimView;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // Claims the gesture so the tap that follows is reported.
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        if (scrimView.listener != null) {
            scrimView.listener.onScrimClicked();
        }
        return true;
    }
}
