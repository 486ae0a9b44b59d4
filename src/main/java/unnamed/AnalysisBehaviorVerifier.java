package unnamed;

final class AnalysisBehaviorVerifier implements gxz {
    public static final gxz INSTANCE = new AnalysisBehaviorVerifier();

    private AnalysisBehaviorVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return AnalysisBehavior.forNumber(i) != null;
    }
}
