package unnamed;

final class RenderReasonVerifier implements gxz {
    public static final gxz INSTANCE = new RenderReasonVerifier();

    private RenderReasonVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return RenderReason.forNumber(i) != null;
    }
}
