package unnamed;

final class PhotoQualityVerifier implements gxz {
    public static final gxz INSTANCE = new PhotoQualityVerifier();

    private PhotoQualityVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return PhotoQuality.forNumber(i) != null;
    }
}
