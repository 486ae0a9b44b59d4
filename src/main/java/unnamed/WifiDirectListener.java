// PairedDevice's Wi-Fi Direct listener: when this phone's group is up the camera is told to join it (INITIATE_WIFI); all else goes on to the requester.
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;

import java.net.InetAddress;

final class WifiDirectListener implements WifiConnectionListener2, ResponseCallback {
    private final PairedDevice device;
    private final WifiConnectionListener2 listener;

    WifiDirectListener(PairedDevice device, WifiConnectionListener2 listener) {
        this.device = device;
        this.listener = listener;
    }

    @Override
    public final void onConnected(String ssid, String passphrase, InetAddress groupOwnerAddress,
            InetAddress subnetMask, InetAddress clientAddress) {
        // The camera joins as a client with the static address the group owner picked for it.
        device.deviceProfile.sendWifiConfiguration(WifiMode.WIFI_MODE_DIRECT_CLIENT, ssid, passphrase,
                clientAddress, subnetMask, groupOwnerAddress, false, 0, this);
        listener.onConnected(ssid, passphrase, groupOwnerAddress, subnetMask, clientAddress);
    }

    /** The camera's answer to the Wi-Fi configuration: a refusal fails the connect attempt. */
    @Override
    public final void onResult(Object data, Exception exception) {
        if (!DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) data)) {
            device.wifiDirectManager.handleConnectFailure(exception != null ? exception
                    : new WifiNetworkManager.WifiConfigurationException(), false);
        }
    }

    @Override
    public final void onStart() {
        listener.onStart();
    }

    @Override
    public final void onError(Exception error) {
        listener.onError(error);
    }

    @Override
    public final void onStop() {
        listener.onStop();
    }
}
