/*
 * Abstract pairing of a CameraState3 with an Exception, each exposed through a getter.
 */
package unnamed;

public abstract class CameraStateWithError {
  public abstract CameraState3 getState();

  public abstract Exception getError();
}
