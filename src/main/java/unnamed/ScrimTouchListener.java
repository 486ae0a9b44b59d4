package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.ScrimView;

/** Feeds the scrim's touches to its gesture detector; the scrim takes them while it shows. */
public final class ScrimTouchListener implements View.OnTouchListener {
    private final ScrimView scrimView;
    private final GestureDetector gestureDetector;

    public ScrimTouchListener(ScrimView scrimView, GestureDetector gestureDetector) {
        this.scrimView = scrimView;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return scrimView.getVisibility() == View.VISIBLE;
    }
}
