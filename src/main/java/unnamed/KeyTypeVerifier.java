/*
 * Singleton range check for KeyType numbers: it returns true exactly when KeyType.forNumber finds
 * a constant, that is, for 0, 1 and 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class KeyTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new KeyTypeVerifier();

    private KeyTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return KeyType.forNumber(number) != null;
    }
}
