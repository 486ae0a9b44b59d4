/*
 * Phases that GattConnection moves through, checked by the timeout and poll runnables.
 */
package unnamed;

public enum GattState {
    IDLE,
    CONNECTING,
    MTU_EXCHANGE,
    DISCOVER_SERVICES,
    CONNECTED,
    TEARDOWN
}
