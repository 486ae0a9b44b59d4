/*
 * Dialog button handler that starts the default help activity, using the intent from the tooltip
 * dialog's helpIntentHelper and launching it through the stored Context. The dialog and button
 * index are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceTooltipDialog;

// Helper to implement lambda using instance method
final class FamiliarFaceTooltipHelpListener implements DialogInterface.OnClickListener {

  private final Context context;

  private final FamiliarFaceTooltipDialog tooltipDialog;

  FamiliarFaceTooltipHelpListener(FamiliarFaceTooltipDialog tooltipDialog, Context context) {
    this.tooltipDialog = tooltipDialog;
    this.context = context;
  }

  @Override
  public final void onClick(DialogInterface d, int i) {
    FamiliarFaceTooltipDialog tooltipDialog = this.tooltipDialog;
    Context context = this.context;
    context.startActivity(tooltipDialog.helpIntentHelper.createDefaultHelpIntent());
  }
}
