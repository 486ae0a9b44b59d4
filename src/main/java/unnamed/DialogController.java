package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Warns when the camera's storage turns low or critical: once per level, and again only after the
 * storage has recovered or the level has changed.
 */
public final class DialogController {
  private StorageState2 warnedState;
  private AlertDialog dialog;

  public final void update(Activity activity, StorageState2 storageState) {
    if (storageState != StorageState2.LOW && storageState != StorageState2.CRITICAL) {
      warnedState = null;
      if (dialog != null) {
        dialog.dismiss();
      }
      return;
    }
    if (storageState == warnedState) {
      return;
    }
    if (dialog != null) {
      dialog.setOnDismissListener(null);
      dialog.dismiss();
    }
    warnedState = storageState;
    boolean critical = storageState == StorageState2.CRITICAL;
    dialog = new AlertDialog.Builder(activity)
        .setTitle(critical ? R.string.camera_storage_full_title : R.string.camera_storage_low_title)
        .setMessage(critical ? R.string.camera_storage_full_message : R.string.camera_storage_low_message)
        .setPositiveButton(android.R.string.ok, null)
        .create();
    dialog.setOnDismissListener(new DialogDismissListener(this));
    dialog.show();
  }

  /** The dialog went away, by a button or otherwise. */
  public final void onDismissed() {
    dialog = null;
  }
}
