// DeviceManager's Wi-Fi listener for its camera: the link's state is kept on the PairedDevice and posted.
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.net.InetAddress;

public final class WifiListener implements WifiConnectionListener2 {
    private final PairedDevice device;

    public WifiListener(PairedDevice device) {
        this.device = device;
    }

    @Override
    public final void onStart() {
        // The start callback, not onConnected, marks the camera CONNECTED and clears the last
        // disconnect error, then posts the updated device on the event bus.
        device.secureConnectionState = WifiState.CONNECTED;
        device.disconnectError = null;
        device.eventBus.post(DeviceWrapper.create(device));
    }

    @Override
    public final void onConnected(String ssid, String password, InetAddress localAddress,
            InetAddress remoteAddress, InetAddress gatewayAddress) {
        // Only logs; the device's state changes in the other callbacks.
        L.i("links.devices", "Wi-Fi network %s is up; testing the link.", ssid);
    }

    @Override
    public final void onError(Exception error) {
        device.disconnectWifi(error);
    }

    @Override
    public final void onStop() {
        // Errors and stops both go through disconnectWifi, and a stop, which carries no error,
        // supplies a WifiDisconnectException.
        device.disconnectWifi(new WifiNetworkManager.WifiDisconnectException());
    }
}
