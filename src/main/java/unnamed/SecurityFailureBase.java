package unnamed;

/** Posted when a camera fails the security check of its connection. */
public abstract class SecurityFailureBase {
  public abstract CameraState3 getCamera();
}
