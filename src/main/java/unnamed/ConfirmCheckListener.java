/*
 * Enables the dialog's positive button (-1, DialogInterface.BUTTON_POSITIVE) only while the
 * checkbox is checked, and disables it again when the box is cleared.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.CompoundButton;

public final class ConfirmCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final AlertDialog dialog;

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
	dialog.getButton(-1).setEnabled(isChecked);
  }

  public ConfirmCheckListener(AlertDialog aDialog) {
	this.dialog = aDialog;
  }
}
