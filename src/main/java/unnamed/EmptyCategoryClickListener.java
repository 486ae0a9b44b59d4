/*
 * Positive-button handler for EmptyCategoryDialogFragment; it reads the fragment's listener at
 * click time and calls onConfirm on it.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyCategoryClickListener implements DialogInterface.OnClickListener {
  private final EmptyCategoryDialogFragment dialogFragment;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogFragment.listener.onConfirm();
  }

  EmptyCategoryClickListener(EmptyCategoryDialogFragment dialogFragment) {
    this.dialogFragment = dialogFragment;
  }
}
