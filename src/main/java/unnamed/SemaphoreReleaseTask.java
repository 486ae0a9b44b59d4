/*
 * Runnable that persists the CacheStore index and then releases one permit on the given semaphore.
 * A thread waiting on acquire continues only after the index has been written.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;

import java.util.concurrent.Semaphore;

public final class SemaphoreReleaseTask implements Runnable {
    private final CacheStore cacheStore;
    private final Semaphore semaphore;

    @Override
    public final void run() {
        CacheStore cacheStore = this.cacheStore;
        Semaphore semaphore = this.semaphore;
        // Persisting must come first; releasing the permit earlier would let the waiter proceed
        // before the write.
        cacheStore.persistIndex();
        semaphore.release();
    }

    public SemaphoreReleaseTask(CacheStore cacheStore, Semaphore semaphore) {
        this.cacheStore = cacheStore;
        this.semaphore = semaphore;
    }
}
