// PairedDevice's compliance check result: the camera is told whether the policy allows its features here (COMPLIANCE_POLICY_UPDATE).
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

final class ComplianceCheckCallback implements FutureCallback {
    private final PairedDevice device;

    ComplianceCheckCallback(PairedDevice device) {
        this.device = device;
    }

    @Override
    public final void onSuccess(Object result) {
        // The policy's answer is kept beside the user's choice; the camera gets both together.
        device.isPaired = (Boolean) result;
        device.setNotifications(device.notificationsEnabled && device.isPaired);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        L.e("links.devices", throwable, "Compliance check failed.");
    }
}
