/*
 * Positive-button handler for the several-moments delete dialog; it calls the listener's
 * showMoments, which starts the pending discard.
 */
package unnamed;

import android.content.DialogInterface;

final class MultiDeleteConfirmListener implements DialogInterface.OnClickListener {
	private final DeleteMomentsDialogFragment fragment;

	MultiDeleteConfirmListener(final DeleteMomentsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		this.fragment.listener.showMoments();
	}
}
