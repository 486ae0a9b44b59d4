/*
 * Reacts to the result of a discoverPeers request. Success does nothing here, because
 * P2pStateReceiver tracks discovery progress from discovery-changed broadcasts. Failure moves the
 * manager to TEARDOWN and posts a state re-evaluation.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class DiscoverPeersListener implements WifiP2pManager.ActionListener {
    public final WifiDirectManager manager;

    public DiscoverPeersListener(WifiDirectManager m) {
        manager = m;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure(int reason) {
        L.w("links.wifi", "discoverPeers failure: %d", reason);
        // Failure goes straight to TEARDOWN, with no retry in this listener.
        manager.setState(WifiDirectState.TEARDOWN);
        manager.handler.post(new DiscoverPeersFailureTask(this));
    }
}
