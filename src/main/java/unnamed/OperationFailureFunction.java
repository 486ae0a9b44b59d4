// Failure step of a batch send of MomentOperationManager: logs the failure and sends the batch again.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Function;

import java.util.List;

/** The batch stays pending; once its send failed, the manager clears the in-flight state and retries. */
final class OperationFailureFunction implements Function {
    private final MomentOperationManager manager;
    private final List moments;

    OperationFailureFunction(final MomentOperationManager manager, final List moments) {
        this.manager = manager;
        this.moments = moments;
    }

    @Override
    public final Object apply(final Object o) {
        L.e("links.moment.pmm", (Throwable) o, "Failed to send %d moment operations", moments.size());
        // Only the batch still in flight is retried; a batch that was cancelled meanwhile is left alone.
        if (manager.pendingMoments == moments) {
            manager.retry();
        }
        return null;
    }
}
