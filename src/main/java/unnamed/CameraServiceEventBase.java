// ServiceEvent under the name CameraServiceEvent extends: the wrapped event is the event's kind.
package unnamed;

public abstract class CameraServiceEventBase extends ServiceEvent {
    abstract Object getEvent();

    @Override
    public final Object getKind() {
        return getEvent();
    }
}
