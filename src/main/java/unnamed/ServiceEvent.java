// An event of the camera service as its clients receive it: the wrapped device or camera event (its kind) to re-post.
package unnamed;

public abstract class ServiceEvent {
    public abstract Object getKind();
}
