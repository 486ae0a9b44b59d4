/*
 * Stateless event value: an instance equals any BaseEmptyStateChangedEvent, and every instance of
 * this class has hash code 1.
 */
package unnamed;

public final class EmptyStateChangedEvent extends BaseEmptyStateChangedEvent {

    @Override
    public String toString() {
        return "EmptyStateChangedEvent{}";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == this) || (obj instanceof BaseEmptyStateChangedEvent);
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
