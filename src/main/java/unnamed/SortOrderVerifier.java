package unnamed;

final class SortOrderVerifier implements gxz {
    public static final gxz INSTANCE = new SortOrderVerifier();

    private SortOrderVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SortOrder2.forNumber(i) != null;
    }
}
