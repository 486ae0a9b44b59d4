// INITIATE_WIFI's result in access-point mode: the phone joins the camera's network, or the requester hears the failure.
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;

final class WifiConnectCallback implements ResponseCallback {
    private final PairedDevice device;
    private final WifiConnectionListener2 listener;

    WifiConnectCallback(PairedDevice device, WifiConnectionListener2 listener) {
        this.device = device;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        WifiInfoResponse reply = (WifiInfoResponse) data;
        if (DeviceRequestUtil.isSuccessStatus(reply)) {
            device.wifiManager.requestNetwork(reply.ssid, null, listener);
        } else {
            listener.onError(exception != null ? exception : new WifiNetworkManager.WifiConfigurationException());
        }
    }
}
