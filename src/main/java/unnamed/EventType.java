/*
 * Numbers the kinds of trace event from 0 to 4 and converts between constants and numbers;
 * EventTypeVerifier uses forNumber to accept or reject raw values.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum EventType implements EnumLite {
    NONE(0),
    TRACE(1),
    SCENARIO(2),
    METRIC(3),
    TIMER(4);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any value outside 0 to 4, including negatives, yields null rather than an exception.
     */
    public static EventType forNumber(int i) {
        switch (i) {
            case 0:
                return NONE;
            case 1:
                return TRACE;
            case 2:
                return SCENARIO;
            case 3:
                return METRIC;
            case 4:
                return TIMER;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return EventTypeVerifier.INSTANCE;
    }

    private EventType(int i) {
        this.number = i;
    }
}
