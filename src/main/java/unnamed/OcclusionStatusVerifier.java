package unnamed;

final class OcclusionStatusVerifier implements gxz {
    public static final gxz INSTANCE = new OcclusionStatusVerifier();

    private OcclusionStatusVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return OcclusionStatus.forNumber(i) != null;
    }
}
