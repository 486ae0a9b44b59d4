// Bus event: TransferService's connection to the camera came up, so requests can be sent again.
package unnamed;

/** Posted by TransferService when it becomes connected to the camera. */
public final class ConnectionRestoredEvent {
  @Override
  public String toString() {
    return "ConnectionRestoredEvent";
  }
}
