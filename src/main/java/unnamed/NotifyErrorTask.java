/*
 * Keeps the exception given at construction and, when run, passes it to the manager's callback
 * onError. If no callback is set at that moment, the error is dropped.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;

/**
 * Notifies the listener of an error.
 */
public final class NotifyErrorTask implements Runnable {
  private final WifiDirectManager manager;
  private final Exception eexception;

  public NotifyErrorTask(WifiDirectManager m, Exception ex) {
    manager = m;
    eexception = ex;
  }

  @Override
  public final void run() {
    if (manager.callback != null) {
      manager.callback.onError(eexception);
    }
  }
}
