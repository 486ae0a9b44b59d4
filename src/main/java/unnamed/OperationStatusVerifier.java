package unnamed;

final class OperationStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OperationStatusVerifier();

    private OperationStatusVerifier() {
    }

    @Override
    public final boolean isInEnum(int i) {
        return OperationStatus.forNumber(i) != null;
    }
}
