/*
 * Fourteen named screen states, covering connection, capture, permission, error and update
 * screens.
 */
package unnamed;

public enum ScreenState {
    PENDING_CONNECTION,
    CONNECTING,
    CONNECTED,
    INACTIVE,
    CAPTURING,
    LOCATION,
    TURN_ON_BLUETOOTH,
    TURN_ON_WIFI,
    WIFI_VPN_ERROR,
    WIFI_ERROR,
    FIRMWARE_UPDATE_REQUIRED,
    FIRMWARE_UPDATE_AVAILABLE,
    SECURITY_FAILURE,
    APP_UPDATE_REQUIRED;

}
