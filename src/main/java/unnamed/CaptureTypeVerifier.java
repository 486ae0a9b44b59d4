/*
 * Tells protobuf lite which integers are valid CaptureType numbers by asking fromNumber, so 6
 * passes while 7 or -1 fail.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CaptureTypeVerifier
            implements EnumVerifier {

    private CaptureTypeVerifier() { }

    @Override
    public final boolean isInRange(final int i) {
        return CaptureType.fromNumber(i) != null;
    }

    public static final EnumVerifier INSTANCE = new CaptureTypeVerifier();
}
