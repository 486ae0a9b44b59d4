/*
 * Runs one animation frame of an app-bar fling. Each frame advances the owner's scroller, moves
 * the header to the new Y offset and reposts itself. When the scroll ends, it tells the owner the
 * fling has finished.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

final class FlingRunnable implements Runnable {
    private final AppBarBehavior owner;
    private final CoordinatorLayout header;
    private final View view;
    
    @Override
    public final void run() {
        // A null view or null scroller ends the loop without calling onFlingFinished.
        if (this.view != null && this.owner.scroller != null) {
            if (this.owner.scroller.computeScrollOffset()) {
                this.owner.setHeaderTopBottomOffset(this.header, this.view, this.owner.scroller.getCurrY());
                ViewCompat.postOnAnimation(this.view, this);
            }
            else {
                this.owner.onFlingFinished(this.header, this.view);
            }
        }
    }
    
    FlingRunnable(final AppBarBehavior owner, final CoordinatorLayout header, final View view) {
        this.owner = owner;
        this.header = header;
        this.view = view;
    }
}
