package unnamed;

final class FrequencyVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new FrequencyVerifier();

    private FrequencyVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return Frequency.forNumber(n) != null;
    }
}
