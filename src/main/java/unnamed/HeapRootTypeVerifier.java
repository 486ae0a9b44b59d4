package unnamed;

final class HeapRootTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HeapRootTypeVerifier();

    private HeapRootTypeVerifier() {
    }

    @Override
    public final boolean isInEnum(int i) {
        return HeapRootType.forNumber(i) != null;
    }
}
