/*
 * Handles the Boolean result of a device pairing future for the connect fragment. On true it
 * clears pending callbacks and refreshes the device list, then either connects to the held
 * Bluetooth device or shows the failure state, depending on the pairing state. On false it does
 * nothing.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

final class DevicePairingCallback implements FutureCallback {
    private final BluetoothDevice device;
    private final OobeConnectFragment fragment;

    DevicePairingCallback(OobeConnectFragment fragment, BluetoothDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public final void onSuccess(Object data) {
        if (((Boolean) data).booleanValue()) {
            fragment.cancelPendingCallbacks();
            fragment.refreshDeviceList();
            // The state is read after refreshDeviceList, so it reflects whatever that refresh left
            // behind.
            if (fragment.pairingState != ConnectState.FAILED && fragment.pairingState != ConnectState.NO_SUPPORTED_DEVICES) {
                fragment.connectToCamera(device);
            } else {
                fragment.showFailureState();
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        // This future is not expected to fail.
        Preconditions.checkState(false);
    }
}
