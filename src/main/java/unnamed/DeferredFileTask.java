/*
 * Runnable that, when run, posts a ScratchDeleteTask built from the given store and file to the
 * store's handler, so that work runs on the handler's thread rather than the caller's.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;

import java.io.File;

public final class DeferredFileTask implements Runnable {
    private final CacheStore cacheStore;
    private final File file;

    @Override
    public final void run() {
        CacheStore store = this.cacheStore;
        File file = this.file;
        store.handler.post(new ScratchDeleteTask(store, file));
    }

    public DeferredFileTask(CacheStore cacheStore, File file) {
        super();
        this.cacheStore = cacheStore;
        this.file = file;
    }
}
