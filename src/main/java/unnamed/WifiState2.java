/*
 * View states of the Wi-Fi error screen, from PENDING to ENABLED.
 */
package unnamed;

public enum WifiState2 {
    PENDING,
    FAILED,
    ENABLING,
    ENABLED
}
