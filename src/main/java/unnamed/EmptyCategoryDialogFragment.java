package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public final class EmptyCategoryDialogFragment extends DialogFragment {
  public boolean isTrashTab;
  public ConfirmListener listener = null;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Preconditions.checkNotNull(listener, "Must add listener to dialog.");
    DialogBuilder dialog =
        new DialogBuilder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme))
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
    dismiss();
  }
}
