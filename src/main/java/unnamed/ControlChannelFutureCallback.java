package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.concurrent.Future;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives the result of the control channel future and hands the channel to the
 * {@link DeviceProfile}, unless the request was replaced in the meantime.
 */
public final class ControlChannelFutureCallback implements FutureCallback {
    private final DeviceProfile profile;
    private final Future future;

    public ControlChannelFutureCallback(DeviceProfile deviceProfile, Future controlChannelFuture) {
        this.profile = deviceProfile;
        this.future = controlChannelFuture;
    }

    /**
     * Called when opening the control channel failed. If this is still the current request, the
     * profile is disconnected.
     */
    @Override
    public final void onFailure(Throwable t) {
        // This compares identity, so only the future still stored in the profile counts. A stale
        // failure never disconnects a newer attempt.
        if (profile.controlChannelFuture == future) {
            // The field is cleared before the disconnect, so the profile no longer shows an open
            // in progress.
            profile.controlChannelFuture = null;
            L.e("links.devices", t, "controlChannelFuture.onFailure()");
            profile.disconnect(new Exception(t));
        }
    }

    /**
     * Called when the control channel is open. If the request was aborted, the channel is closed;
     * otherwise it is stored in the profile.
     */
    @Override
    public final void onSuccess(Object result) {
        GattMessageChannel result2 = (GattMessageChannel) result;
        // A channel that opens for a replaced request is closed so it is not left open.
        if (profile.controlChannelFuture != future) {
            L.i("links.devices", "Connection request was aborted - dropping connection");
            result2.close();
        } else {
            // The future is cleared before the channel is stored and the profile is notified.
            profile.controlChannelFuture = null;
            L.i("links.devices", "Control channel connected successfully");
            profile.channel = result2;
            profile.onControlChannelConnected();
        }
    }
}
