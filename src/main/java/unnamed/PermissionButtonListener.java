/*
 * Handles the permission screen's button. When both client checks already pass, it starts the
 * location check. Otherwise it marks the view ENABLING. If every needed client call succeeds, it
 * posts the fragment's retryRunnable to run after 5 seconds; if not, it marks the view FAILED.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;

public final class PermissionButtonListener implements View.OnClickListener {
    private final OobePermissionFragment fragment;

    public PermissionButtonListener(OobePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean success = true;
        OobePermissionFragment fragment = this.fragment;
        boolean bluetoothDisabled = !fragment.cameraServiceClient.isConnected();
        boolean wifiDisabled = !fragment.cameraServiceClient.hasPendingWork();
        if (bluetoothDisabled || wifiDisabled) {
            if (bluetoothDisabled) {
                fragment.setViewState(Constants.PERMISSION_STATE_ENABLING);
                success = fragment.cameraServiceClient.isPaired();
            }
            if (wifiDisabled) {
                fragment.setViewState(Constants.PERMISSION_STATE_ENABLING);
                // Using & instead of && calls isSyncing even after isPaired failed. For example,
                // isPaired false and isSyncing true gives false. When only wifiDisabled is set,
                // success equals isSyncing().
                success = fragment.cameraServiceClient.isSyncing() & success;
            }
            if (success) {
                fragment.mainHandler.postDelayed(fragment.retryRunnable, 5000L);
            } else {
                fragment.setViewState(Constants.PERMISSION_STATE_FAILED);
            }
        } else {
            fragment.startLocationCheck();
        }
    }
}
