/*
 * A dialog click listener that does nothing, shared through the single NO_OP instance; the private
 * constructor blocks other instances.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener NO_OP = new NoOpDialogClickListener2();

    private NoOpDialogClickListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
