/*
 * Builds the confirmation dialog for emptying a whole tab. isTrashTab picks between the trash and
 * recently-saved title and message. The positive button reaches listener.onConfirm through
 * EmptyCategoryClickListener, and the negative button has no handler, so it only closes the
 * dialog. Callers must set listener before the dialog is shown.
 */
package unnamed;

import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import com.google.common.base.Preconditions;

public final class EmptyCategoryDialogFragment extends DialogFragment {
  public boolean isTrashTab;
  public ConfirmListener listener = null;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Fails with a NullPointerException carrying this message if the listener was not assigned
    // before the dialog is created.
    Preconditions.checkNotNull(listener, "Must add listener to dialog.");
    AlertDialog.Builder dialog =
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme))
            .setPositiveButton(
                getString(R.string.empty_trash_positive).toUpperCase(),
                new EmptyCategoryClickListener(this))
            .setNegativeButton(getString(R.string.empty_trash_negative).toUpperCase(), null);
    if (isTrashTab) {
      dialog.setTitle(getString(R.string.empty_trash_title));
      dialog.setMessage(getString(R.string.empty_trash_search_permission_message));
    } else {
      dialog.setTitle(getString(R.string.empty_recently_saved_title));
      dialog.setMessage(getString(R.string.empty_recently_saved_message));
    }
    return dialog.create();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The dialog is dropped on every pause; listener and isTrashTab are plain fields that are
    // never written to a Bundle.
    dismiss();
  }
}
