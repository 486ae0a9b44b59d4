/*
 * Defines a four-value enum whose wire numbers are 0 to 3. forNumber maps a number back to its
 * constant, and verifier exposes the range check that message info uses for fields of this type.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum UpdateResult2 implements EnumLite {
    UNKNOWN(0),
    PROGRESS_UPDATE(1),
    SUCCESS(2),
    FAILURE(3);

    private final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for any number outside 0 to 3. For example, forNumber(2) gives SUCCESS, while
     * forNumber(7) and forNumber(-1) give null.
     */
    public static UpdateResult2 forNumber(int value) {
        switch (value) {
            case 0: {
                return UNKNOWN;
            }
            case 1: {
                return PROGRESS_UPDATE;
            }
            case 2: {
                return SUCCESS;
            }
            case 3: {
                return FAILURE;
            }
            default: {
                return null;
            }
        }
    }

    public static EnumVerifier verifier() {
        return UpdateResultVerifier.INSTANCE;
    }

    private UpdateResult2(int number) {
        this.number = number;
    }
}
