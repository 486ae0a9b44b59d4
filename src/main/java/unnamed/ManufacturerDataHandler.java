/*
 * Copies the first byte of a scanned device's manufacturer data into the matching PairedDevice's
 * chargeLevel, then posts a ManufacturerDataStatusChangedEvent on the manager's event bus.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;

public class ManufacturerDataHandler {
    public void onManufacturerData(BluetoothDevice device, byte[] manufacturerData) {
        DeviceManager deviceManager = this.deviceManager;
        PairedDevice device2 = deviceManager.getDevice(device.getAddress());
        // Unknown addresses are ignored, and updates are skipped while bluetoothRequestCount2 is
        // non-zero. manufacturerData must hold at least one byte, which DeviceScanCallback's
        // filter ensures.
        if (device2 != null && deviceManager.bluetoothRequestCount2 == 0) {
            device2.chargeLevel = manufacturerData[0];
            deviceManager.eventBus.post(new ManufacturerDataStatusChangedEvent(device2));
        }
    }

    public final DeviceManager deviceManager;

    public ManufacturerDataHandler(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }
}
