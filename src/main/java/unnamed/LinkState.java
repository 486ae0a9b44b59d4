/*
 * Link status with UNKNOWN alongside the disconnected and connected values.
 */
package unnamed;

public enum LinkState {
    UNKNOWN,
    DISCONNECTED,
    CONNECTED
}
