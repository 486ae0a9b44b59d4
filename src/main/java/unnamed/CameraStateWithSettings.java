/*
 * Abstract pairing of a CameraState3 with an UpdateResult2 settings result.
 */
package unnamed;

public abstract class CameraStateWithSettings {
    public abstract CameraState3 getState();

    public abstract UpdateResult2 getSettings();
}
