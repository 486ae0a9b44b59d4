// CameraStateWrapper under the name the camera-changed subscribers and CameraChangedEvent use.
package unnamed;

public abstract class CameraChangedBase extends CameraStateWrapper {
}
