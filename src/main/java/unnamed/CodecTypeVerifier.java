/*
 * Singleton range check for codec numbers. It defers to CodecType.forNumber, so isInRange(3) is
 * true and isInRange(4) is false.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CodecTypeVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new CodecTypeVerifier();

    private CodecTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CodecType.forNumber(number) != null;
    }
}
