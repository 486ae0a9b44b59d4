// Result of the setup connection (CameraServiceClientImpl.putString): the connected device becomes the service's primary device and flashes its LEDs.
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class SetupConnectionCallback implements FutureCallback {
    private final CameraService service;

    public SetupConnectionCallback(CameraService service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(Object device) {
        service.primaryDevice = (PairedDevice) device;
        service.setupFuture = null;
        // The chosen camera flashes its LEDs (FLASH_IDENTIFY_LEDS), so the user can tell it from others.
        service.primaryDevice.deviceProfile.sendRequest(new PendingRequest(((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
            .newBuilderForType()).setRequestMessage((ProtoBuilder) EmptyResponse4.DEFAULT_INSTANCE.newBuilderForType()),
            null), false);
    }

    @Override
    public final void onFailure(Throwable t) {
        L.w("links.camera", t, "Setup connection failed");
    }
}
