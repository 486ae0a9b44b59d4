/*
 * A shared, stateless click listener that dismisses the dialog it belongs to.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

  public static final DialogInterface.OnClickListener INSTANCE = new DismissDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // This runs for every button, whatever its which value.
    dialog.dismiss();
  }

  private DismissDialogClickListener() {}
}
