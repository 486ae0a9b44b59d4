/*
 * A storage state enum whose constants carry protobuf numbers 0 to 3, with lookup by number and a
 * verifier for range checks.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum StorageState3 implements EnumLite {
    STORAGE_STATE_UNKNOWN(0),
    STORAGE_STATE_OK(1),
    STORAGE_STATE_LOW(2),
    STORAGE_STATE_CRITICAL(3);
    
    private final int number;

    /**
     * Maps 0 to 3 onto constants and anything else, such as 4 or -1, to null instead of throwing.
     */
    public static StorageState3 forNumber(int i) {
        if (i == 0) {
            return STORAGE_STATE_UNKNOWN;
        }
        if (i == 1) {
            return STORAGE_STATE_OK;
        }
        if (i == 2) {
            return STORAGE_STATE_LOW;
        }
        if (i != 3) {
            return null;
        }
        return STORAGE_STATE_CRITICAL;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static EnumVerifier getVerifier() {
        // Returns the same shared instance on every call.
        return StorageStateVerifier.INSTANCE;
    }

    private StorageState3(int i) {
        this.number = i;
    }
}
