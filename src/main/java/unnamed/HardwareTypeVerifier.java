package unnamed;

final class HardwareTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HardwareTypeVerifier();

    private HardwareTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return HardwareType.forNumber(n) != null;
    }
}
