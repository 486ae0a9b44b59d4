/*
 * Session modes wrapping SessionMode2 values; CameraState3 uses UNKNOWN when no constant matches.
 */
package unnamed;

public enum SessionMode {
    UNKNOWN(SessionMode2.SESSION_MODE_UNKNOWN),
    NORMAL(SessionMode2.SESSION_MODE_NORMAL),
    LARP(SessionMode2.SESSION_MODE_LARP);

    public final SessionMode2 hardwareState;

    private SessionMode(SessionMode2 sessionMode) {
        this.hardwareState = sessionMode;
    }
}
