/*
 * Reports whether an int names a CaptureMode by checking forNumber for null, so 5 passes and 6
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CaptureModeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CaptureModeVerifier();

    private CaptureModeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return CaptureMode.forNumber(i) != null;
    }
}
