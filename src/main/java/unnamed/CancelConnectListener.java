/*
 * Receives the platform's answer to a Wi-Fi Direct cancelConnect request. Either outcome clears
 * the manager's clientConnectInFlight flag and posts a task that makes the manager re-evaluate its
 * state on its handler.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class CancelConnectListener implements WifiP2pManager.ActionListener {
  public final WifiDirectManager manager;

  public CancelConnectListener(WifiDirectManager m) {
    manager = m;
  }

  @Override
  public final void onSuccess() {
    L.i("links.wifi", "cancelConnect success");
    // Cleared on both success and failure, so the flag never stays set once the platform has
    // answered.
    manager.clientConnectInFlight = false;
    manager.handler.post(new CancelConnectSuccessTask(this));
  }

  @Override
  public final void onFailure(int reason) {
    L.w("links.wifi", "cancelConnect failure: %d", reason);
    manager.clientConnectInFlight = false;
    manager.handler.post(new CancelConnectFailureTask(this));
  }
}
