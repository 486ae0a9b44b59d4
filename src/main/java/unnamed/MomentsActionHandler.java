/*
 * Backs the delete dialog's buttons. showMoments wraps the fragment and moment list in a
 * MomentSelection and starts a pending discard, onDismissed clears the fragment's dialogFragment,
 * and onCancel does nothing.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

import java.util.List;

public class MomentsActionHandler  {
	public final MomentsViewFragment fragment;
	public final List moments;

	public void showMoments() {
		final MomentSelection momentSelection = new MomentSelection(this.fragment, this.moments);
		this.fragment.startPendingDiscard(momentSelection);
	}

	public void onCancel() {
	}

	public void onDismissed() {
		this.fragment.dialogFragment = null;
	}

	MomentsActionHandler(final MomentsViewFragment fragment, final List moments) {
		this.fragment = fragment;
		this.moments = moments;
	}
}
