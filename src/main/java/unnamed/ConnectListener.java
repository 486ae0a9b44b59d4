/*
 * Handles the platform's answer to a Wi-Fi Direct connect request. Success moves the manager to
 * WAIT_FOR_CONNECT. Failure clears the in-flight flag and sends a configuration error through the
 * manager's connect-failure handling. Both paths then post a state re-evaluation to the manager's
 * handler.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiConfigurationException;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class ConnectListener implements WifiP2pManager.ActionListener {
  public final WifiDirectManager manager;

  public ConnectListener(WifiDirectManager m) {
    manager = m;
  }

  @Override
  public final void onSuccess() {
    L.i("links.wifi", "connect succeeded");
    // Success only means the platform accepted the request, so the state waits for the link rather
    // than becoming CONNECTED.
    manager.setState(WifiDirectState.WAIT_FOR_CONNECT);
    manager.handler.post(new ConnectSuccessTask(this));
  }

  @Override
  public final void onFailure(int reason) {
    L.e("links.wifi", new StringBuilder(34).append("connect failed, reason ")
        .append(reason).toString());
    manager.clientConnectInFlight = false;
    manager.handleConnectFailure(new WifiConfigurationException(), false);
    manager.handler.post(new ConnectFailureTask(this));
  }
}
