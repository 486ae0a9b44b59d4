// Result of connecting an unpaired device for setup (CameraServiceClientImpl.setStringEntry): the setup question is then asked and the connection closed.
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

public final class ConnectDeviceCallback implements FutureCallback {
    private final CameraService service;
    /**
     * Future the caller holds. It ends with the setup's outcome, or with the connect failure.
     */
    private final SettableFuture result;
    private final String deviceAddress;

    public ConnectDeviceCallback(CameraService service, SettableFuture result, String deviceAddress) {
        this.service = service;
        this.result = result;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final void onSuccess(Object device) {
        // setFuture makes the result follow the setup future, so the caller's future completes
        // when setup completes, not merely when the device connects.
        result.setFuture(CameraService.startDeviceSetup((PairedDevice) device, true));
    }

    @Override
    public final void onFailure(Throwable t) {
        // A failed connect is logged with the address, and the caller's future fails with the same
        // throwable.
        L.w("links.camera", t, "Failed to connect to %s", deviceAddress);
        result.setException(t);
    }
}
