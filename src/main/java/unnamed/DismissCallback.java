/*
 * Snackbar dismiss callback that settles a pending discard: every dismissal other than through the
 * action commits the selection through the fragment, and then the default handling runs.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class DismissCallback extends SnackbarDismissCallback {
    private final MomentsViewFragment fragment;
    private final MomentSelection selection;

    public DismissCallback(MomentsViewFragment momentsViewFragment, MomentSelection momentSelection) {
        this.fragment = momentsViewFragment;
        this.selection = momentSelection;
    }

    @Override
    public final void onDismissed(SnackbarWrapper snackbarWrapper, int i) {
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(i);
        // Commit the selection unless the snackbar was dismissed through its action (event 1).
        if (i != 1 && !this.selection.committed) {
            Object[] objArr2 = new Object[1];
            objArr2[0] = this.selection.toString();
            this.fragment.commitPendingDiscard(this.selection);
        }
        // The parent's handling runs for every event, whether or not a commit happened.
        super.onDismissed(snackbarWrapper, i);
    }
}
