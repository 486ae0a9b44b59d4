/*
 * Fails one PendingRequest with a UserInactiveException and null data. The field named profile
 * holds that request.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;

/**
 * Fails the request because the user is inactive.
 */
public final class UserInactiveNotifier implements Runnable {
    private final PendingRequest profile;

    public UserInactiveNotifier(PendingRequest request) {
        this.profile = request;
    }

    @Override
    public final void run() {
        profile.notifyFailure(null, new DeviceProfile.UserInactiveException());
    }
}
