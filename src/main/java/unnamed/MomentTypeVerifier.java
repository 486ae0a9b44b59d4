package unnamed;

final class MomentTypeVerifier implements gxz {
    public static final gxz INSTANCE = new MomentTypeVerifier();

    private MomentTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return MomentType2.forNumber(i) != null;
    }
}
