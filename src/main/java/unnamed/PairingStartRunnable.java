package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.common.base.Preconditions;

/**
 * Sends an empty {@link StopRequest} without a callback if the secure session is established.
 * Requires an open control channel and no pending requests.
 */
public final class PairingStartRunnable implements Runnable {
  private final DeviceProfile profile;

  public PairingStartRunnable(DeviceProfile deviceProfile) {
    this.profile = deviceProfile;
  }

  @Override
  public final void run() {
    // This needs an open control channel and an empty queue, and either failing the check stops
    // it.
    Preconditions.checkNotNull(profile.channel);
    Preconditions.checkState(profile.requestQueue.isEmpty());
    // Nothing is sent before the session is established. The null callback means the reply is
    // ignored.
    if (profile.secureSession.isEstablished()) {
      profile.sendRequest(new PendingRequest(
          ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
              .newBuilderForType())
          .setCase35(((ProtoBuilder) StopRequest.DEFAULT_INSTANCE
              .newBuilderForType())),
          null), false);
    }
  }
}
