/*
 * Dismiss listener that forwards any dialog's dismissal to its DialogController by calling
 * onDismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final DialogController controller;

    public DialogDismissListener(DialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        controller.onDismissed();
    }
}
