// Closes a RestorePairingDialog: it is shown once per search, and a dismissal without consent answers false.
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.RestorePairingDialog;
import com.google.common.util.concurrent.SettableFuture;

public final class RestoreDialogDismissListener implements DialogInterface.OnDismissListener {
  private final RestorePairingDialog restoreDialog;
  private final SettableFuture consentResult;

  public RestoreDialogDismissListener(RestorePairingDialog restoreDialog, SettableFuture consentResult) {
    this.restoreDialog = restoreDialog;
    this.consentResult = consentResult;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    restoreDialog.dialog = null;
    restoreDialog.isShowing = true;
    // A no-op when ConsentClickListener already answered true.
    consentResult.set(Boolean.FALSE);
  }
}
