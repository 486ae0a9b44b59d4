/*
 * Drag callback that lets the app bar be dragged in every state.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

final class AppBarAlwaysDragCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public final boolean canDrag(AppBarLayout layout) {
        return true;
    }
}
