/*
 * Answers true for an int only when EventType.forNumber maps it to a constant, so 3 passes and 5
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EventTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EventTypeVerifier();

    private EventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return EventType.forNumber(i) != null;
    }
}
