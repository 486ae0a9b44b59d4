/*
 * A shared touch listener that consumes every touch on the views it is attached to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public static final View.OnTouchListener INSTANCE = new NoOpTouchListener();

    private NoOpTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true marks each event as handled, so the view's own touch handling never
        // receives it.
        return true;
    }
}
