/*
 * Handles the reply to an active-user request for one PairedDevice. On success it marks the device
 * active when the reply's id matches the profile's active user id. On failure it logs the error
 * and asks the device to send its default settings again.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

public class ActiveUserResponseHandler implements ResponseCallback {
    public final PairedDevice device;

    public ActiveUserResponseHandler(PairedDevice device) {
        this.device = device;
    }

    @Override
    public void onResult(Object response, Exception e) {
        PairedDevice device = this.device;
        // A null response passes this cast, then fails isSuccessStatus, so it takes the failure
        // path.
        ExtendedStatus statusResponse = (ExtendedStatus) response;
        if (DeviceRequestUtil.isSuccessStatus(statusResponse)) {
            // Only compare against the profile when the field is present in the response.
            if ((statusResponse.bitField0 & 2) == 2) {
                device.setUserActive(statusResponse.retryCount == device.deviceProfile.activeUserId);
            } else {
                // When the field is absent the device is marked inactive rather than keeping its
                // previous state.
                device.setUserActive(false);
            }
        } else {
            L.e("links.devices", e, "Active user request failed. Requesting current active user ID from the lens.");
            device.sendDefaultSettings();
        }
    }
}
