package unnamed;

import android.support.design.widget.Snackbar;
import android.view.View;

public final class SnackbarWrapper {
    /**
     * Set when the action was pressed or the backing {@link Snackbar} was dismissed.
     * This prevents dismissing the Snackbar twice.
     */
    public boolean actionPressed = false;

    public final Snackbar snackbar;

    public SnackbarWrapper(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public final void show() {
        // Reset so a snackbar that is shown again can still be dismissed once.
        actionPressed = false;
        snackbar.show();
    }

    /**
     * Ensures that the backing {@link Snackbar} is dismissed only once. If the action was
     * previously pressed, this method is a no-op.
     */
    public final void dismiss() {
        // The snackbar is dismissed only on the first call after show().
        if (!actionPressed) {
            actionPressed = true;
            snackbar.dismiss();
        }
    }

    /**
     * Sets the action click listener.
     *
     * @see Snackbar#setAction(CharSequence, View.OnClickListener)
     */
    public final SnackbarWrapper setAction(CharSequence text, View.OnClickListener listener) {
        // Wrapping the click marks the action as pressed, so a later dismiss() does not dismiss
        // the snackbar a second time.
        snackbar.setAction(text, new SnackbarActionListener(this, listener));
        return this;
    }

    /**
     * Adds a new callback.
     *
     * @param dismissCallback a callback with an event listener to populate with this
     *                        {@link SnackbarWrapper} instance
     */
    public final SnackbarWrapper addCallback(SnackbarDismissCallback dismissCallback) {
        snackbar.addCallback(dismissCallback.callback);
        // A callback remembers only the last wrapper it was added to.
        dismissCallback.wrapper = this;
        return this;
    }
}
