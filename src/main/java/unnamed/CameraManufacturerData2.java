// The seven flags of the camera's advertised manufacturer data (byte 0, bits 0 to 6), as the camera state and the background scan read them.
package unnamed;

public abstract class CameraManufacturerData2 {
    public abstract boolean getInSetupState();

    public abstract boolean getLensCapturing();

    public abstract boolean getNewContentAvailable();

    public abstract boolean getBatteryLowForContent();

    public abstract boolean getBatteryLowForBoot();

    public abstract boolean getCrashDumpAvailable();

    public abstract boolean getCharging();

    public final boolean hasNewMoments() {
        return getNewContentAvailable();
    }

    public final boolean isCapturing() {
        return getLensCapturing();
    }
}
