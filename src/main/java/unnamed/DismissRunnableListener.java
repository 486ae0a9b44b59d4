/*
 * Runs the stored Runnable each time the dialog it is attached to is dismissed, which lets a plain
 * Runnable serve as the dismiss callback.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissRunnableListener implements DialogInterface.OnDismissListener {
    private final Runnable action;

    public DismissRunnableListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.action.run();
    }
}
