/*
 * Opens the permanent-delete confirmation dialog, configured from the fragment's state. The count
 * comes from the adapter, the action is a TrashPurgeAction bound to the fragment, and the tab flag
 * comes from trashMode.
 */
package unnamed;

import android.app.FragmentManager;
import android.view.View;

import com.google.android.apps.cerebra.links.trash.TrashFragment;

public final class PermanentDeleteOnClickListener implements View.OnClickListener {
  private final TrashFragment fragment;

  @Override
  public final void onClick(View view) {
    TrashFragment fragment = this.fragment;
    PermanentDeleteDialogFragment permanentDeleteDialog = new PermanentDeleteDialogFragment();
    // The adapter's count must be positive, or the dialog's onCreateDialog throws.
    permanentDeleteDialog.count = fragment.trashViewAdapter.getCount();
    permanentDeleteDialog.listener = new TrashPurgeAction(fragment);
    // Only TRASH_MODE_DELETED counts as the trash tab; any other mode gets the recently-saved
    // message.
    permanentDeleteDialog.isTrashTab = (fragment.trashMode == Constants.TRASH_MODE_DELETED);
    FragmentManager fragmentManager = fragment.getFragmentManager();
    // The tag registers the dialog under this name in the fragment manager.
    String DIALOG_TAG = "permanent_delete_dialog";
    permanentDeleteDialog.show(fragmentManager, DIALOG_TAG);
  }

  public PermanentDeleteOnClickListener(TrashFragment fragment) {
    this.fragment = fragment;
  }
}
