/*
 * When run, logs a timeout warning and passes a WifiTimeoutException to the WifiDirectManager's
 * handleConnectFailure. This is the same path that connect and createGroup failures use with a
 * WifiConfigurationException.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiTimeoutException;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Triggers a connection timeout.
 */
public final class ManagerConnectionTimeoutTask implements Runnable {
  private final WifiDirectManager manager;

  public ManagerConnectionTimeoutTask(WifiDirectManager m) {
    manager = m;
  }

  @Override
  public final void run() {
    L.w("links.wifi", "Connection timeout.");
    manager.handleConnectFailure(new WifiTimeoutException(), false);
  }
}
