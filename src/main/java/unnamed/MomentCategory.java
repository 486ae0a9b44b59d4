package unnamed;

public enum MomentCategory implements gxx {
    UNKNOWN_CATEGORY(0),
    TRASH(1),
    RECENTLY_SAVED(2);
    
    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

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

    public static gxz getVerifier() {
        return MomentCategoryVerifier.INSTANCE;
    }

    MomentCategory(int i) {
        this.value = i;
    }
}
