/*
 * Protobuf enum with three wire numbers: 0, 1 and 2. forNumber returns null for any other number,
 * which the verifier relies on. fromState maps a TriageLevel by its ordinal.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SaveStatus implements EnumLite {
    NONE(0),
    SAVED(1),
    DELETED(2);
    
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Negative numbers and anything above 2 return null.
     */
    public static SaveStatus forNumber(int i) {
        if (i == 0) {
            return NONE;
        }
        if (i == 1) {
            return SAVED;
        }
        if (i != 2) {
            return null;
        }
        return DELETED;
    }

    public static SaveStatus fromState(TriageLevel level) {
        SaveStatus status;
        // The mapping uses the TriageLevel constant's position, not its name: ordinal 1 gives
        // SAVED, ordinal 2 gives DELETED, and any other ordinal gives NONE. Reordering TriageLevel
        // therefore changes the result.
        switch (level.ordinal()) {
            default: {
                status = NONE;
                break;
            }
            case 2: {
                status = DELETED;
                break;
            }
            case 1: {
                status = SAVED;
                break;
            }
        }
        return status;
    }

    public static EnumVerifier getValueVerifier() {
        return SaveStatusVerifier.INSTANCE;
    }

    private SaveStatus(int number) {
        this.number = number;
    }
}
