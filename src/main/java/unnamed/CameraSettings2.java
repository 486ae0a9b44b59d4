/*
 * Abstract value object holding four camera settings, with toBuilder for building a changed copy.
 * The get methods only forward to the abstract accessors under the names some callers use.
 */
package unnamed;

public abstract class CameraSettings2 {
    public abstract Antibanding antibanding();

    public abstract MomentRate momentRate();

    public abstract CameraSettingsBuilder toBuilder();

    public abstract MultiPairingState multiPairingState();

    public abstract TimelapseSetting timelapse();

    // The four settings under the names CameraPrefsPullCallback reads them by.
    public final MomentRate getCaptureRate() {
        return momentRate();
    }

    public final Antibanding getAntibanding() {
        return antibanding();
    }

    public final MultiPairingState getMultiPairing() {
        return multiPairingState();
    }

    public final TimelapseSetting getTimelapse() {
        return timelapse();
    }
}
