/*
 * When run, logs a connection timeout and reports a WifiTimeoutException to the
 * ApWifiNetworkManager through onConnectFailed. It holds no state besides the manager it reports
 * to.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiTimeoutException;
import com.google.android.apps.cerebra.links.shared.log.L;

final class ConnectionTimeoutTask implements Runnable {
  private final ApWifiNetworkManager networkManager;

  ConnectionTimeoutTask(ApWifiNetworkManager networkManager) {
    this.networkManager = networkManager;
  }

  @Override
  public final void run() {
    L.w("links.wifi", "Connection timeout.");
    networkManager.onConnectFailed(new WifiTimeoutException());
  }
}
