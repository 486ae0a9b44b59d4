/*
 * A singleton check accepting exactly the numbers SystemState2.forNumber recognizes: 0 to 4, 7 and
 * 9 to 12.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SystemStateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SystemStateVerifier();

    private SystemStateVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return SystemState2.forNumber(i) != null;
    }
}
