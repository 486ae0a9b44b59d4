/*
 * MomentCategory numbers three categories 0 to 2 and offers lookup by number plus a singleton
 * verifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MomentCategory implements EnumLite {
    UNKNOWN_CATEGORY(0),
    TRASH(1),
    RECENTLY_SAVED(2);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Checks 0 and 1 directly, then returns RECENTLY_SAVED only for 2; every other number, such as
     * 7, gives null.
     */
    public static MomentCategory forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_CATEGORY;
        }
        if (i == 1) {
            return TRASH;
        }
        if (i != 2) {
            return null;
        }
        return RECENTLY_SAVED;
    }

    public static EnumVerifier getVerifier() {
        return MomentCategoryVerifier.INSTANCE;
    }

    MomentCategory(int i) {
        this.value = i;
    }
}
