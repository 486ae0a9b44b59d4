/*
 * Receives the platform's answer to a removeGroup request and clears removeGroupInFlight. On
 * either outcome it schedules a state re-evaluation 500 ms later, and failures are neither logged
 * nor reported.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class RemoveGroupListener implements WifiP2pManager.ActionListener {
  public final WifiDirectManager manager;

  public RemoveGroupListener(WifiDirectManager m) {
    manager = m;
  }

  @Override
  public final void onSuccess() {
    L.i("links.wifi", "removeGroup success");
    manager.removeGroupInFlight = false;
    // Unlike the other listeners, this re-evaluation is delayed by 500 ms on both the success and
    // failure paths.
    manager.handler.postDelayed(new RemoveGroupSuccessTask(this), 500);
  }

  @Override
  public final void onFailure(int reason) {
    manager.removeGroupInFlight = false;
    manager.handler.postDelayed(new RemoveGroupFailureTask(this), 500);
  }
}
