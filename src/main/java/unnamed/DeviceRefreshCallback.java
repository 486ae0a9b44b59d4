// Answer to a multi-pairing password change (after SetMultiPairingPasswordCallback): on success the paired devices, with the new password, are saved.
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class DeviceRefreshCallback implements ResponseCallback {
    private final DeviceManager deviceManager;

    public DeviceRefreshCallback(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public final void onResult(Object response, Exception e) {
        if (e != null || !DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) response)) {
            L.w("links.devices", e, "Multi pairing password not changed");
            return;
        }
        deviceManager.savePairedDevices();
    }
}
