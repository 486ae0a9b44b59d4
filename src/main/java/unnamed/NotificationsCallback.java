// COMPLIANCE_POLICY_UPDATE's result: on success the device keeps the sent state and posts it.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class NotificationsCallback implements ResponseCallback {
    private final PairedDevice device;
    private final boolean enabled;

    NotificationsCallback(PairedDevice device, boolean enabled) {
        this.device = device;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        // Success is judged from the response message alone. Only then does the device record the
        // sent state, and it does so before posting, so DeviceCompliancePolicyUpdateEvent
        // subscribers find the state already applied.
        if (DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) data)) {
            device.notificationsEnabled = enabled;
            device.eventBus.post(new DeviceCompliancePolicyUpdateEvent(device, enabled));
        } else {
            // On failure the device keeps its previous state and no event is posted.
            L.e("links.devices", exception, "Compliance policy update failed.");
        }
    }
}
