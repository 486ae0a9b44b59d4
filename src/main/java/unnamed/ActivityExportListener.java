// The export activity's listener of its fragment: an export that starts marks the result OK; a cancel goes back.
package unnamed;

import android.app.Activity;

import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;

/** Sets RESULT_OK on the export activity once its fragment starts an export. */
public final class ActivityExportListener implements ExportProgressListener {
    private final MomentExportActivity activity;

    public ActivityExportListener(MomentExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showProgressDialog() {
        this.activity.setResult(Activity.RESULT_OK);
    }

    /** Cancelling leaves the export screen as the back button does. */
    @Override
    public final void onExportCancelled() {
        this.activity.onBackPressed();
    }
}
