/*
 * Wifi connection states; CameraState3 maps an unmatched WifiState to DISCONNECTED after logging
 * it.
 */
package unnamed;

public enum WifiConnectionState {
    DISCONNECTED(WifiState.DISCONNECTED),
    CONNECTING(WifiState.CONNECTING),
    CONNECTED(WifiState.CONNECTED);

    public final WifiState hardwareState;

    private WifiConnectionState(WifiState hardwareState) {
        this.hardwareState = hardwareState;
    }
}
