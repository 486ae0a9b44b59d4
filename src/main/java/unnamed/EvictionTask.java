/*
 * Runnable that frees cache space in two phases. Under CacheStore.lock, it walks a copy of the
 * index's LRU queue and collects evictable entries until their sizes reach the limit. It then
 * removes from the index every candidate whose key holds no lock in the store's lock table, and
 * records that candidate's file. The files are deleted only after the lock is released, so disk
 * work does not hold the lock.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public final class EvictionTask implements Runnable {
    private final CacheStore cacheStore;

    @Override
    public final void run() {
        CacheStore cacheStore = this.cacheStore;
        ArrayList filesToDelete = new ArrayList();
        synchronized (CacheStore.lock) {
            CacheIndex index = cacheStore.index;
            // Copying the queue keeps this iteration unaffected by the index.remove calls made
            // later in the same block.
            ArrayList entries = new ArrayList(index.lruQueue);
            ArrayList candidates = new ArrayList();
            long totalSize = 0;
            boolean limitReached = false;
            ArrayList entryList = (ArrayList) entries;
            int size = entryList.size();
            int i = 0;
            while (true) {
                if (i < size) {
                    Collection<CacheMetadata> values = (Collection<CacheMetadata>) ((MomentEntry) entryList.get(i++)).entriesByKey.values();
                    // Per-entry copies of the running total and the flag; they are written back
                    // only when the inner loop ends without reaching the limit.
                    boolean limitHit = limitReached;
                    long runningSize = totalSize;
                    for (CacheMetadata next : values) {
                        if (next.cacheKey().contentType().isEvictable()) {
                            candidates.add(next);
                            runningSize += next.fileSize();
                            // Stop collecting once 300 MiB of candidates are found.
                            if (runningSize >= 314572800) {
                                // This break leaves the inner loop and the check below leaves the
                                // outer one, so the entry that crosses the limit is still a
                                // candidate. For example, with 290 MiB collected, a 20 MiB file is
                                // added and collection stops at 310 MiB.
                                limitHit = true;
                                break;
                            }
                        }
                    }
                    if (limitHit) {
                        break;
                    }
                    limitReached = limitHit;
                    totalSize = runningSize;
                } else {
                    break;
                }
            }
            // totalSize counts only entries scanned to completion. When the limit stops the scan,
            // the last entry's candidates are in the list but not in this logged total.
            L.i("links.cache.index", "computeEvictionCandidates found %d candidates with totalSize=%d", Integer.valueOf(candidates.size()), Long.valueOf(totalSize));
            ArrayList candidateList = (ArrayList) candidates;
            int candidateCount = candidateList.size();
            int candidateIndex = 0;
            while (candidateIndex < candidateCount) {
                CacheMetadata candidate = (CacheMetadata) candidateList.get(candidateIndex);
                candidateIndex++;
                CacheMetadata metadata = candidate;
                LockTable lockTable = cacheStore.lockTable;
                CacheKey cacheKey = metadata.cacheKey();
                // A key missing from the lock table counts as zero locks. Only candidates with
                // zero locks are evicted; locked ones stay in the index and on disk.
                if ((lockTable.locks.get(cacheKey) == null ? 0 : ((Integer) lockTable.locks.get(cacheKey)).intValue()) == 0) {
                    filesToDelete.add(cacheStore.fileFor(metadata));
                    index.remove(metadata.cacheKey());
                }
            }
        }
        // Delete results are ignored; by this point every listed entry is already gone from the
        // index.
        ArrayList fileList = (ArrayList) filesToDelete;
        int fileCount = fileList.size();
        for (int fileIndex = 0; fileIndex < fileCount; fileIndex++) {
            ((File) fileList.get(fileIndex)).delete();
        }
    }

    public EvictionTask(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }
}
