/*
 * Posted after a passed link test; when run it calls onConnected on the manager's callback, or
 * does nothing if no callback is set.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;

final class NotifyConnectedTask implements Runnable {
  private final WifiDirectManager manager;

  @Override
  public final void run() {
    if (manager.callback != null) {
      manager.callback.onConnected();
    }
  }

  NotifyConnectedTask(WifiDirectManager m) {
    manager = m;
  }
}
