/*
 * Keeps an in-memory index of cached items grouped by moment. entries maps each MomentId to a
 * MomentEntry, whose own map holds CacheMetadata per CacheKey. lruQueue orders those same
 * MomentEntry objects by lastAccess, and totalSize sums the fileSize of every stored metadata.
 * put, get and remove first look up a key's moment: put and a successful get refresh that moment
 * through touch, while remove drops the moment from both structures once its last key is gone.
 * findEvictableKeys scans the moments for those holding every required content type.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public final class CacheIndex {
    public Map entries;
    /**
     * Ordered by MomentEntry.compareTo, so the head is the moment whose lastAccess compares
     * lowest; every moment in entries is here too, because put touches each moment it adds.
     */
    public PriorityQueue lruQueue;
    /**
     * Example: a put of key A with size 100 gives 100; a second put of A with size 40 first
     * subtracts 100 and then adds 40, leaving 40.
     */
    public long totalSize;

    public CacheIndex() {
        super();
        this.entries = new HashMap();
        this.lruQueue = new PriorityQueue();
        this.totalSize = 0L;
    }

    /**
     * A moment is listed only when, for every ContentType whose isRequired is true, its map holds
     * the plain key from CacheKey.forMoment (variant "", range -1/-1); keys from forVariant with a
     * non-empty variant or from forRange do not count. With no required types every moment is
     * listed, and the order follows HashMap iteration.
     */
    public final List findEvictableKeys() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for(Object obj: this.entries.values()) {
            MomentEntry entry = (MomentEntry) obj;
            ContentType[] contentTypes = ContentType.values();
            int count = contentTypes.length;
            boolean complete = true;
            int index = 0;
            while(true) {
                if(index >= count) {
                    break;
                }
                else {
                    ContentType contentType = contentTypes[index];
                    if(contentType.isRequired() && !entry.entriesByKey.containsKey(CacheKey.forMoment(entry.momentIdentifier, contentType))) {
                        complete = false;
                        break;
                    }
                    else {
                        ++index;
                    }
                }
            }

            if(complete) {
                builder = (ImmutableList.Builder) builder.add(entry.momentIdentifier);
            }
        }

        return builder.build();
    }

    public final void put(CacheMetadata metadata) {
        MomentId momentId = metadata.cacheKey().momentIdentifier();
        MomentEntry moment = (MomentEntry) this.entries.get(momentId);
        if(moment == null) {
            moment = new MomentEntry(momentId);
            this.entries.put(momentId, moment);
        }

        CacheMetadata previous = (CacheMetadata) moment.entriesByKey.get(metadata.cacheKey());
        // The old size is subtracted before the new one is added, so a replaced key is not counted
        // twice in totalSize.
        if(previous != null) {
            Object[] args = new Object[1];
            args[0] = previous.cacheKey();
            this.totalSize -= previous.fileSize();
        }

        moment.entriesByKey.put(metadata.cacheKey(), metadata);
        this.totalSize += metadata.fileSize();
        Object[] addedArgs = new Object[1];
        addedArgs[0] = metadata.cacheKey();
        this.touch(moment);
    }

    public final CacheMetadata get(CacheKey cacheKey) {
        MomentId momentId = cacheKey.momentIdentifier();
        MomentEntry moment = (MomentEntry) this.entries.get(momentId);
        if(moment == null) {
            return null;
        }

        // A miss at either level returns null and leaves the moment's position in lruQueue
        // unchanged.
        CacheMetadata metadata = (CacheMetadata) moment.entriesByKey.get(cacheKey);
        if(metadata == null) {
            return null;
        }

        this.touch(moment);
        return metadata;
    }

    public final void remove(CacheKey cacheKey) {
        MomentId momentId = cacheKey.momentIdentifier();
        MomentEntry moment = (MomentEntry) this.entries.get(momentId);
        if(moment == null) {
            return;
        }

        CacheMetadata metadata = (CacheMetadata) moment.entriesByKey.get(cacheKey);
        if(metadata == null) {
            return;
        }

        this.totalSize -= metadata.fileSize();
        moment.entriesByKey.remove(cacheKey);
        Object[] args = new Object[1];
        args[0] = metadata.cacheKey();
        // A moment with no keys left is dropped from both entries and lruQueue so the two stay in
        // step; remove never refreshes lastAccess.
        if(moment.entriesByKey.size() == 0) {
            this.entries.remove(momentId);
            this.lruQueue.remove(moment);
        }
    }

    public final void clear() {
        this.entries.clear();
        this.lruQueue.clear();
        this.totalSize = 0L;
    }

    /**
     * Counts moments, not individual keys, so two keys under one moment give 1.
     */
    public final int entryCount() {
        return this.entries.size();
    }

    /**
     * PriorityQueue does not reorder an element whose priority changes in place, so the moment is
     * removed and offered again after its lastAccess is replaced; the offer also adds a moment
     * that was not yet queued.
     */
    private final void touch(MomentEntry moment) {
        moment.lastAccess = new Timestamp();
        this.lruQueue.remove(moment);
        this.lruQueue.offer(moment);
    }
}
