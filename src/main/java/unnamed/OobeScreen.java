/*
 * The OOBE flow's screens, from SPLASH to FINISH.
 */
package unnamed;

public enum OobeScreen {
    SPLASH,
    TERMS,
    PERMISSION_PENDING,
    PERMISSION,
    BLUETOOTH_ERROR,
    WIFI_ERROR,
    RESET,
    CONNECT,
    UPDATE,
    FACE_IMPORT,
    EMAIL_OPTIN,
    FINISH
}
