/*
 * Releases one hold on each cache key in a map's key set, then asks the store to evict if over its
 * limit, but only when none of those keys is still held.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Map;
import java.util.Set;

public final class LockReleaser implements Runnable {
    private final CacheStore cacheStore;
    private final Map keys;

    @Override
    public final void run() {
        CacheStore store = this.cacheStore;
        Map keys = this.keys;
        boolean allReleased;
        // Counts change under the static CacheStore.lock. The eviction check runs only after that
        // lock is left.
        synchronized(CacheStore.lock) {
            allReleased = true;
            // Only the keys are used, and each is decremented by exactly one whatever its value;
            // with counts A=1 and B=2, A is removed, B drops to 1, allReleased ends false and no
            // eviction runs.
            for(CacheKey key : (Set<CacheKey>) keys.keySet()) {
                LockTable lockTable = store.lockTable;
                Integer count = (Integer) lockTable.locks.get(key);
                boolean released;
                // A key with no count is logged and treated as released; an empty map leaves
                // allReleased true, so eviction is still attempted.
                if(count == null) {
                    L.e("links.cache.locks", "Attempting to release lock on %s when no locks held.", key);
                    released = true;
                }
                else {
                    Integer remaining = count.intValue() - 1;
                    if(remaining.intValue() == 0) {
                        lockTable.locks.remove(key);
                        released = true;
                    }
                    else {
                        lockTable.locks.put(key, remaining);
                        released = false;
                    }
                }

                allReleased &= released;
            }
        }

        if(allReleased) {
            store.evictIfOverLimit();
        }
    }

    public LockReleaser(CacheStore cacheStore, Map keys) {
        super();
        this.cacheStore = cacheStore;
        this.keys = keys;
    }
}
