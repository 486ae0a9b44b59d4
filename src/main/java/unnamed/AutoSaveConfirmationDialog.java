/*
 * Dialog fragment that asks the user to confirm auto-save, routing the positive button to the
 * controller's save and the negative button to its cancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import com.google.common.base.Preconditions;

public final class AutoSaveConfirmationDialog extends DialogFragment {
  public AutoSaveController listener;

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    // listener must be assigned before the fragment is shown; otherwise dialog creation throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(this.listener, "Must set listener for dialog result.");
    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), 2131886311));
    builder.setTitle(2131820622).setMessage(2131820619).setPositiveButton(getString(2131820621), new AutoSaveConfirmClickListener(this)).setNegativeButton(2131820620, new AutoSaveCancelClickListener(this));
    return builder.create();
  }
}
