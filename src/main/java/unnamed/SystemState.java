/*
 * Ten system states, each wrapping one SystemState2 constant. CameraState3 scans them for a
 * reference match with the device value, and logs and falls back to UNKNOWN when none matches.
 */
package unnamed;

public enum SystemState {
    UNKNOWN(SystemState2.SYSTEM_STATE_UNKNOWN),
    INITIALIZING(SystemState2.SYSTEM_STATE_INITIALIZING),
    IDLE(SystemState2.SYSTEM_STATE_IDLE),
    SETUP(SystemState2.SYSTEM_STATE_SETUP),
    CAPTURE(SystemState2.SYSTEM_STATE_CAPTURE),
    EXIT_CAPTURE(SystemState2.SYSTEM_STATE_EXIT_CAPTURE),
    CLOUD_UPLOAD(SystemState2.SYSTEM_STATE_CLOUD_UPLOAD),
    SHUTDOWN(SystemState2.SYSTEM_STATE_SHUTDOWN),
    STORAGE_LOCK(SystemState2.SYSTEM_STATE_STORAGE_LOCK),
    CAPTURE_SUSPENDED(SystemState2.SYSTEM_STATE_CAPTURE_SUSPENDED);

    public final SystemState2 hardwareState;

    private SystemState(SystemState2 hardwareState) {
        this.hardwareState = hardwareState;
    }
}
