/*
 * Action-mode callback for the trash fragment. Creation always succeeds and leaves the menu
 * unchanged. Prepare and item clicks report that nothing was handled. When the mode ends, the
 * controller is refreshed and the fragment's actionMode reference is cleared.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.trash.TrashFragment;

public final class TrashActionModeCallback implements ActionMode.Callback {
  private final TrashFragment fragment;

  public TrashActionModeCallback(TrashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
    // Returning true lets the action mode start.
    return true;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
    // false reports that the menu was not updated.
    return false;
  }

  @Override
  public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
    // No item is handled here, so every click reports false.
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode actionMode) {
    TrashFragment fragment = this.fragment;
    TrashViewController trashViewController = fragment.trashViewController;
    trashViewController.refresh();
    // Cleared after the refresh, so the fragment stops pointing at a mode that has ended.
    fragment.actionMode = null;
  }
}
