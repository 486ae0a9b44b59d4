/*
 * Dismisses the dialog on any button click, whatever which holds; the private constructor makes
 * dismissListener the single shared instance.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A click listener which simply dismisses the dialog.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener dismissListener = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private DismissDialogListener2() {
    }
}
