/*
 * Positive-button handler for PermanentDeleteDialogFragment; it reads the fragment's
 * TrashPurgeAction at click time and calls purgeSelected.
 */
package unnamed;

import android.content.DialogInterface;

final class PermanentDeleteClickListener implements DialogInterface.OnClickListener {
  private final PermanentDeleteDialogFragment dialogFragment;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogFragment.listener.purgeSelected();
  }

  PermanentDeleteClickListener(PermanentDeleteDialogFragment dialogFragment) {
    this.dialogFragment = dialogFragment;
  }
}
