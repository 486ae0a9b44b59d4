/*
 * Numbers operation outcomes 0 to 3 and converts both ways; OperationStatusVerifier accepts just
 * the numbers forNumber maps.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum OperationStatus implements EnumLite {
    UNKNOWN_STATUS(0),
    SUCCESS(1),
    ERROR(2),
    CANCEL(3);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for unlisted numbers, so callers must check before dereferencing; forNumber(2)
     * is ERROR and forNumber(4) is null.
     */
    public static OperationStatus forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_STATUS;
            case 1:
                return SUCCESS;
            case 2:
                return ERROR;
            case 3:
                return CANCEL;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return OperationStatusVerifier.INSTANCE;
    }

    private OperationStatus(int i) {
        this.number = i;
    }
}
