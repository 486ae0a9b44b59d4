package unnamed;

/**
 * An event that's sent when the app bar should be collapsed.
 */
public final class CollapseAppBarEvent extends AppBarEvent {
    @Override
    public final String toString() {
        return "CollapseAppBarEvent{}";
    }

    @Override
    public final boolean equals(Object object) {
        return object == this || (object instanceof CollapseAppBarEvent);
    }

    /**
     * Instances carry no state, so all of them share one constant hash.
     */
    @Override
    public final int hashCode() {
        return 1;
    }
}
