/*
 * Runs when the password pairing dialog is shown, by which point its buttons exist. It replaces
 * the positive button's click handler with a PasswordSubmitListener that is bound to the dialog
 * object, its password field and the DialogInterface.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog;

public final class PairingDialogShowListener implements DialogInterface.OnShowListener {
    private final PasswordPairingDialog dialog;
    private final EditText passwordField;

    public PairingDialogShowListener(PasswordPairingDialog passwordPairingDialog, EditText editText) {
        this.dialog = passwordPairingDialog;
        this.passwordField = editText;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // AlertDialog.getButton returns null until the dialog has been created, so the button can
        // only be reached from a show callback like this one.
        PasswordPairingDialog passwordPairingDialog = this.dialog;
        EditText editText = this.passwordField;
        // Replace the positive button's handler so the dialog only closes on valid input.
        ((AlertDialog) dialogInterface).getButton(-1).setOnClickListener(new PasswordSubmitListener(passwordPairingDialog, editText, dialogInterface));
    }
}
