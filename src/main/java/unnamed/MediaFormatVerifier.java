/*
 * Shared singleton that treats a number as valid exactly when MediaFormat.forNumber returns a
 * constant, so 0 to 4 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MediaFormatVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MediaFormatVerifier();

    private MediaFormatVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return MediaFormat.forNumber(i) != null;
    }
}
