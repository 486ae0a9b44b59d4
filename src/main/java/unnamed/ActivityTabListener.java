/*
 * Snackbar dismissal callback that runs a deferred ActionCallback, but only when the dismissed
 * snackbar is the activity's own one.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;

final class ActivityTabListener extends SnackbarDismissCallback {
    private final FaceManagementActivity activity;
    private final ActionCallback action;

    @Override
    public final void onDismissed(SnackbarWrapper tab, int position) {
        // This is an identity check, so a dismissal of any other SnackbarWrapper is ignored; the
        // position argument is never read.
        if (tab == activity.actionModeHelper) {
            action.performAction();
        }
    }

    ActivityTabListener(FaceManagementActivity activity, ActionCallback action) {
        this.activity = activity;
        this.action = action;
    }
}
