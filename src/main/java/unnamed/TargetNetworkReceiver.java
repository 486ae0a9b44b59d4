/*
 * Advances an access-point connection attempt on ApWifiNetworkManager from Wi-Fi network
 * broadcasts, keyed on its integer state. A disconnect during DISCONNECTING (2) or CONNECTION_TEST
 * (4) re-enables the configured network and returns to CONNECTING (3). A disconnect in state 5
 * reports the loss and moves to 6. A connect while in 3 checks the SSID and binding, and
 * disconnects on a mismatch. If the state is still 3 afterwards, it announces the network, builds
 * the test URL from the gateway, starts the timeout and launches a connection test in state 4.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiConfigurationException;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiDisconnectException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A {@link BroadcastReceiver} to respond to state changes of the Target Network.
 */
@SuppressWarnings("deprecation")
public final class TargetNetworkReceiver extends BroadcastReceiver {
  private final ApWifiNetworkManager networkManager;

  public TargetNetworkReceiver(ApWifiNetworkManager networkManager) {
    this.networkManager = networkManager;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    NetworkInfo networkInfo =
            intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
    WifiInfo wifiInfo =
            intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);

    // Disconnects in states other than 2, 4 and 5 are ignored.
    if (networkInfo.getState() == State.DISCONNECTED) {
      if (networkManager.state == 2) { // DISCONNECTING
        L.i("links.wifi", "Network disconnect complete.");

        // After we disconnect from a network attempt to connect again.
        networkManager.state = 3;
        L.i("links.wifi", "Enabling network and connecting.");
        // enableNetwork with true also disables the other configured networks, so the device tries
        // to associate with networkId.
        networkManager.wifiManager.enableNetwork(networkManager.networkId, true);
      } else if (networkManager.state == 4) {
        // lost connection during the connection test
        L.w("links.wifi", "Lost connection to target network during "
                + "connection test, will retry.");

        networkManager.cancelConnectionTest();

        // After we disconnect from a network attempt to connect again.
        networkManager.state = 3;
        L.i("links.wifi", "Enabling network and connecting.");
        networkManager.wifiManager.enableNetwork(networkManager.networkId, true);
      } else if (networkManager.state == 5) {
        L.e("links.wifi", "Lost connection to target network after "
            + "connection was established.");

        // In state 5 there is no retry: the failure is reported, the state is set to 6 and the
        // listener is told the network was lost, in that order.
        networkManager.onDisconnectFailed(new WifiDisconnectException());
        networkManager.state = 6;
        networkManager.listener.onNetworkLost();
      }
    } else if (networkInfo.getState() == State.CONNECTED
        && wifiInfo != null) {
      // Connected broadcasts without WifiInfo, or arriving outside state 3, change nothing.
      if (networkManager.state == 3) { // CONNECTING
        final boolean correctNetwork = ApWifiNetworkManager.equalsIgnoreQuotes(
                wifiInfo.getSSID(), networkManager.expectedNetworkName);
        if (correctNetwork) {
          L.i("links.wifi", "Connected to target network: %s",
                  networkManager.expectedNetworkName);

          if (!networkManager.bindToNetwork(networkManager.expectedNetworkName)) {
            L.w("links.wifi", "Unable to bind target network, will retry.");
            networkManager.disconnectNetwork();
          }
        } else {
          L.w("links.wifi", "Connected to wrong network, will retry: %s",
              wifiInfo.getSSID());
          networkManager.disconnectNetwork();
        }

        // The state is re-read after the SSID and bind checks, and the test setup below runs only
        // if it is still 3 at this point.
        if (networkManager.state == 3) {
          final DhcpInfo dhcpInfo = networkManager.wifiManager.getDhcpInfo();
          final InetAddress gatewayAddress = ApWifiNetworkManager.gatewayAddress(dhcpInfo);
          // A null DhcpInfo yields address 0 for the mask and the local address, while
          // gatewayAddress receives the null itself.
          final InetAddress subnetMask =
              ApWifiNetworkManager.ipv4Address(dhcpInfo == null ? 0 : dhcpInfo.netmask);
          final InetAddress localAddress =
              ApWifiNetworkManager.ipv4Address(dhcpInfo == null ? 0 : dhcpInfo.ipAddress);
          // The listener hears of the network before the test URL is built and before HTTP over
          // the link has been verified.
          networkManager.listener.onNetworkReady(networkManager.expectedNetworkName, null,
                  gatewayAddress, subnetMask, localAddress);

          // Build the URL used to test the link.
          try {
            networkManager.testUrl = new URL("http", gatewayAddress.getHostAddress(),
                8080, "/lens_version");
          } catch (MalformedURLException e) {
            L.e("links.wifi", "Failed to construct connectionTestUrl: %s",
                    gatewayAddress);
            // A bad URL ends the attempt through onConnectFailed and returns before the timeout is
            // started or state 4 is set.
            networkManager.onConnectFailed(new WifiConfigurationException());
            return;
          }

          // After we connect, we test to make sure HTTP works.
          networkManager.startConnectionTimeout();

          networkManager.state = 4; // CONNECTION_TEST
          // A test already held in connectionTestTask is left running and no second one is
          // started; state 4 is set either way.
          if (networkManager.connectionTestTask == null) {
            networkManager.connectionTestTask = new ConnectionTestTask(networkManager,
                    networkManager.testUrl);
            networkManager.connectionTestTask.execute();
          }
        }
      }
    }
  }
}
