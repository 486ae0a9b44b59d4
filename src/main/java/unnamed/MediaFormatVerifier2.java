/*
 * Answers protobuf's range check for MediaFormat2: a number is valid only if fromNumber maps it to
 * a constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MediaFormatVerifier2 implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new MediaFormatVerifier2();

    private MediaFormatVerifier2() {
    }

    @Override
    public final boolean isInRange(int number) {
        return MediaFormat2.fromNumber(number) != null;
    }
}
