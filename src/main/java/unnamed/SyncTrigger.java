package unnamed;

public enum SyncTrigger implements esm {
    NONE(0),
    WALL_CLOCK_SET(1),
    DEVICE_BOOT(2);

    public static final esn internalValueMap = new SyncTriggerVerifier();
    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    public static SyncTrigger forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return WALL_CLOCK_SET;
            case 2:
                return DEVICE_BOOT;
            default:
                return null;
        }
    }

    SyncTrigger(int value) {
        this.value = value;
    }
}
