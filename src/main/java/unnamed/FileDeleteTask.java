/*
 * Runnable that calls delete on each file in the given array. The results are ignored, so a
 * missing file or a failed delete is skipped silently.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;

import java.io.File;

public final class FileDeleteTask implements Runnable {
    private final CacheStore cacheStore;
    private final File[] files;

    @Override
    public final void run() {
        File[] files = this.files;
        // An empty array does nothing; files are deleted in array order.
        for (File file : files) {
            file.delete();
        }
    }

    public FileDeleteTask(CacheStore cacheStore, File[] files) {
        this.cacheStore = cacheStore;
        this.files = files;
    }
}
