// A camera's moment list changed (a session's moments, or all when the session id is null): the event CameraService posts.
package unnamed;

import java.util.UUID;

public abstract class MomentListChangedBase {
    public static MomentListChangedBase fromList(UUID changedSessionId) {
        return new CameraMomentListChangedEvent(changedSessionId);
    }

    public abstract UUID getChangedSessionId();
}
