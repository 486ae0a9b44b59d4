// Listener of a secure connect to a device restored from backup (CameraServiceClientImpl.getSettingsRequest): once connected it moves to the paired devices and the future holds it.
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

public final class SecureConnectListener implements ConnectionListener {
    private final DeviceManager manager;
    private final PairedDevice device;
    private final SettableFuture result;

    public SecureConnectListener(DeviceManager manager, PairedDevice device, SettableFuture result) {
        this.manager = manager;
        this.device = device;
        this.result = result;
    }

    @Override
    public final void onDeviceInfoReceived() {
    }

    @Override
    public final void onConnected() {
        manager.restoredDevices.remove(device.deviceAddressText);
        manager.pairedDevices2.put(device.deviceAddressText, device);
        manager.savePairedDevices();
        result.set(device);
    }

    @Override
    public final void onError(Exception exception) {
        result.setException(exception != null ? exception : new CancellationException("Connection cancelled"));
    }
}
