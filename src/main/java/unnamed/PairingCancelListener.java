/*
 * Cancel button listener for the password pairing dialog: it completes the dialog's resultFuture
 * with null, where PasswordSubmitListener would set the password string.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog;

public final class PairingCancelListener implements DialogInterface.OnClickListener {
    private final PasswordPairingDialog dialog;

    public PairingCancelListener(PasswordPairingDialog passwordPairingDialog) {
        this.dialog = passwordPairingDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.resultFuture.set(null);
    }
}
