// The negative button of ActiveConnectionLostDialog: opens the help page.
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.multi.ActiveConnectionLostDialog;

public final class ConnectionLostListener implements DialogInterface.OnClickListener {
  /**
   * Kept only for its help intent helper.
   */
  private final ActiveConnectionLostDialog dialog;
  private final Activity activity;

  public ConnectionLostListener(ActiveConnectionLostDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The button index is not checked. A new help intent is built on each click and started from
    // the activity passed in.
    activity.startActivity(dialog.helpIntentHelper.createHelpIntent());
  }
}
