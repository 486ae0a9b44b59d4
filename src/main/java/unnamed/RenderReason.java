/*
 * RenderReason numbers four render reasons 0 to 3, looks them up by number and exposes a verifier
 * used by AssetInfo's schema; its REASON_UNKNOWN is a separate constant from MomentReason's.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum RenderReason implements EnumLite {
    REASON_UNKNOWN(0),
    REASON_DISPLAY_PLACEHOLDER(1),
    REASON_DISPLAY(2),
    REASON_EXPORT(3);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Checks 0 to 2 in turn and returns REASON_EXPORT only for 3; 4 and beyond give null.
     */
    public static RenderReason forNumber(int i) {
        if (i == 0) {
            return REASON_UNKNOWN;
        }
        if (i == 1) {
            return REASON_DISPLAY_PLACEHOLDER;
        }
        if (i == 2) {
            return REASON_DISPLAY;
        }
        if (i != 3) {
            return null;
        }
        return REASON_EXPORT;
    }

    public static EnumVerifier getVerifier() {
        return RenderReasonVerifier.INSTANCE;
    }

    RenderReason(int i) {
        this.value = i;
    }
}
