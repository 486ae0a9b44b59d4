package unnamed;

public enum SortOrder2 implements gxx {
    UNKNOWN_ORDER(0),
    TIMESTAMP(1),
    SCORE(2);
    
    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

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

    public static gxz getVerifier() {
        return SortOrderVerifier.INSTANCE;
    }

    SortOrder2(int i) {
        this.value = i;
    }
}
