/*
 * Dialog button listener that forwards a click to the confirmation dialog's controller as a
 * cancel, which resolves the pending result to false.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoSaveCancelClickListener implements DialogInterface.OnClickListener {
  private final AutoSaveConfirmationDialog dialog;

  AutoSaveCancelClickListener(AutoSaveConfirmationDialog autoSaveConfirmationDialog) {
    this.dialog = autoSaveConfirmationDialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    this.dialog.listener.cancel();
  }
}
