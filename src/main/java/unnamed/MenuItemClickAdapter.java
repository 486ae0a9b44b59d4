package unnamed;

import android.view.MenuItem;

final class MenuItemClickAdapter implements MenuCallback {
    private final MenuOwner owner;

    MenuItemClickAdapter(MenuOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemSelected(DialogTarget menuBuilder, MenuItem menuItem) {
        return this.owner.listener != null && this.owner.listener.onClick();
    }

    @Override
    public final void onCloseMenu(DialogTarget menuBuilder) {
    }
}
