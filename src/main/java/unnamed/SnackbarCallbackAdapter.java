package unnamed;

import android.support.design.widget.BaseTransientBottomBar;

/**
 * An adapter type that notifies the {@link #owner} of snackbar dismissal events
 * together with the owner's {@link SnackbarWrapper}.
 */
final class SnackbarCallbackAdapter extends BaseTransientBottomBar.BaseCallback {
    /**
     * The owning {@link SnackbarDismissCallback} instance that will receive this adapter
     * implementation.
     */
    private final SnackbarDismissCallback owner;

    /**
     * Created in the owner's field initializer while the owner is still under construction, so the
     * constructor must not call into the owner.
     */
    SnackbarCallbackAdapter(SnackbarDismissCallback owner) {
        this.owner = owner;
    }

    /**
     * Shown events are ignored; only dismissals are forwarded.
     */
    @Override
    public final void onShown(Object transientBottomBar) {
    }

    @Override
    public final void onDismissed(Object transientBottomBar, int event) {
        // The wrapper is set by SnackbarWrapper.addCallback when this callback is added.
        owner.onDismissed(owner.wrapper, event);
    }
}
