// A change of the app bar's camera state (CameraStateChangedEvent is the implementation).
package unnamed;

abstract class CameraStateBase {
    abstract CameraState getState();
}
