/*
 * Tells whether an int matches a ResponseStatus constant by asking forNumber; only 0, 1 and 2
 * pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ResponseStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ResponseStatusVerifier();

    private ResponseStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ResponseStatus.forNumber(number) != null;
    }
}
