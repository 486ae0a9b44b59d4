package unnamed;

final class ErrorTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ErrorTypeVerifier();

    private ErrorTypeVerifier() {
    }

    @Override
    public final boolean isValidValue(int i) {
        return ErrorType.forNumber(i) != null;
    }
}
