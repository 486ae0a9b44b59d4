/*
 * Builds a confirmation dialog for deleting moments. Its title and plural message depend on
 * whether one or several moments are involved and on the filter type's ordinal. The positive
 * button routes to the listener's showMoments and the negative one to its onCancel. Any dismissal,
 * including one on pause, reports onDismissed. The listener and momentCount must be set before the
 * dialog is created.
 */
package unnamed;

import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.common.base.Preconditions;

public final class DeleteMomentsDialogFragment extends DialogFragment {
	/**
	 * Starts at -1 and serves as both the plural quantity and the formatted argument, so it must
	 * hold the real count before the dialog is built.
	 */
	public int momentCount;
	public boolean isSingle;
	public MomentFilterType deleteType;
	public MomentsActionHandler listener;

	public DeleteMomentsDialogFragment() {
		this.momentCount = -1;
		this.listener = null;
		this.deleteType = MomentFilterType.NONE;
	}

	@Override
	public final Dialog onCreateDialog(final Bundle savedInstanceState) {
		String string = null;
		// Throws NullPointerException with this message when no listener was assigned before the
		// dialog was shown.
		Preconditions.checkNotNull(this.listener, "Must add listener to dialog.");
		if (this.isSingle) {
			final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this.getActivity(), 2131886311));
			// Ordinals 1, 3, 4 and 5 each get their own title; every other ordinal, including 0
			// and 2, falls to the default title.
			switch (this.deleteType.ordinal()) {
			default: {
				string = this.getString(2131821346);
				break;
			}
			case 1: {
				string = this.getString(2131821349);
				break;
			}
			case 3: {
				string = this.getString(2131821364);
				break;
			}
			case 4: {
				string = this.getString(2131821360);
				break;
			}
			case 5: {
				string = this.getString(2131821374);
				break;
			}
			}
			// getQuantityString picks the plural form matching momentCount and formats the count
			// into it. The button labels are upper-cased in the default locale.
			return dialogBuilder.setTitle(string).setMessage(this.getResources().getQuantityString(2131755020, this.momentCount, new Object[]{this.momentCount})).setPositiveButton(this.getString(2131820732).toUpperCase(), new SingleDeleteConfirmListener(this)).setNegativeButton(this.getString(2131820733).toUpperCase(), new SingleDeleteCancelListener(this)).create();
		}
		// The several-moments path mirrors the single one, with its own title strings, plural
		// message and listener classes.
		final AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(new ContextThemeWrapper(this.getActivity(), 2131886311));
		switch (this.deleteType.ordinal()) {
		default: {
			string = this.getString(2131820734);
			break;
		}
		case 1: {
			string = this.getString(2131820735);
			break;
		}
		case 3: {
			string = this.getString(2131820737);
			break;
		}
		case 4: {
			string = this.getString(2131820736);
			break;
		}
		case 5: {
			string = this.getString(2131820738);
			break;
		}
		}
		return dialogBuilder2.setTitle(string).setMessage(this.getResources().getQuantityString(2131755013, this.momentCount, new Object[]{this.momentCount})).setPositiveButton(this.getString(2131820732).toUpperCase(), new MultiDeleteConfirmListener(this)).setNegativeButton(this.getString(2131820733).toUpperCase(), new MultiDeleteCancelListener(this)).create();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Dismissing on pause closes the dialog instead of keeping it across the pause, and this
		// also runs onDismiss below.
		this.dismiss();
	}

	@Override
	public final void onDismiss(final DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		// In MomentsActionHandler this clears the fragment's dialogFragment reference.
		this.listener.onDismissed();
	}
}
