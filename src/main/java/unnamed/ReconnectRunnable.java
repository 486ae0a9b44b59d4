/*
 * Runs only while wifiRequestCount is above zero and wifiDevice is set; otherwise a Preconditions
 * check throws. A Wi-Fi connect starts only from the DISCONNECTED state. Both paths then set
 * wifiRetryDelayed and cancel any pending wifiConnectTask.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.common.base.Preconditions;

/**
 * Attempts reconnection to the device, if it is in a disconnected state.
 */
public final class ReconnectRunnable implements Runnable {
  private final DeviceManager manager;

  public ReconnectRunnable(DeviceManager deviceManager) {
    this.manager = deviceManager;
  }

  @Override
  public final void run() {
    boolean notDisconnected = false;
    Preconditions.checkState(manager.wifiRequestCount > 0);
    Preconditions.checkNotNull(manager.wifiDevice);
    if (manager.wifiDevice.secureConnectionState == WifiState.DISCONNECTED) {
      PairedDevice connection = manager.wifiDevice;
      Preconditions.checkState(!connection.isNetworkRequested);
      Preconditions.checkState(connection.secureConnectionState == WifiState.DISCONNECTED
          ? true : notDisconnected);
      // A connect needs all three conditions: Bluetooth CONNECTED, busy, and not yet ready.
      if (connection.connectionState == BluetoothState.CONNECTED
          && connection.isBusy() && !connection.isReady()) {
        // The state becomes CONNECTING before the event is posted, so subscribers see the new
        // state. Another run then skips the branch because the state is no longer DISCONNECTED.
        connection.secureConnectionState = WifiState.CONNECTING;
        connection.eventBus.post(DeviceWrapper.create(connection));
        connection.connectWifi(new WifiListener(connection));
      }
    }
    // These two steps run whether or not a connect was started.
    manager.wifiRetryDelayed = true;
    manager.handler.removeCallbacks(manager.wifiConnectTask);
  }
}
