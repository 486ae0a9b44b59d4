package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

/** Standard interface for drawing on the RecyclerViewDecoration. */
public interface SwipeDrawListener {

    /** Reset any changes made to rendered state. */
    void reset();

    /** Draw the swipe indicator on a canvas according to the specified draw parameters. */
    void onDraw(RecyclerView recyclerView,
                Canvas canvas, Rect recyclerBounds, Rect viewHolderBounds, float offset);
}
