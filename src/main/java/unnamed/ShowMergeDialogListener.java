/*
 * Merge-button handler that opens a confirmation dialog and hands the positive button to
 * MergeConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;

public final class ShowMergeDialogListener implements View.OnClickListener {
    private final FaceManagementActivity activity;

    @Override
    public final void onClick(View view) {
        FaceManagementActivity activity = this.activity;

        // No new dialog is built while activity.dialog is still showing; otherwise the new dialog
        // is stored there.
        if (activity.dialog == null || !activity.dialog.isShowing()) {
            int numSelected = activity.facesAdapter.getSelectedCount();
            // Title and message are fixed strings; only the positive label is formatted, with the
            // selected count as its argument.
            activity.dialog = new AlertDialog.Builder(activity, 2131886311)
                    .setTitle(2131820792).setMessage(2131820790)
                    .setPositiveButton(activity.getString(2131820791, Integer.valueOf(numSelected)),
                            new MergeConfirmListener(activity))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    public ShowMergeDialogListener(FaceManagementActivity activity) {
        this.activity = activity;
    }
}
