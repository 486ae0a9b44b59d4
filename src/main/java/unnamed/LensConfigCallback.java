// SET_FLAG_EXPERIMENT_OVERRIDES' result: on success the sent config is stored as the device's, so it is not sent again.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class LensConfigCallback implements ResponseCallback {
    private final PairedDevice device;
    private final Tag2 config;

    LensConfigCallback(PairedDevice device, Tag2 config) {
        this.device = device;
        this.config = config;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        if (DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) data)) {
            ProtoUtil.writeProtoPref(device.preferences, device.getExperimentConfigKey(), config);
        } else {
            L.e("links.devices", exception, "Experiment config could not be set.");
        }
    }
}
