package unnamed;

final class CaptureModeConverter implements gyd {
    CaptureModeConverter() {
    }

    // Maps a raw number to its CaptureMode, falling back to NONE.
    @Override
    public final Object a(Object obj) {
        CaptureMode forNumber = CaptureMode.forNumber(((Integer) obj).intValue());
        return forNumber == null ? CaptureMode.NONE : forNumber;
    }
}
