/*
 * Accepts an int as a crash kind only when CrashType.forNumber finds a constant for it, so 0 to 4
 * pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CrashTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CrashTypeVerifier();

    private CrashTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return CrashType.forNumber(i) != null;
    }
}
