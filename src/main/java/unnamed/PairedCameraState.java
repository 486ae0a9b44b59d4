package unnamed;

/**
 * A paired camera together with whether it is remembered.
 */
public abstract class PairedCameraState {
    public abstract Camera getPairedCamera();

    public abstract boolean isRemembered();
}
