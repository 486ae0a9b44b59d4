package unnamed;

import java.net.InetAddress;

/**
 * Callbacks for one Wi-Fi connection attempt. onConnected carries the credentials plus the local,
 * remote and gateway addresses.
 */
public interface WifiConnectionListener2 {
    void onStart();

    void onError(Exception error);

    void onConnected(String ssid, String password, InetAddress localAddress, InetAddress remoteAddress, InetAddress gatewayAddress);

    void onStop();

    /** The link passed its test (the Wi-Fi managers' tasks call it so). */
    default void onConnected() {
        onStart();
    }

    /** The established link was lost. */
    default void onDisconnected() {
        onStop();
    }

    /** The camera's access point was lost after the link was up. */
    default void onNetworkLost() {
        onStop();
    }

    /** The phone joined the camera's access point: its name, passphrase and addresses. */
    default void onNetworkReady(String ssid, String password, InetAddress gatewayAddress, InetAddress subnetMask, InetAddress localAddress) {
        // In the order every caller of onConnected passes them (as WifiDirectManager does): gateway, mask, own address.
        onConnected(ssid, password, gatewayAddress, subnetMask, localAddress);
    }
}
