/*
 * Receives Wi-Fi Direct and connectivity broadcasts and copies their payload into fields on
 * WifiDirectManager. These fields are the enabled flag, the network, connection and group info,
 * the peer list, and whether discovery is running. A connectivity change is forwarded to
 * onConnectivityChanged only while the manager is CONNECTED. After any broadcast, matched or not,
 * it posts a task so the manager re-evaluates its state on its handler once the fields are
 * updated.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;

@SuppressWarnings("deprecation")
public final class P2pStateReceiver extends BroadcastReceiver {
  public final WifiDirectManager manager;

  public P2pStateReceiver(WifiDirectManager m) {
    manager = m;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
      // A missing extra defaults to disabled, so p2pEnabled is true only when the broadcast
      // explicitly says enabled.
      int state = intent.getIntExtra(
          WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_DISABLED);
      manager.p2pEnabled = (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED);
      // Only the enabled-state change is announced on the event bus; the other actions just update
      // fields.
      manager.eventBus.post(new WifiStateChangedEvent());
    } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
      // All three values are replaced together from the same broadcast, and a missing extra sets
      // its field to null.
      manager.networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
      manager.connectionInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
      manager.group = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP);
    } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
      // A missing device-list extra sets peers to null, since casting null succeeds.
      manager.peers = WifiP2pDeviceList.class.cast(intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST));
    } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action)) {
      // Defaults to stopped, so a missing extra marks discovery inactive.
      int state = intent.getIntExtra(
          WifiP2pManager.EXTRA_DISCOVERY_STATE, WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED);
      manager.peerDiscoveryActive = state == WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED;
    } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)
        && manager.state == WifiDirectState.CONNECTED) {
      manager.onConnectivityChanged(true);
    }

    // Re-evaluate the manager state after every system message.
    manager.handler.post(new P2pReceiverDispatchTask(this));
  }
}
