package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.common.base.Preconditions;

/**
 * Starts the DeviceManager; it must not have any active users yet.
 */
public final class ManagerStartRunnable implements Runnable {
  private final DeviceManager manager;

  public ManagerStartRunnable(DeviceManager deviceManager) {
    this.manager = deviceManager;
  }

  @Override
  public final void run() {
    // Starting is allowed only while no users are active. A nonzero count fails the check before
    // startManager runs.
    Preconditions.checkState(manager.bluetoothRequestCount2 == 0);
    manager.startManager();
  }
}
