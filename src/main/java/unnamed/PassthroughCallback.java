/*
 * Dismiss callback that adds nothing, running only SnackbarDismissCallback's default onDismissed.
 */
package unnamed;

public final class PassthroughCallback extends SnackbarDismissCallback {
    @Override
    public final void onDismissed(SnackbarWrapper snackbarWrapper, int i) {
        super.onDismissed(snackbarWrapper, i);
    }
}
