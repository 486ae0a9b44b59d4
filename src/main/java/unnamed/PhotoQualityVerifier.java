/*
 * Singleton that reports a number in range only when PhotoQuality.forNumber maps it, that is 0 to
 * 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class PhotoQualityVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new PhotoQualityVerifier();

    private PhotoQualityVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return PhotoQuality.forNumber(i) != null;
    }
}
