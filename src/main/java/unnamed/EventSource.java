/*
 * Maps the event-source numbers 0 to 2 to enum constants and back, with a singleton verifier over
 * the same range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum EventSource implements EnumLite {
    SOURCE_UNKNOWN(0),
    SOURCE_HARDWARE(1),
    SOURCE_SOFTWARE(2);
    
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any number outside 0 to 2 gives null; for example, forNumber(3) is null, so isInRange(3) in
     * the verifier comes out false.
     */
    public static EventSource forNumber(int value) {
        switch (value) {
            case 0:
                return SOURCE_UNKNOWN;
            case 1:
                return SOURCE_HARDWARE;
            case 2:
                return SOURCE_SOFTWARE;
            default:
                return null;
        }
    }

    public static EnumVerifier internalGetVerifier() {
        return EventSourceVerifier.VERIFIER;
    }

    private EventSource(int number) {
        this.number = number;
    }
}
