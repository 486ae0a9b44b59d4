/*
 * Holds the pending auto-save result future and the owning settings controller; the confirmation
 * dialog's buttons call save or cancel on it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public class AutoSaveController {
  public final SettableFuture result;
  public final SettingsController owner;

  AutoSaveController(SettingsController settingsController, SettableFuture settableFuture) {
    this.owner = settingsController;
    this.result = settableFuture;
  }

  public void save() {
    // The future is not completed here. A BooleanResultCallback receives the outcome of the
    // permission request, running through directExecutor on whichever thread completes it.
    Futures.addCallback(this.owner.permissionHelper.requestPermissions(SettingsController.storagePermissions), new BooleanResultCallback(this), MoreExecutors.directExecutor());
  }

  public void cancel() {
    this.result.set(Boolean.valueOf(false));
  }
}
