/*
 * Dismiss handler for the restore-pairing dialog. It completes the pairing future with false if
 * nothing has completed it yet, so a waiter sees a dismissal as a false result.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.RestorePairingDialog;
import com.google.common.util.concurrent.SettableFuture;

public final class PairingDismissListener implements DialogInterface.OnDismissListener {
    private final RestorePairingDialog restorePairingDialog;
    private final SettableFuture pairingFuture;

    public PairingDismissListener(RestorePairingDialog restorePairingDialog, SettableFuture settableFuture) {
        this.restorePairingDialog = restorePairingDialog;
        this.pairingFuture = settableFuture;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        restorePairingDialog.isShowing = true;
        RestorePairingDialog restorePairingDialog = this.restorePairingDialog;
        SettableFuture settableFuture = this.pairingFuture;
        // The isDone check keeps an earlier result, such as true set before the dismissal, from
        // being replaced.
        if (!settableFuture.isDone()) {
            settableFuture.set(Boolean.valueOf(false));
        }
    }
}
