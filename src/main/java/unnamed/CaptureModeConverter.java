package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;

final class CaptureModeConverter implements Converter {
    CaptureModeConverter() {
    }

    // Maps a raw number to its CaptureMode, falling back to NONE.
    @Override
    public final Object convert(Object obj) {
        CaptureMode forNumber = CaptureMode.forNumber(((Integer) obj).intValue());
        return forNumber == null ? CaptureMode.NONE : forNumber;
    }
}
