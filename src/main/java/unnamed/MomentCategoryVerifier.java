package unnamed;

final class MomentCategoryVerifier implements gxz {
    public static final gxz INSTANCE = new MomentCategoryVerifier();

    private MomentCategoryVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return MomentCategory.forNumber(i) != null;
    }
}
