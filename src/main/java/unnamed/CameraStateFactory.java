/*
 * Abstract factory whose build() returns a CameraState3.
 */
package unnamed;

public abstract class CameraStateFactory {
  public abstract CameraState3 build();
}
