package unnamed;

final class MomentReasonVerifier implements gxz {
    public static final gxz INSTANCE = new MomentReasonVerifier();

    private MomentReasonVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return MomentReason.forNumber(i) != null;
    }
}
