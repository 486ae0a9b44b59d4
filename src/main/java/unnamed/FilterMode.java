/*
 * FilterMode maps three filter settings to the fixed numbers 0, 1 and 2 and supplies a verifier
 * for them.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum FilterMode implements EnumLite {
    UNKNOWN_FILTER(0),
    NONE(1),
    SUGGESTED(2);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number but 0, 1 and 2, for example 3 or -1; a new constant must also be
     * added here or it will read back as null.
     */
    public static FilterMode forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_FILTER;
        }
        if (i == 1) {
            return NONE;
        }
        if (i != 2) {
            return null;
        }
        return SUGGESTED;
    }

    public static EnumVerifier getVerifier() {
        return FilterModeVerifier.INSTANCE;
    }

    FilterMode(int i) {
        this.value = i;
    }
}
