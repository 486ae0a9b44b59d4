// INITIATE_CAPTURE_PREVIEW's result: a starting preview becomes enabled on success, disabled otherwise.
package unnamed;

final class PreviewCallback implements ResponseCallback {
    private final PairedDevice device;

    PreviewCallback(PairedDevice device) {
        this.device = device;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        // A stop sent meanwhile has already set DISABLED; it is left so.
        if (device.manualCaptureState == PreviewState.STARTING) {
            device.manualCaptureState = DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) data)
                ? PreviewState.ENABLED : PreviewState.DISABLED;
            device.eventBus.post(DeviceHolder.create(device));
        }
    }
}
