/*
 * Deferred decrement for RefCountedMomentSource. Each run, on the main thread, lowers refCount by
 * one and stops the underlying source when the count reaches zero.
 */
package unnamed;

import com.google.common.base.Preconditions;

final class UnloadTask implements Runnable {
    private final RefCountedMomentSource owner;

    @Override
    public final void run() {
        RefCountedMomentSource refCountedMomentSource = this.owner;
        Preconditions.checkState(Threads.isMainThread());
        // A run with refCount already at 0 throws IllegalStateException instead of going negative.
        // Example: 2 becomes 1 and the source keeps running; 1 becomes 0 and the source stops.
        Preconditions.checkState(refCountedMomentSource.refCount > 0);
        refCountedMomentSource.refCount = refCountedMomentSource.refCount - 1;
        if (refCountedMomentSource.refCount == 0) {
            refCountedMomentSource.source.stop();
            return;
        }
        // Leftover log argument, never used.
        (new Object[1])[0] = refCountedMomentSource.refCount;
    }

    UnloadTask(RefCountedMomentSource refCountedMomentSource) {
        this.owner = refCountedMomentSource;
    }
}
