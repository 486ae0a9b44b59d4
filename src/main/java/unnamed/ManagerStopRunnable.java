/*
 * Stops the DeviceManager only while bluetoothRequestCount2 is above zero. A count of zero throws
 * IllegalStateException before stopManager is reached.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.common.base.Preconditions;

/**
 * Stops the DeviceManager; it must still have active users.
 */
public final class ManagerStopRunnable implements Runnable {
    private final DeviceManager manager;

    public ManagerStopRunnable(DeviceManager deviceManager) {
        this.manager = deviceManager;
    }

    @Override
    public final void run() {
        Preconditions.checkState(manager.bluetoothRequestCount2 > 0);
        manager.stopManager();
    }
}
