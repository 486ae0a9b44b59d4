package unnamed;

public enum PhotoQuality implements gxx {
    QUALITY_UNSPECIFIED(0),
    QUALITY_STANDARD(1),
    QUALITY_HIGH(2);
    
    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    public static PhotoQuality forNumber(int i) {
        switch (i) {
            case 0:
                return QUALITY_UNSPECIFIED;
            case 1:
                return QUALITY_STANDARD;
            case 2:
                return QUALITY_HIGH;
            default:
                return null;
        }
    }

    public static gxz getVerifier() {
        return PhotoQualityVerifier.INSTANCE;
    }

    PhotoQuality(int i) {
        this.value = i;
    }
}
