/*
 * Maps content kind wire numbers 0 to 2 to constants and exposes the shared verifier that
 * ContentInfo registers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ContentKind2 implements EnumLite {
    UNKNOWN(0),
    CURATED(1),
    LARP(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ContentKind2 forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return UNKNOWN;
            }
            case 1: {
                return CURATED;
            }
            // Case 2 falls out of the switch to return LARP below. Numbers other than 0 to 2 get
            // null from default.
            case 2:
        }
        return LARP;
    }

    public static EnumVerifier internalGetVerifier() {
        return ContentKindVerifier2.INSTANCE;
    }

    private ContentKind2(int number) {
        this.number = number;
    }
}
