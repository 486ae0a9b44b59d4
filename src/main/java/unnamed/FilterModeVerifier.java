package unnamed;

final class FilterModeVerifier implements gxz {
    public static final gxz INSTANCE = new FilterModeVerifier();

    private FilterModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return FilterMode.forNumber(i) != null;
    }
}
