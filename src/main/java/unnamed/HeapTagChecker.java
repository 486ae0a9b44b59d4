package unnamed;

final class HeapTagChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HeapTagChecker();

    private HeapTagChecker() {
    }

    @Override
    public final boolean isInEnum(int i) {
        return PrimitiveType.forNumber(i) != null;
    }
}
