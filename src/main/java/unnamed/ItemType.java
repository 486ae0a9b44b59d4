package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Maps wire numbers 0, 2, 3, 4 and 5 to enum constants; 1 has no constant, and unlike the other
 * enums here it offers no verifier.
 */
public enum ItemType implements EnumLite {
    TRIAGE_RESULT(2),
    VIEW(3),
    EXPORT_STILL(4),
    EXPORT_MOTION(5),
    TYPE_NOT_SET(0);
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for 1, for negatives and for anything above 5.
     */
    public static ItemType forNumber(int n) {
        switch (n) {
            case 0: {
                return TYPE_NOT_SET;
            }
            case 2: {
                return TRIAGE_RESULT;
            }
            case 3: {
                return VIEW;
            }
            case 4: {
                return EXPORT_STILL;
            }
            case 5: {
                return EXPORT_MOTION;
            }
        }
        return null;
    }

    private ItemType(int value) {
        this.value = value;
    }
}
