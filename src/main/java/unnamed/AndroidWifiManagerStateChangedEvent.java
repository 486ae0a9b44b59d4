/*
 * A stateless event: each instance equals any WifiManagerStateEvent, so hashCode returns the
 * constant 1 for all of them.
 */
package unnamed;

public final class AndroidWifiManagerStateChangedEvent extends WifiManagerStateEvent {
    @Override
    public final String toString() {
        return "AndroidWifiManagerStateChangedEvent{}";
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof WifiManagerStateEvent;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
