// Result of the unpair request (CameraServiceClientImpl.setBoolean): once the camera agreed, the device is unpaired here too and the future holds true.
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.common.util.concurrent.SettableFuture;

public final class BooleanSettingCallback implements ResponseCallback {
    private final DeviceManager manager;
    private final PairedDevice device;
    private final SettableFuture result;

    public BooleanSettingCallback(DeviceManager manager, PairedDevice device, SettableFuture result) {
        this.manager = manager;
        this.device = device;
        this.result = result;
    }

    @Override
    public final void onResult(Object response, Exception e) {
        if (e != null) {
            result.setException(e);
            return;
        }
        if (manager.pairedDevices2.containsKey(device.deviceAddressText)) {
            manager.unpairDevice(device);
        }
        result.set(Boolean.TRUE);
    }
}
