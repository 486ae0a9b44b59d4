/*
 * Enumerates capture modes for protobuf-lite use, each constant storing the wire number given to
 * its constructor, from NONE at 0 to TIMELAPSE at 5; forNumber reverses that mapping and
 * getVerifier exposes the shared range check.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CaptureMode implements EnumLite {
    NONE(0),
    BEST(1),
    FACE(2),
    PET(3),
    MANUAL(4),
    TIMELAPSE(5);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any number outside 0 to 5, such as 6 or -1; the verifier and the converter
     * both depend on that null.
     */
    public static CaptureMode forNumber(int i) {
        switch (i) {
            case 0:
                return NONE;
            case 1:
                return BEST;
            case 2:
                return FACE;
            case 3:
                return PET;
            case 4:
                return MANUAL;
            case 5:
                return TIMELAPSE;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return CaptureModeVerifier.INSTANCE;
    }

    private CaptureMode(int i) {
        this.number = i;
    }
}
