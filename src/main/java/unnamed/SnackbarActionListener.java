/*
 * Wraps a snackbar action listener so pressing the action first marks the SnackbarWrapper as
 * handled; a later SnackbarWrapper.dismiss() then skips dismissing the snackbar again.
 */
package unnamed;

import android.view.View;

final class SnackbarActionListener implements View.OnClickListener {
    private final SnackbarWrapper wrapper;
    private final View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
        SnackbarWrapper wrapper = this.wrapper;
        View.OnClickListener listener = this.listener;
        wrapper.actionPressed = true;
        listener.onClick(view);
    }

    SnackbarActionListener(SnackbarWrapper wrapper, View.OnClickListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }
}
