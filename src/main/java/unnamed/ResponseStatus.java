/*
 * Enumerates three response statuses, each tied to an int. forNumber maps ints back to constants
 * and returns null for any other value, and getVerifier exposes a checker built on that lookup.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ResponseStatus implements EnumLite {
    GENERIC_RESPONSE_STATUS_UNKNOWN(0),
    GENERIC_RESPONSE_STATUS_SUCCESS(1),
    GENERIC_RESPONSE_STATUS_FAILURE(2);

    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Example: 1 gives GENERIC_RESPONSE_STATUS_SUCCESS, while 3 or -1 fall to default and give
     * null, so callers must handle null.
     */
    public static ResponseStatus forNumber(int value) {
        ResponseStatus result;
        switch (value) {
            case 0:
                result = GENERIC_RESPONSE_STATUS_UNKNOWN;
                break;
            case 1:
                result = GENERIC_RESPONSE_STATUS_SUCCESS;
                break;
            case 2:
                result = GENERIC_RESPONSE_STATUS_FAILURE;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public static EnumVerifier getVerifier() {
        return ResponseStatusVerifier.INSTANCE;
    }

    ResponseStatus(int value) {
        this.value = value;
    }
}
