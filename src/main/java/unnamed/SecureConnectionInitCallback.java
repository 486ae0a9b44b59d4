/*
 * Handles the reply to a secure-connection init request. It derives a session key from the reply's
 * data and extra bytes through the profile's SecureSession. If a key results, it sends a
 * completion request carrying the key and, when set, the profile's session option;
 * SecureConnectionCompleteCallback handles that reply. Any failure disconnects the profile.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Called when a secure initialization request is complete.
 */
public final class SecureConnectionInitCallback implements ResponseCallback {

  public final DeviceProfile profile;

  public SecureConnectionInitCallback(DeviceProfile deviceProfile) {
    this.profile = deviceProfile;
  }

  @Override
  public final void onResult(Object data, Exception exception) {
    SessionResponse reply = (SessionResponse) data;
    if (DeviceRequestUtil.isSuccessStatus(reply)) {

      byte[] sharedKey =
          profile.secureSession.deriveSessionKey(reply.data.toByteArray(),
              reply.extra.toByteArray());
      // deriveSessionKey returning null counts as a handshake failure.
      if (sharedKey != null) {

        SecureConnectionCompleteCallback listener = new SecureConnectionCompleteCallback(this);
        DeviceProfile deviceProfile = profile;
        // The option is nullable, so it is set on the request only when present; unboxing null
        // would throw NullPointerException.
        Integer sessionOption = profile.secureSessionOption;
        ProtoBuilder completeRequest = ((ProtoBuilder) TimedRequest.DEFAULT_INSTANCE
            .newBuilderForType())
            .setPayload(ByteString.copyFrom(sharedKey));
        if (sessionOption != null) {
          completeRequest.setSessionOption(sessionOption.intValue());
        }
        ProtoBuilder request = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
            .newBuilderForType())
            .setCase27(completeRequest);
        // This send passes true, while the other sends in this code pass false.
        deviceProfile.sendRequest(new PendingRequest(request, listener), true);
      } else {
        // Failed to initiate key, disconnect.
        L.e("links.devices", "Couldn't finish security handshake");
        profile.disconnect(new DeviceProfile.SecurityFailureException());
      }
    } else {
      // A failing reply from the device becomes SecurityFailureException. A missing reply passes
      // on the given exception, which may be null.
      if (reply != null) {
        L.e("links.devices", "InitiateSecureConnection failed", exception);
        profile.disconnect(new DeviceProfile.SecurityFailureException());
      } else {
        profile.disconnect(exception);
      }
    }
  }
}
