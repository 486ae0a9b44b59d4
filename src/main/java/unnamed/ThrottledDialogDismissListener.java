/*
 * Dismiss listener that clears the throttled error dialog's showing flag whenever the dialog
 * closes, however it is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.preview.ThrottledErrorDialog;

public final class ThrottledDialogDismissListener implements DialogInterface.OnDismissListener {
  private final ThrottledErrorDialog dialog;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.dialog.showing = false;
  }

  public ThrottledDialogDismissListener(ThrottledErrorDialog dialog) {
    this.dialog = dialog;
  }
}
