/*
 * Forwards menu item selection from a support-library MenuBuilder to its owner's listener. The
 * item counts as handled only when that listener is set and its onClick returns true; mode changes
 * are ignored.
 */
package unnamed;

import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

final class MenuItemClickAdapter implements MenuBuilder.Callback {
    private final MenuOwner owner;

    MenuItemClickAdapter(MenuOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.owner.listener != null && this.owner.listener.onClick();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
