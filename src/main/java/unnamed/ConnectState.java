/*
 * Pairing states of the connect screen, from searching to success or failure.
 */
package unnamed;

public enum ConnectState {
    SEARCHING,
    STILL_SEARCHING,
    NO_SUPPORTED_DEVICES,
    SELECTING,
    CONNECT_QUEUED,
    CONNECTING,
    SUCCEEDED,
    FAILED
}
