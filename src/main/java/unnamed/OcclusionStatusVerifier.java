/*
 * Reports whether an int is a known OcclusionStatus number by testing forNumber for null, so 3
 * passes and 4 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class OcclusionStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OcclusionStatusVerifier();

    private OcclusionStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return OcclusionStatus.forNumber(i) != null;
    }
}
