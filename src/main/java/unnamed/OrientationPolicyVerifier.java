package unnamed;

final class OrientationPolicyVerifier implements gxz {
    public static final gxz INSTANCE = new OrientationPolicyVerifier();

    private OrientationPolicyVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return OrientationPolicy.forNumber(i) != null;
    }
}
