/*
 * Forget-button handler that opens a confirmation dialog worded for the number of selected faces,
 * with ForgetConfirmListener on the positive button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;

public final class ShowForgetDialogListener implements View.OnClickListener {
    private final FaceManagementActivity activity;

    @Override
    public final void onClick(View view) {
        FaceManagementActivity activity = this.activity;

        // A dialog that is still showing blocks a new one, so repeated taps do not stack dialogs;
        // a new dialog replaces activity.dialog.
        if (activity.dialog == null || !activity.dialog.isShowing()) {
            Resources resources = activity.getResources();
            // Title, message and positive label are quantity strings, so their wording follows
            // numSelected, for example one face against several.
            int numSelected = activity.facesAdapter.getSelectedCount();
            activity.dialog = new AlertDialog.Builder(activity, 2131886311)
                    .setTitle(resources.getQuantityString(2131755016, numSelected))
                    .setMessage(resources.getQuantityString(2131755014, numSelected))
                    .setPositiveButton(resources.getQuantityString(2131755015, numSelected),
                            new ForgetConfirmListener(activity))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    public ShowForgetDialogListener(FaceManagementActivity activity) {
        this.activity = activity;
    }
}
