/*
 * Runnable that deletes one scratch file if it exists. When File.delete returns false, it logs an
 * error with the file name. A missing file is skipped without any log.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;

final class ScratchDeleteTask implements Runnable {
    private final CacheStore cacheStore;
    private final File scratchFile;

    @Override
    public final void run() {
        CacheStore cacheStore = this.cacheStore;
        File file = this.scratchFile;
        // The existence check keeps an already-removed file from being logged as a failure.
        if (file.exists()) {
            Object[] logArgs = {file.getName()};
            if (!file.delete()) {
                L.e("links.cache.store", "Failed to delete scratch file: %s", file.getName());
            }
        }
    }

    ScratchDeleteTask(CacheStore cacheStore, File file) {
        this.cacheStore = cacheStore;
        this.scratchFile = file;
    }
}
