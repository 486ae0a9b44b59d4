package com.google.android.apps.cerebra.links.contentcache;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.CacheIndex;
import unnamed.MomentEntry;
import unnamed.CacheKey;
import unnamed.LockTable;
import unnamed.CacheMetadata;
import unnamed.CacheQuota;
import unnamed.LockReleaser;
import unnamed.DeferredFileTask;
import unnamed.EvictionTask;
import unnamed.ContentDeleteTask;
import unnamed.CacheStoreHandler;
import unnamed.ContentType;
import unnamed.QueryResult;
import unnamed.ScratchFile;
import unnamed.ContentItem;
import unnamed.ContentKind;
import unnamed.ContentFrame;
import unnamed.MomentIdProto;
import unnamed.ContentCollection;
import unnamed.MomentId;
import unnamed.ProtoUtil;
import unnamed.PathUtil;
import unnamed.AnalyticsReporter;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Stores cached content on the file system and keeps an index of stored files and their versions
 * in shared preferences.
 */
@Singleton
public class CacheStore {
    public final CacheIndex index = new CacheIndex();
    public final LockTable lockTable = new LockTable();

    /**
     * Static, so it is shared with CacheStoreInitializer. It guards index and lockTable;
     * every read or change of either happens inside it.
     */
    public static final Object lock = new Object();

    /**
     * Handler for asynchronous tasks such as eviction of cache entries, updating the cache index,
     * and deleting old content.
     */
    public final Handler handler;
    private final HandlerThread thread;

    /**
     * Top-level directory within which all managed MomentCache files are stored.
     */
    public final File momentCacheDir;

    /**
     * Scratch directory for files that are written before being moved into the cache. Leftover
     * files are deleted on initialize.
     */
    public final File scratchDir;

    private final CacheQuota storagePolicy;

    @Inject
    public CacheIndexPersister cacheIndexPersister;

    @Inject
    public AnalyticsReporter analyticsReporter;

    @Inject
    public PathUtil pathUtil;

    @Inject
    public CacheStore(
            @ApplicationContext final Context context,
            final CacheQuota storagePolicy) {

        // One background thread runs all posted tasks in order: deletes, evictions and index
        // writes.
        thread = new HandlerThread("CacheStore");
        thread.start();
        this.handler = new CacheStoreHandler(this, thread.getLooper());
        scratchDir = new File(context.getCacheDir(), "cache_scratch");
        scratchDir.mkdirs();

        // Cached content lives in private app storage. Scratch files live in the cache dir, which
        // the initializer empties on startup.
        momentCacheDir = context.getDir("moment_cache", Context.MODE_PRIVATE);
        momentCacheDir.mkdirs();

        this.storagePolicy = storagePolicy;
    }

    public final List getMoments() {
        synchronized (lock) {
            return index.findEvictableKeys();
        }
    }

    /**
     * Finds and returns the {@code MomentId} for all stored moments.
     */

    public final List<MomentId> getMomentIds() {
        synchronized (lock) {
            ImmutableList.Builder momentIds = ImmutableList.builder();
            for (MomentEntry entry : (Collection<MomentEntry>) index.entries.values()) {
                momentIds.add(entry.momentIdentifier);
            }
            return momentIds.build();
        }
    }

    /** Query for cached content for the {@code CacheKey}s derived from the given {@code MomentId}. */

    public final QueryResult lookupMoment(
            final MomentId momentId, final ContentType... contentTypes) {
        List<CacheKey> lookupKeys = new ArrayList<>();
        for (ContentType contentType : contentTypes) {
            lookupKeys.add(CacheKey.forMoment(momentId, contentType));
        }
        return lookup(lookupKeys.toArray(new CacheKey[0]));
    }

    /**
     * Query for cached content. Any {@code CacheKey}s that are retrieved successfully will have
     * their reference count incremented by one.
     *
     * @param keys keys to look up.
     * @return Result of the query.
     */

    public final QueryResult lookup(final CacheKey... keys) {
        boolean updateIndex = false;
        final Map<CacheKey, File> files = new HashMap<>();
        final Set<CacheKey> misses = new HashSet<>();

        synchronized (lock) {
            for (CacheKey key : keys) {
                final CacheMetadata metadata = index.get(key);

                if (metadata != null) {
                    // An entry written under another version of its content type counts as a miss,
                    // and it is purged like an entry whose file is missing.
                    if (metadata.version() == key.contentType().getVersion()) {
                        final File file = fileFor(metadata);
                        if (!file.exists() || !file.canRead()) {
                            L.e("links.cache.store", "Cache index refers to missing or unreadable file: %s", file);
                        } else {
                            // Only hits reach this point. Each hit adds one reference, and the
                            // releaser is handed this same files map. A key passed twice is
                            // counted twice but appears once in files.
                            files.put(key, file);

                            // Increment the reference count for the key.
                            Integer count = (Integer) lockTable.locks.get(key);
                            lockTable.locks.put(
                                    key,
                                    count == null ? Integer.valueOf(1) : Integer.valueOf(count.intValue() + 1));
                            continue;
                        }
                    }

                    // Remove invalid metadata.
                    index.remove(key);
                    updateIndex = true;
                    scheduleDelete(metadata);
                }

                // Both absent keys and purged keys are reported as misses.
                misses.add(key);
            }

            // Any number of removals in one call lead to a single delayed index write.
            if (updateIndex) {
                scheduleIndexWrite();
            }
        }

        return new QueryResult(files, misses, new LockReleaser(this, files));
    }

    /**
     * Store into within the MomentId cache key namespace. Invalidates scratchFile.
     *
     * @param contentType content type of the stored content
     * @param scratchFile destination containing the stored data
     */
    public final void storeMoment(
            final MomentId momentId,
            final ContentType contentType,
            final ScratchFile scratchFile)
            throws IOException {
        final CacheKey cacheKey = CacheKey.forMoment(momentId, contentType);
        store(cacheKey, scratchFile);
    }

    /**
     * Store content for a specific cache key. Invalidates scratchFile.
     *
     * @param cacheKey    cache key for the stored content
     * @param scratchFile destination containing the stored data
     */

    public final void store(
            final CacheKey cacheKey,
            final ScratchFile scratchFile)
            throws IOException {
        final File newFile = scratchFile.getFile();

        if (!newFile.exists()) {

            throw new IOException("Offered scratch file does not exist.");
        } else if (!newFile.canRead()) {

            throw new IOException("Offered scratch file is unreadable.");
        }

        // The size has to be read before the move, because the scratch path no longer exists
        // afterwards.
        final CacheMetadata metadata =
                CacheMetadata.create(cacheKey, cacheKey.contentType().getVersion(), newFile.length());
        final File destFile = fileFor(metadata);
        // Each moment's files live in a directory of their own, made with its first entry.
        destFile.getParentFile().mkdirs();
        // The file is moved into place before the index points at it, so a published entry never
        // refers to a file that has not been written yet.
        PathUtil.move(newFile, destFile);
        scratchFile.invalidate();

        // A leftover scratch file is only logged; the store still succeeds.
        if (newFile.exists()) {
            L.e(
                    "links.cache.store",
                    "Scratch file still exists after moving it: %s",
                    newFile.getAbsolutePath());
        }

        CacheMetadata prevMetadata;
        synchronized (lock) {
            prevMetadata = index.get(cacheKey);
            // A replaced entry leaves the index before its old file is scheduled for deletion, as
            // scheduleDelete requires.
            if (prevMetadata != null) {
                index.remove(cacheKey);
                scheduleDelete(prevMetadata);
            }

            index.put(metadata);
            scheduleIndexWrite();
        }

        // Checked after every store, outside the lock, because computeQuota takes the lock itself.
        evictIfOverLimit();
    }

    /**
     * Remove all cache entries for the specified moment.
     *
     * @param momentId deleted moment.
     */

    public final void removeMoment(MomentId momentId) {
        synchronized (lock) {
            // Remove all the cache keys from the reference count map.
            List<CacheKey> cacheKeys =
                    new ArrayList<>((Set<CacheKey>) lockTable.locks.keySet());
            for (CacheKey cacheKey : cacheKeys) {
                if (cacheKey.momentIdentifier().equals(momentId)) {
                    lockTable.locks.remove(cacheKey);
                }
            }

            // Stash the metadata we'll need to delete for later cleanup.
            MomentEntry entry = (MomentEntry) index.entries.get(momentId);
            List<CacheMetadata> existingCacheEntries =
                    entry == null ? ImmutableList.of() : ImmutableList.copyOf(entry.entriesByKey.values());

            // Update the index to drop references to this moment.
            MomentEntry removedEntry = (MomentEntry) index.entries.get(momentId);
            if (removedEntry != null) {
                for (CacheMetadata metadata : (Collection<CacheMetadata>) removedEntry.entriesByKey.values()) {
                    // totalSize must drop by exactly the sizes that this moment added.
                    index.totalSize -= metadata.fileSize();
                }
                removedEntry.entriesByKey.clear();
                index.entries.remove(momentId);
                index.lruQueue.remove(removedEntry);
            }

            // Persist the updated index.
            scheduleIndexWrite();

            // Remove the files on disk.
            for (CacheMetadata metadata : existingCacheEntries) {
                scheduleDelete(metadata);
            }
        }
    }

    /**
     * Returns a new scratch file for use in writing to the cache.
     */

    public final ScratchFile newScratchFile() {
        File file = newTempFile();
        return new ScratchFile(file, new DeferredFileTask(this, file));
    }

    /**
     * Computes the target cache quota from the device's total storage and the current usage. The
     * quota lies between 600 MiB and 1500 MiB.
     */
    private long computeQuota() {
        // Worked example: if the total minus disk usage leaves 900000000 bytes after the
        // 1283457024 reserve, the quota is 900000000. If it leaves 500000000, the quota stays
        // 629145600. If it leaves more than 1572864000, the quota is capped at 1572864000.
        long quota = 629145600L;
        synchronized (lock) {
            long currentUsage = index.totalSize;
            if (storagePolicy.storageStats.statFs.getTotalBytes()
                    - (storagePolicy.remainingBytes(currentUsage) + 1572864000L) > 1283457024L) {
                quota = 1572864000L;
            } else {
                long available = storagePolicy.storageStats.statFs.getTotalBytes()
                        - 1283457024L - storagePolicy.remainingBytes(currentUsage);
                if (available >= 629145600L) {
                    quota = available;
                }
            }
            return quota;
        }
    }

    /**
     * Returns a new unique, temporary file in scratchDir to use as a scratch file. scratchDir is
     * created if it is missing.
     */
    private File newTempFile() {
        String prefix = UUID.randomUUID().toString() + '_';

        try {
            // The directory is created again here in case it was removed after construction. The
            // system may clear app cache directories.
            scratchDir.mkdirs();

            return File.createTempFile(prefix, "scratch", scratchDir);
        } catch (IOException e) {
            L.e("links.cache.store", e, "Could not create scratch temp file in scrachDir '%s'", scratchDir);
        }

        // Failure surfaces as an Error, so callers see no checked exception.
        throw new Error("Could not create scratch temp file.");
    }

    /**
     * Enqueue an eviction job when the index is over the specified limit.
     */
    public final void evictIfOverLimit() {
        final long usage;
        // Only the read of usage is locked. The quota is computed afterwards, and every call that
        // finds usage over the quota posts another EvictionTask.
        synchronized (lock) {
            usage = index.totalSize;
        }

        final long quota = computeQuota();
        if (usage > quota) {
            L.i(
                    "links.cache.store",
                    "Scheduling eviction job. Storage usage: %,d, limit: %,d",
                    usage,
                    quota);
            handler.post(new EvictionTask(this));
        }
    }

    /**
     * Returns the {@link File} for a given {@link CacheMetadata} entry.
     */
    public final File fileFor(final CacheMetadata metadata) {
        // The layout is momentCacheDir/cachestore-<timestampMs>/<storageIdentifier>_<typeName>.
        // For example, timestamp 1000 maps to the directory "cachestore-1000". The initializer
        // finds orphans by the "cachestore-" prefix, so the prefix must stay in step with it.
        final File momentsDir = new File(momentCacheDir, "cachestore-" + metadata
                .cacheKey()
                .momentIdentifier()
                .getTimestampMs());
        return new File(momentsDir, metadata.storageIdentifier().toString() + "_" + metadata.cacheKey().contentType().getName());
    }

    public final void scheduleDelete(final CacheMetadata metadata) {
        // The metadata must be removed from the index before its file is deleted.

        synchronized (lock) {
            CacheKey cacheKey = metadata.cacheKey();
            MomentEntry entry = (MomentEntry) index.entries.get(cacheKey.momentIdentifier());
            Preconditions.checkState(entry == null || !entry.entriesByKey.containsKey(cacheKey));
        }

        // The delete runs on the handler thread after every task posted before it.
        final File file = fileFor(metadata);
        handler.post(new ContentDeleteTask(this, file, metadata));
    }

    public final void scheduleIndexWrite() {
        // Dropping the pending message 1 collapses bursts of changes into one write, 10000 ms
        // after the last change.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 10000L);
    }

    public final void persistIndex() {
        final List<CacheMetadata> entries = new ArrayList<>();
        final ImmutableList momentsSnapshot;
        // Only collecting the moments and their entries holds the lock. The proto is built and
        // written outside it.
        synchronized (lock) {
            momentsSnapshot = ImmutableList.copyOf(index.entries.values());
            for (MomentEntry entry : (Iterable<MomentEntry>) momentsSnapshot) {
                entries.addAll(entry.entriesByKey.values());
            }
        }

        CacheIndexPersister cacheIndexPersister = this.cacheIndexPersister;
        ProtoBuilder indexProto = (ProtoBuilder) ContentCollection.DEFAULT_INSTANCE.newBuilderForType();

        for (MomentEntry entry : (Iterable<MomentEntry>) momentsSnapshot) {
            indexProto.c(((ProtoBuilder) ContentFrame.DEFAULT_INSTANCE.newBuilderForType())
                    .b(((ProtoBuilder) MomentIdProto.DEFAULT_INSTANCE.newBuilderForType()).g(entry.momentIdentifier.getTimestampMs()).h(entry.momentIdentifier.getSessionId()).d(entry.momentIdentifier.getType()))
                    .f(entry.lastAccess.timeStamp));
        }

        for (CacheMetadata metadata : entries) {
            MomentId momentId = metadata.cacheKey().momentIdentifier();
            // A content type missing from contentTypeMap gives a null kind here.
            ContentKind contentKind = (ContentKind) CacheIndexPersister.contentTypeMap.get(metadata.cacheKey().contentType());
            Preconditions.checkNotNull(contentKind);

            indexProto.d(
                    ((ProtoBuilder) ContentItem.DEFAULT_INSTANCE.newBuilderForType())
                            .a(
                                    ((ProtoBuilder) MomentIdProto.DEFAULT_INSTANCE.newBuilderForType())
                                            .g(momentId.getTimestampMs())
                                            .h(momentId.getSessionId())
                                            .d(momentId.getType()))
                            .a(contentKind)
                            .e(metadata.cacheKey().variant())
                            .c(metadata.cacheKey().byteRangeStart())
                            .d(metadata.cacheKey().byteRangeEnd())
                            .c(metadata.version())
                            .e(metadata.fileSize())
                            .f(metadata.storageIdentifier().toString()));
        }

        ContentCollection indexMessage = (ContentCollection) (GeneratedMessageLite) indexProto.g();
        ProtoUtil.writeProtoPref(cacheIndexPersister.sharedPreferences, "cache_store_index", indexMessage);
    }

    public static final boolean isEmptyDir(File file) {
        // list() returns null for a non-directory or on an I/O error; either case yields false.
        String[] children = file.list();
        return file.isDirectory() && children != null && children.length == 0;
    }

    public static final boolean isFile(File file) {
        // Any path that is not a directory counts, including one that no longer exists.
        return !file.isDirectory();
    }

    public static final boolean isUnder(String basePath, File candidate) {
        // This is a plain string prefix test. With a prefix ending in "cachestore-", it matches
        // every such directory and everything below them.
        return candidate.getAbsolutePath().startsWith(basePath);
    }
}
