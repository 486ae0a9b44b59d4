package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;

/**
 * Click handler for the permission screen's button. It proceeds at once when Bluetooth and Wi-Fi
 * are both on, and otherwise tries to turn on whichever is off.
 */
public final class PermissionButtonListener implements View.OnClickListener {
    private final OobePermissionFragment fragment;

    public PermissionButtonListener(OobePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean success = true;
        OobePermissionFragment fragment = this.fragment;
        boolean bluetoothDisabled = !fragment.cameraServiceClient.isBluetoothEnabled();
        boolean wifiDisabled = !fragment.cameraServiceClient.isWifiEnabled();
        if (bluetoothDisabled || wifiDisabled) {
            if (bluetoothDisabled) {
                fragment.setPermissionState(Constants.PERMISSION_STATE_ENABLING);
                success = fragment.cameraServiceClient.enableBluetooth();
            }
            if (wifiDisabled) {
                fragment.setPermissionState(Constants.PERMISSION_STATE_ENABLING);
                // success stays false if either enable call returned false. enableWifi runs even
                // after a Bluetooth failure.
                success = fragment.cameraServiceClient.enableWifi() & success;
            }
            if (success) {
                // The timeout stays pending; the poll runnables remove it once permissions are
                // granted.
                fragment.mainHandler.postDelayed(fragment.timeoutRunnable, 5000L);
            } else {
                fragment.setPermissionState(Constants.PERMISSION_STATE_FAILED);
            }
        } else {
            fragment.proceed();
        }
    }
}
