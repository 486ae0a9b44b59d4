/*
 * Informational dialog with a fixed title, a message chosen by mode, and a single button that only
 * closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

public final class KeepDeleteDialogFragment extends DialogFragment {
	public int mode;

	public KeepDeleteDialogFragment() {
		mode = Constants.DIALOG_MODE_DEFAULT;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), 2131886311);

		AlertDialog.Builder title = builder.setTitle(getString(2131820668));
		String msg = null;
		// Mode 1 picks the first message and mode 2 the second; any other mode leaves the message
		// null.
		switch (mode - 1) {
		case 0:
			msg = getString(2131820666);
			break;
		case 1:
			msg = getString(2131820669);
			break;
		default:
			break;
		}

		title.setMessage(msg).setPositiveButton(getString(2131820667).toUpperCase(), DismissNoOpListener.listener);

		return builder.create();
	}

	@Override
	public final void onStart() {
		// super.onStart shows the dialog, so the positive button exists by the time it is looked
		// up below.
		super.onStart();
		AlertDialog dialog = (AlertDialog) this.getDialog();
		Button button = dialog.getButton(-1);
		String description = getActivity().getString(2131820667);
		// The description uses the label in its original case, while the button itself shows the
		// label uppercased.
		button.setContentDescription(description);
	}
}
