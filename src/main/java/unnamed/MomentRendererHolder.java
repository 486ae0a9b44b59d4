/*
 * Shares one MomentRenderer by reference count. The first acquire creates a
 * RefCountedMomentRenderer tied to this holder and the engine holder. Its dispose calls release3,
 * and only the release that reaches zero lets teardown proceed. Both methods lock the holder.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.api.MomentRenderer;

public final class MomentRendererHolder {
    private final EngineHolder engineHolder;
    private MomentRenderer renderer;
    private int refCount;

    public MomentRendererHolder(EngineHolder engineHolder) {
        this.engineHolder = engineHolder;
    }

    public final synchronized MomentRenderer acquire() {
        // A renderer is created only when none is outstanding; later acquirers get the same
        // instance.
        if (this.refCount == 0) {
            this.renderer = new RefCountedMomentRenderer(this, this.engineHolder);
        }
        this.refCount += 1;
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(this.refCount);
        return this.renderer;
    }

    /** Returns true when the last reference was released and the renderer should be disposed. */
    final synchronized boolean release3() {
        boolean released = false;
        // An extra release only logs, so the count cannot go negative.
        if (this.refCount == 0) {
            L.e("links.moment.renderer", "release() called more often than acquire().");
        } else {
            this.refCount--;
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(this.refCount);
            // Example: with a count of 2, one release leaves 1 and returns false; the next reaches
            // 0, clears the field and returns true.
            if (this.refCount <= 0) {
                if (this.renderer == null) {
                    L.e("links.moment.renderer", "Expected MomentRenderer instance to not be null.");
                } else {
                    this.renderer = null;
                    released = true;
                }
            }
        }
        return released;
    }
}
