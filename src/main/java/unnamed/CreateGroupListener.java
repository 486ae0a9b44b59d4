/*
 * Handles the platform's answer to a Wi-Fi Direct createGroup request. Both outcomes clear
 * createGroupInFlight and post a state re-evaluation. A failure also clears waitingOnGroup and
 * reports a WifiConfigurationException through handleConnectFailure.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiConfigurationException;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class CreateGroupListener implements WifiP2pManager.ActionListener {
  public final WifiDirectManager manager;

  public CreateGroupListener(WifiDirectManager m) {
    manager = m;
  }

  @Override
  public final void onSuccess() {
    manager.createGroupInFlight = false;
    manager.handler.post(new CreateGroupSuccessTask(this));
  }

  @Override
  public final void onFailure(int reason) {
    L.w("links.wifi", "createGroup failure: %d", reason);
    manager.createGroupInFlight = false;
    // Cleared only on failure; on success waitingOnGroup is left as it was set.
    manager.waitingOnGroup = false;
    manager.handleConnectFailure(new WifiConfigurationException(), false);
    manager.handler.post(new CreateGroupFailureTask(this));
  }
}
