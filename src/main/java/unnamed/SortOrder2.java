/*
 * SortOrder2 numbers three sort orders 0 to 2 and offers lookup by number plus a verifier,
 * SortOrderVerifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SortOrder2 implements EnumLite {
    UNKNOWN_ORDER(0),
    TIMESTAMP(1),
    SCORE(2);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Only 0, 1 and 2 map to constants; anything else, such as 3, returns null.
     */
    public static SortOrder2 forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_ORDER;
        }
        if (i == 1) {
            return TIMESTAMP;
        }
        if (i != 2) {
            return null;
        }
        return SCORE;
    }

    public static EnumVerifier getVerifier() {
        return SortOrderVerifier.INSTANCE;
    }

    SortOrder2(int i) {
        this.value = i;
    }
}
