/*
 * A singleton check that accepts exactly the numbers ErrorType.forNumber knows, 0 through 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ErrorTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ErrorTypeVerifier();

    private ErrorTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ErrorType.forNumber(i) != null;
    }
}
