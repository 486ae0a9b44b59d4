// The camera-backed settings as last synced (value type; CameraSettings is the implementation).
package unnamed;

public abstract class CameraSettingsBase {
    public abstract MomentRate momentRate();

    public abstract Antibanding antibanding();

    public abstract MultiPairingState multiPairingState();

    public abstract TimelapseSetting timelapse();
}
