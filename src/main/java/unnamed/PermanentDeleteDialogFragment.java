/*
 * Confirmation dialog for permanently deleting moments. count sets a pluralised title, isTrashTab
 * picks the message, and the positive button runs TrashPurgeAction.purgeSelected; the negative
 * button only closes the dialog. Callers must set count, listener and isTrashTab before showing
 * it, as PermanentDeleteOnClickListener does.
 */
package unnamed;

import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import com.google.common.base.Preconditions;

public final class PermanentDeleteDialogFragment extends DialogFragment {
  /**
   * -1 marks the count as unset; unless a caller assigns a positive value, dialog creation fails
   * the check below.
   */
  public int count = -1;
  public TrashPurgeAction listener = null;
  public boolean isTrashTab;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Preconditions.checkNotNull(listener, "Must add listener to dialog.");
    // A count of 0 or -1 makes checkArgument throw IllegalArgumentException with the message; a
    // count of 3 passes.
    boolean isGreaterThanZero = true;
    if (count <= 0) {
      isGreaterThanZero = false;
    }
    Preconditions.checkArgument(isGreaterThanZero, "Number to delete must be greater than 0");
    // count is passed twice to getQuantityString: once to choose the plural form and once as the
    // format argument. For example, 3 selects the form for 3 and inserts 3 into it.
    AlertDialog.Builder dialogBuilder =
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme))
            .setTitle(
                getResources()
                    .getQuantityString(
                        R.plurals.trash_permanent_delete_dialog_title, count, count))
            .setPositiveButton(
                getString(R.string.delete_permanently_dialog_positive).toUpperCase(),
                new PermanentDeleteClickListener(this))
            .setNegativeButton(
                getString(R.string.delete_permanently_dialog_negative).toUpperCase(), null);
    if (isTrashTab) {
      dialogBuilder.setMessage(getString(R.string.trash_permanent_delete_dialog_trash_message));
    } else {
      dialogBuilder.setMessage(
          getString(R.string.trash_permanent_delete_dialog_recently_saved_message));
    }
    return dialogBuilder.create();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Dismissed on every pause; the configuration fields are not saved in any Bundle.
    dismiss();
  }
}
