/*
 * Decides whether a settings change may go ahead and returns a future Boolean. Only one key/value
 * pair needs confirmation. For that pair, the gate either refuses at once on low storage or shows
 * a confirmation dialog whose controller completes the returned future. Every other pair gets true
 * immediately.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class AutoSaveGate {
  public final SettingsController owner;

  AutoSaveGate(SettingsController settingsController) {
    this.owner = settingsController;
  }

  public ListenableFuture checkAndConfirmSave(String key, String value) {
    // key must be non-null, since equals is called on it; value is read only when the key matches.
    if (key.equals(this.owner.resources.getString(2131820624))) {
      if (value.equals(this.owner.resources.getString(2131820631))) {
        SettingsController settingsController = this.owner;
        // If storage is low, it shows the low-storage dialog and resolves to false
        // without asking.
        if (settingsController.permissionsRequester.isLowOnStorage()) {
          MomentRequests.showLowStorageDialog(settingsController.activity);
          return Futures.immediateFuture(Boolean.valueOf(false));
        }
        SettableFuture settableFuture = SettableFuture.create();
        AutoSaveConfirmationDialog autoSaveConfirmationDialog = new AutoSaveConfirmationDialog();
        autoSaveConfirmationDialog.listener = new AutoSaveController(settingsController, settableFuture);
        autoSaveConfirmationDialog.show(settingsController.activity.getFragmentManager(), "auto_save_confirmation_dialog_fragment");
        // The caller receives the still-pending future, which completes only when the dialog's
        // controller sets it.
        return settableFuture;
      }
    }
    return Futures.immediateFuture(Boolean.valueOf(true));
  }
}
