package unnamed;

public enum MomentRate implements EnumLite {
    MOMENT_RATE_DEFAULT(0),
    MOMENT_RATE_HIGH(1),
    MOMENT_RATE_LOW(2),
    MOMENT_RATE_MEDIUM(3);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static MomentRate forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return MOMENT_RATE_DEFAULT;
            }
            case 1: {
                return MOMENT_RATE_HIGH;
            }
            case 2: {
                return MOMENT_RATE_LOW;
            }
            case 3:
        }
        return MOMENT_RATE_MEDIUM;
    }

    public static EnumVerifier internalGetVerifier() {
        return MomentRateVerifier.INSTANCE;
    }

    private MomentRate(int number) {
        this.number = number;
    }
}
