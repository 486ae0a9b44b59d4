package unnamed;

final class CaptureModeVerifier implements gxz {
    public static final gxz INSTANCE = new CaptureModeVerifier();

    private CaptureModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return CaptureMode.forNumber(i) != null;
    }
}
