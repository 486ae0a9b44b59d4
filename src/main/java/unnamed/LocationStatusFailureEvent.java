/*
 * Immutable LocationStatusFailure holding the Throwable that stopped a status check.
 */
package unnamed;

final class LocationStatusFailureEvent extends LocationStatusFailure {
    private final Throwable failure;

    /**
     * Rejecting null here lets equals and hashCode use failure without null checks.
     */
    LocationStatusFailureEvent(Throwable failure) {
        if (failure == null) {
            throw new NullPointerException("Null failure");
        }
        this.failure = failure;
    }

    @Override
    public final Throwable getFailure() {
        return this.failure;
    }

    @Override
    public final String toString() {
        String failureString = String.valueOf(this.failure);
        return new StringBuilder(String.valueOf(failureString).length() + 36).append("LocationStatusFailureEvent{failure=").append(failureString).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LocationStatusFailure) {
            // Equal to any LocationStatusFailure whose failure equals this one. Throwable keeps
            // Object's identity equality unless a subclass overrides it, so this normally requires
            // the same exception instance.
            return this.failure.equals(((LocationStatusFailure) obj).getFailure());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.failure.hashCode() ^ 1000003);
    }
}
