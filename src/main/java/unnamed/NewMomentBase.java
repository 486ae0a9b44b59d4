// Base of CameraNewMomentEvent, the event the camera posts when it reports a new moment.
package unnamed;

public abstract class NewMomentBase {
    public abstract MomentId getNewMomentId();

    /** The new moment's id (same as getNewMomentId). */
    public final MomentId getMomentId() {
        return getNewMomentId();
    }
}
