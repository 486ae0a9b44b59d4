/*
 * Handles a tap on the device list: selects the tapped row in the adapter, then either connects
 * straight away or tells the camera service about the chosen device and updates the action button.
 * Which path runs depends on isPositionOutOfRange for the tapped position and, on that path, on
 * the multi-pairing flag.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

/** Listener class for selecting a device in the device list. */
public final class DeviceSelectionListener implements AdapterView.OnItemClickListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    BluetoothDevice selectedDevice;
    OobeConnectFragment oobeConnectFragment = this.fragment;
    oobeConnectFragment.supportedCamerasAdapter.selectDevice(position);
    // Here the device is read before unselectCamera runs, so the camera service still hears about
    // the tapped device even though the fragment's selection is cleared.
    if (oobeConnectFragment.supportedCamerasAdapter.isPositionOutOfRange(position)) {
      selectedDevice = oobeConnectFragment.supportedCamerasAdapter.getSelectedDevice();
      oobeConnectFragment.unselectCamera();
      if (oobeConnectFragment.enableMultiPairing.get()) {
        if (selectedDevice != null && oobeConnectFragment.cameraServiceClient.isReady()) {
          oobeConnectFragment.cameraServiceClient.putString(
              selectedDevice.getAddress(), selectedDevice.getName());
        }
        // Re-reads the adapter after unselectCamera, so the button follows whatever selection
        // survives that call rather than the tapped device.
        oobeConnectFragment.actionButton.setEnabled(
            oobeConnectFragment.supportedCamerasAdapter.getSelectedDevice() != null);
        return;
      }
      // Without multi-pairing the action button is turned off before the connection starts.
      oobeConnectFragment.actionButton.setEnabled(false);
      oobeConnectFragment.connectToCamera(oobeConnectFragment.supportedCamerasAdapter.getSelectedDevice());
    } else {
      selectedDevice = oobeConnectFragment.supportedCamerasAdapter.getSelectedDevice();
      if (selectedDevice != null) {
        if (oobeConnectFragment.cameraServiceClient.isReady()) {
          oobeConnectFragment.cameraServiceClient.putString(
              selectedDevice.getAddress(), selectedDevice.getName());
        } else {
          L.w("links.oobe.connect", "Device selected prior to camera service binding. Failed to trigger LED pattern.");
        }
      } else {
        // A tap that leaves nothing selected also clears the fragment's camera selection.
        oobeConnectFragment.unselectCamera();
      }
      // The button is enabled only when a device is selected, even if the service call was skipped
      // because the service was not ready.
      oobeConnectFragment.actionButton.setEnabled(selectedDevice != null);
    }
  }

  public DeviceSelectionListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
