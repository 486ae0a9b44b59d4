/*
 * A singleton range check for StorageState3 numbers: isInRange is true exactly when forNumber
 * finds a constant, that is, for 0 to 3.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class StorageStateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new StorageStateVerifier();

    private StorageStateVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return StorageState3.forNumber(i) != null;
    }
}
