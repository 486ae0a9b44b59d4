// Posted by CameraService when a camera's Wi-Fi link changes (CameraWifiChangedEvent is the implementation).
package unnamed;

public abstract class WifiChangedBase {
    public abstract CameraState3 getPairedCamera();
}
