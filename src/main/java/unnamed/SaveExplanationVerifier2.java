package unnamed;

final class SaveExplanationVerifier2 implements gxz {
    public static final gxz INSTANCE = new SaveExplanationVerifier2();

    private SaveExplanationVerifier2() {
    }

    @Override
    public final boolean a(int i) {
        return SaveExplanation2.forNumber(i) != null;
    }
}
