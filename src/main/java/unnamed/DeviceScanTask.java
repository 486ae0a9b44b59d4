package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Refreshes the device list and connects to the first eligible paired camera. */
public final class DeviceScanTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    // The refresh is posted to the main handler; the rest of this run stays on the current thread.
    oobeConnectFragment.mainHandler.post(() -> oobeConnectFragment.refreshDevices());
    // Production line test mode stops after the refresh, with no auto-connect.
    if (this.fragment.productionLineTestModeFlag.get()) {
      return;
    }
    this.fragment.connectedDevices = this.fragment.cameraServiceClient.getConnectedDevices();
    if (!this.fragment.connectedDevices.isEmpty()) {
      this.fragment.scanTimeoutMs = 8000L;
    }
    for (Object pendingDevice : this.fragment.supportedCamerasAdapter.pendingDeviceList) {
      BluetoothDevice bluetoothDevice = (BluetoothDevice) pendingDevice;
      // Connects only to the first eligible pending camera, in list order.
      if (this.fragment.isEligible(bluetoothDevice)) {
        this.fragment.connectTo(bluetoothDevice.getAddress());
        return;
      }
    }
  }

  public DeviceScanTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
