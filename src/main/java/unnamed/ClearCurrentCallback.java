package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

/**
 * Wraps another dismiss callback for one particular snackbar: it forwards only that snackbar's
 * dismissals, then clears the fragment's activeSnackbar.
 */
public final class ClearCurrentCallback extends SnackbarDismissCallback {
    private final MomentsViewFragment fragment;
    private final SnackbarWrapper snackbar;
    private final SnackbarDismissCallback callback;

    public ClearCurrentCallback(MomentsViewFragment momentsViewFragment, SnackbarWrapper snackbarWrapper, SnackbarDismissCallback snackbarDismissCallback) {
        this.fragment = momentsViewFragment;
        this.snackbar = snackbarWrapper;
        this.callback = snackbarDismissCallback;
    }

    @Override
    public final void onDismissed(SnackbarWrapper snackbarWrapper, int i) {
        // Dismissals of any other snackbar are ignored entirely.
        if (this.snackbar == snackbarWrapper) {
            this.callback.onDismissed(snackbarWrapper, i);
            // activeSnackbar is cleared only if it still points to this snackbar, so a newer
            // snackbar shown meanwhile stays recorded.
            if (this.fragment.activeSnackbar == snackbarWrapper) {
                this.fragment.activeSnackbar = null;
            }
        }
    }
}
