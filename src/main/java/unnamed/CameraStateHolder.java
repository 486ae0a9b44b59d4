/*
 * Abstract holder exposing a single CameraState3 through getState().
 */
package unnamed;

public abstract class CameraStateHolder {
  public abstract CameraState3 getState();
}
