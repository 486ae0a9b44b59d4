/*
 * Dialog button listener that does nothing, shared as one instance; AlertDialog still closes on
 * the click.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) { }

    public static final DialogInterface.OnClickListener INSTANCE = new NoOpDialogClickListener();

    private NoOpDialogClickListener() { }
}
