/*
 * Dialog button listener that forwards a click to the confirmation dialog's controller as a save,
 * which requests storage permissions before resolving the result.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoSaveConfirmClickListener implements DialogInterface.OnClickListener {
  private final AutoSaveConfirmationDialog dialog;

  AutoSaveConfirmClickListener(AutoSaveConfirmationDialog autoSaveConfirmationDialog) {
    this.dialog = autoSaveConfirmationDialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    this.dialog.listener.save();
  }
}
