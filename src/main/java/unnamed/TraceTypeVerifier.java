package unnamed;

final class TraceTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new TraceTypeVerifier();

    private TraceTypeVerifier() {
    }

    @Override
    public final boolean isInEnum(int i) {
        return TraceType.forNumber(i) != null;
    }
}
