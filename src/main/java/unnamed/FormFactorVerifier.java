package unnamed;

final class FormFactorVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new FormFactorVerifier();

    private FormFactorVerifier() {
    }

    @Override
    public final boolean isInEnum(int i) {
        return FormFactor.forNumber(i) != null;
    }
}
