/*
 * Shared stateless listener that sets the static FamiliarFaceTooltipDialog.tooltipShown flag back
 * to false on any dismissal of the dialog it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceTooltipDialog;

// Helper to implement lambda using instance method
final class FamiliarFaceTooltipDismissListener implements DialogInterface.OnDismissListener {

  public static final DialogInterface.OnDismissListener INSTANCE = new FamiliarFaceTooltipDismissListener();

  @Override
  public final void onDismiss(DialogInterface dialog) {
    FamiliarFaceTooltipDialog.tooltipShown = false;
  }

  private FamiliarFaceTooltipDismissListener() {}
}
