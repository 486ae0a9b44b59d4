/*
 * Handles a timed-out request. It requires currentRequest to be non-null, logs the request's name,
 * fails that request and then disconnects the profile.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

/**
 * Fails the current request with a {@link DeviceProfile.RequestTimeoutException} and disconnects
 * the profile with the same exception.
 */
public final class RequestTimeoutRunnable implements Runnable {
  private final DeviceProfile profile;

  public RequestTimeoutRunnable(DeviceProfile deviceProfile) {
    this.profile = deviceProfile;
  }

  @Override
  public final void run() {
    Preconditions.checkNotNull(profile.currentRequest);
    L.w("links.devices", "Request has timed out: %s", profile.currentRequest.getRequestName());
    DeviceProfile.RequestTimeoutException exception = new DeviceProfile.RequestTimeoutException();
    // The request is failed before the disconnect, and both receive the same exception instance.
    profile.failRequest(null, exception);
    profile.disconnect(exception);
  }
}
