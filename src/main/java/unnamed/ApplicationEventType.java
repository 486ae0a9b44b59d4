/*
 * A protobuf-lite enum of application lifecycle and memory event kinds, each carrying a wire
 * number from 0 through 6. forNumber maps a number back to its constant. internalGetValueMap
 * supplies the verifier that ApplicationEvent passes into its message info.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ApplicationEventType implements EnumLite {
    UNKNOWN(0),
    APP_CREATED(1),
    APP_TO_BACKGROUND(2),
    APP_TO_FOREGROUND(3),
    APP_IN_BACKGROUND_FOR_SECONDS(4),
    APP_IN_FOREGROUND_FOR_SECONDS(5),
    DELTA_OF_MEMORY(6);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null instead of throwing for any number outside 0..6, such as 7 or -1.
     * ApplicationEventTypeVerifier treats that null as out of range.
     */
    public static ApplicationEventType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return APP_CREATED;
            case 2:
                return APP_TO_BACKGROUND;
            case 3:
                return APP_TO_FOREGROUND;
            case 4:
                return APP_IN_BACKGROUND_FOR_SECONDS;
            case 5:
                return APP_IN_FOREGROUND_FOR_SECONDS;
            case 6:
                return DELTA_OF_MEMORY;
            default:
                return null;
        }
    }

    public static EnumVerifier internalGetValueMap() {
        return ApplicationEventTypeVerifier.INSTANCE;
    }

    private ApplicationEventType(int i) {
        this.number = i;
    }
}
