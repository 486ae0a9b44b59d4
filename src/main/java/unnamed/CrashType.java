/*
 * Maps crash kinds to fixed numbers and back, and gives out a verifier that accepts just the
 * numbers forNumber knows.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CrashType implements EnumLite {
    UNKNOWN(0),
    NULL_POINTER_EXCEPTION(1),
    OUT_OF_MEMORY_ERROR(2),
    OTHER_RUNTIME_EXCEPTION(3),
    OTHER_ERROR(4);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null rather than throwing for any number outside 0 to 4, which is how
     * CrashTypeVerifier rejects it; forNumber(5) gives null.
     */
    public static CrashType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return NULL_POINTER_EXCEPTION;
            case 2:
                return OUT_OF_MEMORY_ERROR;
            case 3:
                return OTHER_RUNTIME_EXCEPTION;
            case 4:
                return OTHER_ERROR;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return CrashTypeVerifier.INSTANCE;
    }

    private CrashType(int i) {
        this.number = i;
    }
}
