/*
 * Accepts an int only when OperationStatus.forNumber maps it to a constant, so 0 to 3 pass and -1
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class OperationStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OperationStatusVerifier();

    private OperationStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return OperationStatus.forNumber(i) != null;
    }
}
