/*
 * Checks the pairing password when the positive button is clicked. Only when the check passes does
 * it complete the dialog's resultFuture with the text and dismiss the dialog. Empty input shows
 * MISSING; any other input that fails the format check shows INCORRECT, and in both cases the
 * dialog stays open for another try.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog;

final class PasswordSubmitListener implements View.OnClickListener {
    private final PasswordPairingDialog dialog;
    private final EditText passwordField;
    private final DialogInterface dialogInterface;

    PasswordSubmitListener(PasswordPairingDialog passwordPairingDialog, EditText editText, DialogInterface dialogInterface) {
        this.dialog = passwordPairingDialog;
        this.passwordField = editText;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        PasswordPairingDialog passwordPairingDialog = this.dialog;
        EditText editText = this.passwordField;
        DialogInterface dialogInterface = this.dialogInterface;
        String input = editText.getText().toString();
        if (input.isEmpty()) {
            passwordPairingDialog.showError(PasswordError.MISSING);
            return;
        }
        // A valid code has seven characters, all from the allowed set.
        boolean valid = false;
        if (input.length() == 7) {
            char[] charArray = input.toCharArray();
            int length = charArray.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    valid = true;
                    break;
                } else if ("23456789ABCDEFGHJKLMNPRSTUVWXYZabcdefghijkmnopqrstuvwxyz".indexOf(charArray[i]) == -1) {
                    break;
                } else {
                    i++;
                }
            }
        }
        if (!valid) {
            passwordPairingDialog.showError(PasswordError.INCORRECT);
            return;
        }
        passwordPairingDialog.resultFuture.set(editText.getText().toString());
        // dismiss comes after set, so the result is already in place before any dismiss listener
        // runs.
        dialogInterface.dismiss();
    }
}
