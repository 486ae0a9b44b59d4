/*
 * A stateless event: all instances are equal, so the constant hash code stays consistent with
 * equals.
 */
package unnamed;

public final class WifiStateChangedEvent extends WifiEvent {
  @Override
  public String toString() {
    return "WifiStateChangedEvent{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof WifiStateChangedEvent;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
