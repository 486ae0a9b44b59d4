/*
 * Converts hardware ThrottleReason values into app-level throttle names. Each constant wraps one
 * ThrottleReason, and fromHardwareThrottles maps a set of reasons to a list by scanning the
 * constants for a reference match. CameraState3 calls it with a device's throttleReasons set.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public enum ThrottleName {
    THROTTLE_UNKNOWN(ThrottleReason.THROTTLE_UNKNOWN),
    THROTTLE_LIMIT_SHOT_CONTROL(ThrottleReason.THROTTLE_LIMIT_SHOT_CONTROL),
    THROTTLE_STOP_CAPTURE(ThrottleReason.THROTTLE_STOP_CAPTURE),
    THROTTLE_STOP_PREVIEW(ThrottleReason.THROTTLE_STOP_PREVIEW),
    THROTTLE_STOP_BACKGROUND_TRANSFER(ThrottleReason.THROTTLE_STOP_BACKGROUND_TRANSFER),
    THROTTLE_STOP_FOREGROUND_TRANSFER(ThrottleReason.THROTTLE_STOP_FOREGROUND_TRANSFER),
    THROTTLE_UNDERCLOCK(ThrottleReason.THROTTLE_UNDERCLOCK),
    THROTTLE_SHUTDOWN(ThrottleReason.THROTTLE_SHUTDOWN);

    private final ThrottleReason hardwareThrottle;

    /**
     * Returns a new list with one entry per element of the set, in the set's iteration order. An
     * empty set gives an empty list, and a null set throws NullPointerException. Unmatched reasons
     * are logged and become THROTTLE_UNKNOWN, so that constant can appear more than once. Because
     * of the unchecked cast, an element that is not a ThrottleReason throws ClassCastException
     * during iteration.
     */
    static List fromHardwareThrottles(Set hardwareThrottles) {
        List list = new ArrayList();
        for (ThrottleReason throttleReason : (Set<ThrottleReason>) hardwareThrottles) {
            ThrottleName match = null;
            for (ThrottleName throttleName : ThrottleName.values()) {
                if (throttleName.hardwareThrottle == throttleReason) {
                    match = throttleName;
                    break;
                }
            }
            if (match == null) {
                L.e("links.camera", "Unknown throttleName: %s", throttleReason);
                match = THROTTLE_UNKNOWN;
            }
            list.add(match);
        }
        return list;
    }

    private ThrottleName(ThrottleReason throttleReason) {
        this.hardwareThrottle = throttleReason;
    }
}
