/*
 * Fails the pending AP connect with WifiDisabledException through onConnectFailed, which cancels
 * the connection timeout, sets STATE_CONNECT_FAILED and calls the listener's onError.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiDisabledException;

public final class WifiDisabledRunnable implements Runnable {
    private final ApWifiNetworkManager manager;

    @Override
    public void run() {
        manager.onConnectFailed(new WifiDisabledException());

        return;
    }

    public WifiDisabledRunnable(final ApWifiNetworkManager manager) {
        super();

        this.manager = manager;
    }
}
