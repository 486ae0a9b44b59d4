/*
 * Accepts an int only when TraceType.forNumber maps it to a constant, so 0 to 3 pass and 4 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TraceTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new TraceTypeVerifier();

    private TraceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return TraceType.forNumber(i) != null;
    }
}
