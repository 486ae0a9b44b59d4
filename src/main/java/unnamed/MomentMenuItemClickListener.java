/*
 * Dispatches a moment's popup menu clicks to the action runnable the holder has registered under
 * the clicked item's id.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class MomentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final MomentViewHolder holder;

    public MomentMenuItemClickListener(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (this.holder.model == null) {
            L.e("links.moment.holder", "momentMenu item clicked (%d) with no bound model", Integer.valueOf(this.holder.index));
        } else {
            // An item id with no registered runnable leaves the click unhandled.
            Runnable runnable = (Runnable) this.holder.actionHandlers.get(menuItem.getItemId());
            if (runnable != null) {
                runnable.run();
                // Returning true marks the click consumed. False is returned when no model is
                // bound or no action matches the item.
                return true;
            }
        }
        return false;
    }
}
