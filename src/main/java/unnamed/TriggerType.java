/*
 * Lists trigger types with wire numbers 0 to 2 and maps numbers back to constants. getVerifier
 * hands out the companion verifier that accepts the same numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TriggerType implements EnumLite {
    TRIGGER_TYPE_UNKNOWN(0),
    TRIGGER_TYPE_HARDWARE(1),
    TRIGGER_TYPE_SOFTWARE(2);

    /**
     * Private here, so callers read it through getNumber.
     */
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Each number is matched by its own case, independent of ordinal. For example, forNumber(2)
     * gives TRIGGER_TYPE_SOFTWARE and forNumber(3) gives null.
     */
    public static TriggerType forNumber(int n) {
        TriggerType triggerType;
        switch (n) {
            case 0: {
                triggerType = TRIGGER_TYPE_UNKNOWN;
                break;
            }
            case 1: {
                triggerType = TRIGGER_TYPE_HARDWARE;
                break;
            }
            case 2: {
                triggerType = TRIGGER_TYPE_SOFTWARE;
                break;
            }
            default: {
                triggerType = null;
            }
        }
        return triggerType;
    }

    public static EnumVerifier getVerifier() {
        return TriggerTypeVerifier.INSTANCE;
    }

    private TriggerType(int number) {
        this.number = number;
    }

}
