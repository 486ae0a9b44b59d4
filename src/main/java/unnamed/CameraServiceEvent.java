/*
 * Wraps any non-null object as a service event; equality and hash delegate to the wrapped object's
 * own equals and hashCode.
 */
package unnamed;

public final class CameraServiceEvent extends CameraServiceEventBase {
    private final Object event;

    public CameraServiceEvent(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Null event");
        }
        this.event = obj;
    }

    /**
     * Package-private accessor, so only code in this package can unwrap the event.
     */
    @Override
    final Object getEvent() {
        return this.event;
    }

    @Override
    public final String toString() {
        String str = "CameraServiceEvent{event=";
        String valueOf = String.valueOf(this.event);
        return new StringBuilder(String.valueOf(valueOf).length() + 26).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraServiceEventBase) {
            // Compares through getEvent() of any CameraServiceEventBase, so the result is only as
            // strict as the wrapped object's equals.
            return this.event.equals(((CameraServiceEventBase) obj).getEvent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode() ^ 1000003;
    }
}
