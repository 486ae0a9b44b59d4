package unnamed;

public enum SaveStatus {
    NONE,
    SAVED,
    DELETED;


    public static SaveStatus fromState(TriageLevel level) {
        SaveStatus status;
        // Maps by TriageLevel ordinal: 1 is SAVED, 2 is DELETED, anything else is NONE. Reordering
        // TriageLevel changes the result.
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
}
