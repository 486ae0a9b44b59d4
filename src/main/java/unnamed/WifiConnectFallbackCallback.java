// INITIATE_WIFI's result when the camera was asked to form the Wi-Fi Direct group: the phone joins it as a client, or on refusal forms the group itself.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class WifiConnectFallbackCallback implements ResponseCallback {
    private final PairedDevice device;
    private final WifiConnectionListener2 listener;

    WifiConnectFallbackCallback(PairedDevice device, WifiConnectionListener2 listener) {
        this.device = device;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        WifiInfoResponse reply = (WifiInfoResponse) data;
        WifiDirectListener directListener = new WifiDirectListener(device, listener);
        if (DeviceRequestUtil.isSuccessStatus(reply)) {
            // The camera's group: its p2p device address and the WPS keypad PIN it reported.
            device.wifiDirectManager.connect(reply.mac, reply.ssid, directListener);
        } else {
            L.w("links.devices", "Camera did not form a Wi-Fi Direct group; this phone forms it.");
            device.wifiDirectManager.connect(null, null, directListener);
        }
    }
}
