/*
 * Abstract holder of a CameraState3; wrap() returns a CameraChangedEvent for the given state.
 */
package unnamed;

public abstract class CameraStateWrapper {
    public static CameraStateWrapper wrap(CameraState3 state) {
        return new CameraChangedEvent(state);
    }

    public abstract CameraState3 getState();
}
