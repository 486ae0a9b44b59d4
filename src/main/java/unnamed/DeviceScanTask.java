/*
 * Refreshes the camera state on the main thread, then, outside production line test mode, reloads
 * the stored camera keys and opens password pairing for the first pending device the fragment
 * already knows.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Refreshes the device list and connects to the first eligible paired camera. */
public final class DeviceScanTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    // Posted rather than called, so updateCameraState runs later on the main handler's thread and
    // may finish after the rest of this method.
    oobeConnectFragment.mainHandler.post(() -> oobeConnectFragment.updateCameraState());
    if (this.fragment.enableProductionLineTestMode.get()) {
      return;
    }
    this.fragment.cameraList = this.fragment.cameraServiceClient.listKeys();
    if (!this.fragment.cameraList.isEmpty()) {
      // Known cameras raise the connect timeout to 8000 ms; with none, the existing timeout is
      // left unchanged.
      this.fragment.connectTimeoutMillis = 8000L;
    }
    // Only the first matching pending device is handled; the return ends the loop.
    for (Object pendingDevice : this.fragment.supportedCamerasAdapter.pendingDeviceList) {
      BluetoothDevice bluetoothDevice = (BluetoothDevice) pendingDevice;
      if (this.fragment.containsCamera(bluetoothDevice)) {
        this.fragment.showPasswordPairing(bluetoothDevice.getAddress());
        return;
      }
    }
  }

  public DeviceScanTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
