// Result of a pairing attempt (CameraServiceClientImpl.setString): reports how long it took and whether it succeeded, and hands the device or the error to the caller.
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

public final class PairingResultCallback implements FutureCallback {
    private final CameraService service;
    private final PairedDevice device;
    private final SettableFuture result;

    public PairingResultCallback(CameraService service, PairedDevice device, SettableFuture result) {
        this.service = service;
        this.device = device;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object unused) {
        L.i("links.camera", "Pairing succeeded");
        service.analyticsReporter.report(buildEvent().build(), AnalyticsEvent.APP_PAIRING_SUCCEEDED, null);
        result.set(device);
    }

    @Override
    public final void onFailure(Throwable t) {
        L.w("links.camera", t, "Pairing failed");
        ProtoBuilder event = buildEvent().setNetworkInfo(((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType()).setName(t.getClass().getName()));
        service.analyticsReporter.report(event.build(), AnalyticsEvent.APP_PAIRING_FAILED, null);
        result.setException(t);
    }

    /** The analytics event with the time since the pairing started. */
    private ProtoBuilder buildEvent() {
        ExposureInfo elapsed = (ExposureInfo) ((ProtoBuilder) ExposureInfo.DEFAULT_INSTANCE.newBuilderForType())
                .setElapsedMillis(System.currentTimeMillis() - service.startTime).build();
        return ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setExposureInfo(elapsed);
    }
}
