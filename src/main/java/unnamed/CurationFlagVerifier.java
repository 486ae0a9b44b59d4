package unnamed;

final class CurationFlagVerifier implements gxz {
    public static final gxz INSTANCE = new CurationFlagVerifier();

    private CurationFlagVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CurationFlag.forNumber(number) != null;
    }
}
