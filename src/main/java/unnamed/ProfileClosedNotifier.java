/*
 * Fails one PendingRequest with a ProfileClosedException and null data. The field named profile
 * holds that request.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;

/**
 * Fails the request because the profile is closed.
 */
public final class ProfileClosedNotifier implements Runnable {
    private final PendingRequest profile;

    public ProfileClosedNotifier(PendingRequest request) {
        this.profile = request;
    }

    @Override
    public final void run() {
        profile.notifyFailure(null, new DeviceProfile.ProfileClosedException());
    }
}
