// Hears one connect attempt of a PairedDevice: the camera's identity is in (public query), the secure session is up, or the attempt/session ended.
package unnamed;

public interface ConnectionListener {
    /** The public query answered; pairing or the secure session may start. */
    void onDeviceInfoReceived();

    /** The device is CONNECTED (secure session established). */
    void onConnected();

    /** The attempt failed or the connection ended; exception is null when it was cancelled. */
    void onError(Exception exception);
}
