/*
 * Wraps a ResponseCallback for a set-multi-pairing-password request. On a success status it stores
 * the new value on the PairedDevice and posts DeviceMultiPairingSettingChangedEvent on the
 * device's event bus; otherwise it logs a warning. In both cases the wrapped callback then
 * receives the result and exception.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

public class SetMultiPairingPasswordCallback implements ResponseCallback {
    public final PairedDevice device;
    public final boolean passwordEnabled;
    public final String password;
    public final ResponseCallback callback;

    @Override
    public void onResult(Object res, Exception e) {
        PairedDevice device = this.device;
        boolean passwordEnabled = this.passwordEnabled;
        String password = this.password;
        ResponseCallback callback = this.callback;
        StatusResponse8 result = (StatusResponse8) res;
        if (DeviceRequestUtil.isSuccessStatus(result)) {
          // With the password disabled, the field is cleared to null.
          device.deviceAddress = passwordEnabled ? password : null;
          device.eventBus.post(new DeviceMultiPairingSettingChangedEvent(device));
        } else {
          L.w("links.devices", e, "Unexpected : Set multi pairing password failed");
        }
        callback.onResult(result, e);
    }

    public SetMultiPairingPasswordCallback(PairedDevice device, boolean passwordEnabled, String password, ResponseCallback callback) {
        super();
        this.device = device;
        this.passwordEnabled = passwordEnabled;
        this.password = password;
        this.callback = callback;
    }
}
