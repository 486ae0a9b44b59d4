/*
 * Builds a non-cancelable AlertDialog that asks for a pairing password. Its custom view holds a
 * password field, an image that toggles the password's visibility, and an error line. The negative
 * button goes to PairingCancelListener, and any dismissal runs the given onDismiss. The positive
 * button has no listener here. PairingDialogShowListener receives the password field when the
 * dialog shows. showError switches the error line between hidden and one of two messages.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.DismissRunnableListener;
import unnamed.PairingCancelListener;
import unnamed.PairingDialogShowListener;
import com.google.common.util.concurrent.SettableFuture;
import unnamed.PasswordError;
import unnamed.PasswordVisibilityToggle;

public final class PasswordPairingDialog {
    public final AlertDialog dialog;
    public SettableFuture resultFuture;
    private final TextView errorText;

    public PasswordPairingDialog(Activity activity, final Runnable onDismiss) {
        EditText passwordEditText;
        View dialogView = activity.getLayoutInflater().inflate(2130968733, null);
        this.errorText = (TextView) dialogView.findViewById(2131624435);
        passwordEditText = (EditText) dialogView.findViewById(2131624433);
        ImageView imageView = (ImageView) dialogView.findViewById(2131624434);
        imageView.setOnClickListener(new PasswordVisibilityToggle(passwordEditText, imageView, activity));
        PairingCancelListener cancelListener = new PairingCancelListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131886311);
        builder.setView(dialogView);
        // setCancelable(false) stops back presses and outside touches from cancelling the dialog.
        this.dialog = builder.setPositiveButton(activity.getString(2131821114), null).setNegativeButton(activity.getString(2131821111), cancelListener).setOnDismissListener(new DismissRunnableListener(onDismiss)).setCancelable(false).create();
        // The show listener is set after create() because it is attached to the built dialog.
        this.dialog.setOnShowListener(new PairingDialogShowListener(this, passwordEditText));
    }

    /**
     * null hides the error line with INVISIBLE, so it keeps its space. MISSING and INCORRECT show
     * their own message. Any other value leaves the line as it was.
     */
    public final void showError(PasswordError type) {
        if (type == null) {
            this.errorText.setVisibility(4);
        } else if (type.equals(PasswordError.MISSING)) {
            this.errorText.setVisibility(0);
            this.errorText.setText(2131821109);
        } else if (type.equals(PasswordError.INCORRECT)) {
            this.errorText.setVisibility(0);
            this.errorText.setText(2131821110);
        }
    }
}
