package unnamed;

/**
 * Read-only view of the four camera settings. toBuilder gives a builder for deriving changed
 * settings.
 */
public abstract class CameraSettings2 {
    public abstract Antibanding antibanding();

    public abstract MomentRate momentRate();

    public abstract CameraSettingsBuilder toBuilder();

    public abstract MultiPairingState multiPairingState();

    public abstract TimelapseSetting timelapse();
}
