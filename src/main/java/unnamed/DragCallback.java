/*
 * Abstract hook that decides whether a given AppBarLayout may be dragged.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

public abstract class DragCallback {
    public abstract boolean canDrag(AppBarLayout appBarLayout);
}
