/*
 * Lists trigger events with fixed wire numbers 0 to 2 and maps numbers back to constants.
 * getVerifier hands out the companion verifier, which reuses forNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TriggerEvent implements EnumLite {
    TRIGGER_EVENT_UNKNOWN(0),
    TRIGGER_EVENT_SHUTTER_PRESSED(1),
    TRIGGER_EVENT_SHUTTER_RELEASED(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Matches by explicit case, not by ordinal, so a new constant needs its own case here, and the
     * verifier then accepts it automatically. Any other number, such as 3 or -1, yields null.
     */
    public static TriggerEvent forNumber(int n) {
        TriggerEvent triggerEvent;
        switch (n) {
            case 0: {
                triggerEvent = TRIGGER_EVENT_UNKNOWN;
                break;
            }
            case 1: {
                triggerEvent = TRIGGER_EVENT_SHUTTER_PRESSED;
                break;
            }
            case 2: {
                triggerEvent = TRIGGER_EVENT_SHUTTER_RELEASED;
                break;
            }
            default: {
                triggerEvent = null;
            }
        }
        return triggerEvent;
    }

    public static EnumVerifier getVerifier() {
        return TriggerEventVerifier.INSTANCE;
    }

    private TriggerEvent(int number) {
        this.number = number;
    }

}
