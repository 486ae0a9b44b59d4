/*
 * Calls onDisconnected on the manager's callback when run on the handler it was posted to. The
 * callback is checked at run time, so nothing happens if none is registered by then.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;

/**
 * Notifies the listener that the manager has disconnected.
 */
public final class NotifyDisconnectedTask implements Runnable {
  private final WifiDirectManager manager;

  public NotifyDisconnectedTask(WifiDirectManager m) {
    manager = m;
  }

  @Override
  public final void run() {
    if (manager.callback != null) {
      manager.callback.onDisconnected();
    }
  }
}
