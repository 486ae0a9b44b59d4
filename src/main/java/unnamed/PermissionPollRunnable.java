/*
 * Checks whether the fragment's permissions are granted. If they are, it removes pending posts of
 * retryRunnable from the main handler and, only while the view is still ENABLING, starts the
 * location check.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;

public final class PermissionPollRunnable implements Runnable {
    private final OobePermissionFragment fragment;

    public PermissionPollRunnable(OobePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OobePermissionFragment fragment = this.fragment;
        if (fragment.permissionsGranted()) {
            fragment.mainHandler.removeCallbacks(fragment.retryRunnable);
            if (fragment.viewState == Constants.PERMISSION_STATE_ENABLING) {
                fragment.startLocationCheck();
            }
        }
    }
}
