/*
 * Runnable that deletes one content file if it is present. When File.delete returns false, it logs
 * a warning naming the cache metadata and the file's absolute path.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;

public final class ContentDeleteTask implements Runnable {
    private final CacheStore cacheStore;
    private final File contentFile;
    private final CacheMetadata content;

    @Override
    public final void run() {
        CacheStore cacheStore = this.cacheStore;
        File file = this.contentFile;
        CacheMetadata cacheMetadata = this.content;
        // A missing file is not an error: exists() short-circuits the check, so delete is tried
        // only on present files, and a failed delete is logged rather than thrown.
        if (file.exists() && !file.delete()) {
            L.w("links.cache.store", "Could not delete content %s, file: %s", cacheMetadata, file.getAbsolutePath());
        }
    }

    public ContentDeleteTask(CacheStore cacheStore, File file, CacheMetadata cacheMetadata) {
        this.cacheStore = cacheStore;
        this.contentFile = file;
        this.content = cacheMetadata;
    }
}
