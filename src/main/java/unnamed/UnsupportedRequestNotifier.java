/*
 * Fails one PendingRequest with an UnsupportedRequestException and null data. The field named
 * profile holds that request.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;

/**
 * Fails the request as unsupported.
 */
public final class UnsupportedRequestNotifier implements Runnable {
    private final PendingRequest profile;

    public UnsupportedRequestNotifier(PendingRequest request) {
        this.profile = request;
    }

    @Override
    public final void run() {
        profile.notifyFailure(null, new DeviceProfile.UnsupportedRequestException());
    }
}
