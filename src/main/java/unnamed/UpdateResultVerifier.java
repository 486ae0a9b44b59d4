/*
 * Checks whether an int is a valid UpdateResult2 number by asking forNumber, so only the values 0
 * to 3 count as in range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class UpdateResultVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new UpdateResultVerifier();

    private UpdateResultVerifier() { }

    @Override
    public final boolean isInRange(int value) {
        return UpdateResult2.forNumber(value) != null;
    }
}
