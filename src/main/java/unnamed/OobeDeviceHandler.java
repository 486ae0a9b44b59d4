/*
 * Forwards Bluetooth discovery events to the onboarding connect fragment. From the fragment's
 * state, it decides whether a found device goes straight to password pairing or the device list is
 * shown instead.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

public class OobeDeviceHandler {
    public final OobeConnectFragment fragment;

    public OobeDeviceHandler(OobeConnectFragment oobeConnectFragment) {
        this.fragment = oobeConnectFragment;
    }

    public void onDeviceFound(BluetoothDevice bluetoothDevice) {
        OobeConnectFragment oobeConnectFragment = this.fragment;
        BluetoothDevice bluetoothDevice2 = bluetoothDevice;
        // Pairing starts only for a non-null camera, outside production-line test mode, while no
        // connection is in progress, queued or failed. Any other case, such as a camera found
        // while the state is CONNECTING, falls into this branch. The branch acts only when the
        // state is STILL_SEARCHING and the adapter already lists at least one device.
        if (bluetoothDevice2 == null || oobeConnectFragment.enableProductionLineTestMode.get() || !oobeConnectFragment.containsCamera(bluetoothDevice2) || oobeConnectFragment.pairingState == ConnectState.CONNECTING || oobeConnectFragment.pairingState == ConnectState.CONNECT_QUEUED || oobeConnectFragment.pairingState == ConnectState.FAILED) {
            if (oobeConnectFragment.pairingState == ConnectState.STILL_SEARCHING && oobeConnectFragment.supportedCamerasAdapter.deviceList.size() > 0) {
                oobeConnectFragment.showDeviceList();
                oobeConnectFragment.setPairingState(ConnectState.SELECTING);
                return;
            }
            return;
        }
        oobeConnectFragment.showPasswordPairing(bluetoothDevice2.getAddress());
    }

    public void onListChanged() {
        this.fragment.checkAutoConnect();
    }
}
