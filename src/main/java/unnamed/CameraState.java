/*
 * Eight camera states used by AppBarState; each constant's ordinal follows declaration order.
 */
package unnamed;

public enum CameraState {
  DISCONNECTED,
  CONNECTING,
  CONNECTED,
  UPDATE,
  TRANSFERRING,
  CAPTURING,
  PREVIEW,
  SECURITY_FAILURE
}
