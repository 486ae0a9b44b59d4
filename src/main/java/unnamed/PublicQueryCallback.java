package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$ConnectionFailedProtocolErrorException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Handles the public query reply. On success it records the protocol state, and on failure it
 * disconnects the profile.
 */
public final class PublicQueryCallback implements ResponseCallback {
  private final DeviceProfile profile;
  private final ResponseListener listener;

  public PublicQueryCallback(DeviceProfile deviceProfile, ResponseListener responseListener) {
    this.profile = deviceProfile;
    this.listener = responseListener;
  }

  @Override
  /**
   * Called when the public query returns. On success, stores the protocol state, starts the
   * secure init if it is pending and passes the reply on. Otherwise the profile is disconnected.
   *
   * @param data the callback data returned from the completed request
   * @param exception an exception that occurred during completion, null if no error occurred
   */
  public final void onResult(Object data, Exception exception) {
    boolean noProtocolError = false;
    PublicQueryResponse reply = (PublicQueryResponse) data;
    if (DeviceRequestUtil.isSuccessStatus(reply)) {
      (new Object[1])[0] = reply.protocolVersion;
      // These fields are set before startSecureInit. The protocol version later decides whether a
      // private query follows the handshake, which happens for 10 and up.
      profile.publicQueryComplete = true;
      // From here on the profile accepts responses other than PUBLIC_QUERY.
      profile.connected = true;
      profile.protocolVersion = reply.protocolVersion;
      profile.protocolError = reply.protocolError;
      // A secure init requested before the query finished starts here.
      if (profile.secureInitPending) {
        profile.startSecureInit();
      }
      listener.onResponse(reply);
    } else {
      L.i("links.devices", "PublicQuery failed. Closing.");
      // A null reply counts as no protocol error, so the original exception, possibly null, is
      // passed to disconnect.
      profile.protocolError = (reply != null) ? reply.protocolError : noProtocolError;
      if (profile.protocolError) {
        profile.disconnect(
            new DeviceManager$ConnectionFailedProtocolErrorException());
      } else {
        profile.disconnect(exception);
      }
    }
  }
}
