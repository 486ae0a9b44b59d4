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
}
