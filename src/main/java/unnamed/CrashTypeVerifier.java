package unnamed;

final class CrashTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CrashTypeVerifier();

    private CrashTypeVerifier() {
    }

    @Override
    public final boolean isInEnum(int i) {
        return CrashType.forNumber(i) != null;
    }
}
