package unnamed;

import android.support.design.widget.BaseTransientBottomBar;

/**
 * Receives snackbar dismissal events together with the {@link SnackbarWrapper}
 * they belong to.
 */
public class SnackbarDismissCallback {
    /**
     * The backing callback instance.
     */
    public final BaseTransientBottomBar.BaseCallback callback = new SnackbarCallbackAdapter(this);

    /**
     * The {@link SnackbarWrapper} associated with this callback.
     */
    public SnackbarWrapper wrapper;

    /**
     * Hook for subclasses. wrapper is null unless addCallback has set the wrapper field.
     */
    public void onDismissed(SnackbarWrapper wrapper, int dismissalEvent) {
    }
}
