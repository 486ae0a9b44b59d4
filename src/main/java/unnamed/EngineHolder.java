/*
 * Shares one Engine among callers by reference count. The first acquire creates a ReferenceEngine
 * bound to this holder and initializes it; later acquires reuse it. Each ReferenceEngine.dispose
 * calls release2, and only the call that drops the count to zero lets the engine tear down. Both
 * methods lock the holder, so counting and creation cannot interleave.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.api.Engine;

public class EngineHolder {
    public Engine engine;
    private final Context context;
    private final ViewerEventLogger logger;
    private int refCount;

    public EngineHolder(Context context, ViewerEventLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public final synchronized Engine acquire() {
        // Only the first acquirer builds and initializes the engine; later callers just raise the
        // count.
        if (this.refCount == 0) {
            try {
                this.engine = new ReferenceEngine(this);
                this.engine.initialize(this.context.getAssets(), this.context, this.logger);
            } catch (Exception e) {
                L.e("links.reflection.engine", e, "Engine initialization failed.");
                this.engine = null;
                throw e;
            }
            if (this.engine != null) {
                onEngineReady();
            }
        }
        this.refCount++;
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(this.refCount);
        return this.engine;
    }

    /**
     * A hook that does nothing here; acquire calls it once, right after a new engine initializes.
     */
    public synchronized void onEngineReady() {
    }

    /** Returns true when the last reference was released and the engine should be disposed. */
    final synchronized boolean release2() {
        boolean released = false;
        // An unmatched release only logs; the count never goes below zero and nothing is disposed.
        if (this.refCount == 0) {
            L.e("links.reflection.engine", "release() called more often than acquire().");
        } else {
            this.refCount--;
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(this.refCount);
            // Example: after two acquires, the first release leaves 1 and returns false; the
            // second reaches 0, clears the field and returns true.
            if (this.refCount <= 0) {
                if (this.engine == null) {
                    L.e("links.reflection.engine", "Expected Engine instance to not be null.");
                } else {
                    this.engine = null;
                    released = true;
                }
            }
        }
        return released;
    }
}
