// Bus event: TransferService lost its connection to the camera; requests fail until it comes back.
package unnamed;

/** Posted by TransferService when it stops being connected to the camera. */
public final class CameraDisconnectedEvent {
  @Override
  public String toString() {
    return "CameraDisconnectedEvent";
  }
}
