/*
 * Fails the pending AP connect with WifiConfigurationException through onConnectFailed, which
 * stops the 30 s timeout, marks the state failed and notifies the listener.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiConfigurationException;

public final class WifiConfigurationFailureRunnable implements Runnable {
    private final ApWifiNetworkManager manager;

    @Override
    public void run() {
        manager.onConnectFailed(new WifiConfigurationException());

        return;
    }

    public WifiConfigurationFailureRunnable(final ApWifiNetworkManager manager) {
        super();

        this.manager = manager;
    }
}
