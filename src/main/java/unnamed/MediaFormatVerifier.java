package unnamed;

final class MediaFormatVerifier implements gxz {
    public static final gxz INSTANCE = new MediaFormatVerifier();

    private MediaFormatVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return MediaFormat.forNumber(i) != null;
    }
}
