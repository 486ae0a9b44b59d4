package unnamed;

final class SaveStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SaveStatusVerifier();

    private SaveStatusVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SaveStatus.forNumber(i) != null;
    }
}
