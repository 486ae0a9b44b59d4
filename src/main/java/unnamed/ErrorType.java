/*
 * An enum of error kinds with wire numbers 0 through 2. ErrorInfo uses it for errorType through
 * the verifier returned by internalGetValueMap.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ErrorType implements EnumLite {
    UNKNOWN(0),
    BACKGROUND_MEMORY_SAMPLE_THRESHOLD(1),
    OUT_OF_MEMORY_ERROR(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any unrecognized number, such as 3, maps to null, which ErrorTypeVerifier reads as out of
     * range.
     */
    public static ErrorType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return BACKGROUND_MEMORY_SAMPLE_THRESHOLD;
            case 2:
                return OUT_OF_MEMORY_ERROR;
            default:
                return null;
        }
    }

    public static EnumVerifier internalGetValueMap() {
        return ErrorTypeVerifier.INSTANCE;
    }

    private ErrorType(int i) {
        this.number = i;
    }
}
