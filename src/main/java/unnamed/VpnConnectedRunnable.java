/*
 * Fails the pending AP connect with VpnConnectedException through onConnectFailed, which cancels
 * the timeout, sets STATE_CONNECT_FAILED and notifies the listener.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.VpnConnectedException;

public final class VpnConnectedRunnable implements Runnable {
    private final ApWifiNetworkManager manager;

    @Override
    public void run() {
        manager.onConnectFailed(new VpnConnectedException());

        return;
    }

    public VpnConnectedRunnable(final ApWifiNetworkManager manager) {
        this.manager = manager;
    }
}
