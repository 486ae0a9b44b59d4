/*
 * Singleton range check for EventSource numbers. It is true only where EventSource.forNumber finds
 * a constant, that is for 0, 1 or 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EventSourceVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new EventSourceVerifier();

    private EventSourceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return EventSource.forNumber(number) != null;
    }
}
