/*
 * Shared stateless click listener that dismisses whichever dialog was clicked; the private
 * constructor keeps DISMISS_LISTENER the single instance.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener DISMISS_LISTENER = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
