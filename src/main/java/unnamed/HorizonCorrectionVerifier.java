package unnamed;

final class HorizonCorrectionVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HorizonCorrectionVerifier();

    private HorizonCorrectionVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return HorizonCorrection.forNumber(n) != null;
    }
}
