/*
 * Restores CacheStore at startup, working on its handler, index and directories while holding the
 * static CacheStore.lock where the index is touched. It posts deletion of leftover scratch files
 * and rebuilds the index from the proto saved in shared preferences. It reports the loaded counts
 * and size to analytics. It then deletes files and empty directories under the per-moment
 * directory prefix that no tracked entry reaches.
 */
package com.google.android.apps.cerebra.links.contentcache;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import unnamed.CacheKeyImpl;
import unnamed.CacheIndex;
import unnamed.MomentEntry;
import unnamed.CacheMetadata;
import unnamed.FileDeleteTask;
import unnamed.ContentType;
import unnamed.ContentItem;
import unnamed.ContentKind;
import unnamed.ContentFrame;
import unnamed.MomentIdProto;
import unnamed.ContentCollection;
import unnamed.MomentId;
import unnamed.ProtoUtil;
import unnamed.Initializer;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import unnamed.TimingRecord2;
import unnamed.Timestamp;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.io.Files;

public class CacheStoreInitializer implements Initializer {

  /**
   * Must be injected before initialize runs; every step below goes through it.
   */
  @Inject
  public CacheStore cacheStore;

  @Inject
  public CacheStoreInitializer() {}

  @Override
  public final int getPriority() {
    return 3000;
  }

  @Override
  public final void initialize() {
    CacheStore cacheStore = this.cacheStore;
    // Clear out scratch directory.
    File[] scratchFiles = cacheStore.scratchDir.listFiles();
    if (L.isLoggable("links.cache.store", 4)) {
      L.i(
          "links.cache.store",
          "Clearing scratch dir containing %d files",
          scratchFiles.length);
    }

    // Deletion runs later on the store's handler thread, so this returns at once; files created
    // after the listing above are not included.
    cacheStore.handler.post(new FileDeleteTask(cacheStore, scratchFiles));

    // Fill in index with persisted entries.
    synchronized (CacheStore.lock) {
      CacheIndexPersister cacheIndexPersister = cacheStore.cacheIndexPersister;
      CacheIndex index = cacheStore.index;
      Map<MomentId, MomentEntry> loadEntries = new HashMap<>();
      ContentCollection indexProto =
          (ContentCollection)
              ProtoUtil.readProtoPref(
                  cacheIndexPersister.sharedPreferences,
                  "cache_store_index",
                  ContentCollection.DEFAULT_INSTANCE);

      // First pass makes one MomentEntry per persisted moment with its last access time; a
      // repeated moment id replaces the earlier entry. A missing id sub-message falls back to the
      // default instance.
      for (ContentFrame momentProto : (Iterable<ContentFrame>) indexProto.segments) {
        MomentIdProto idProto =
            momentProto.momentId == null ? MomentIdProto.DEFAULT_INSTANCE : momentProto.momentId;
        MomentId momentId = MomentId.create(idProto.timestampMs, idProto.sessionId, idProto.type);
        MomentEntry entry = new MomentEntry(momentId);
        entry.lastAccess = new Timestamp(momentProto.lastAccessMs);
        loadEntries.put(momentId, entry);
      }

      for (ContentItem itemProto : (Iterable<ContentItem>) indexProto.items) {
        MomentIdProto idProto =
            itemProto.momentId == null ? MomentIdProto.DEFAULT_INSTANCE : itemProto.momentId;
        MomentId momentId = MomentId.create(idProto.timestampMs, idProto.sessionId, idProto.type);
        // Each item must name a moment from the first pass; otherwise checkNotNull throws and the
        // whole load stops, leaving the index as it was before clear.
        MomentEntry entry = loadEntries.get(momentId);
        Preconditions.checkNotNull(entry);
        ImmutableBiMap contentTypesByKind = CacheIndexPersister.contentTypeMap.inverse();
        // An unrecognized kind number becomes UNKNOWN, which has no content type in the map, so
        // the item is skipped below.
        ContentKind contentKind = ContentKind.forNumber(itemProto.contentKind);
        if (contentKind == null) {
          contentKind = ContentKind.UNKNOWN;
        }
        ContentType contentType = (ContentType) contentTypesByKind.get(contentKind);
        if (contentType == null) {
          ContentKind unknownKind = ContentKind.forNumber(itemProto.contentKind);
          if (unknownKind == null) {
            unknownKind = ContentKind.UNKNOWN;
          }
          L.w("links.cache.index", "Ignoring unknown content type in index: %s", unknownKind);
          continue;
        }
        // Byte range bounds are optional; -1 stands for an unset bound.
        long byteRangeStart = (itemProto.bitField & 8) == 8 ? itemProto.byteRangeStart : -1L;
        // Example: bitField 0x18 sets both bits, so both bounds are read; 0x08 reads only the
        // start and leaves the end at -1.
        long byteRangeEnd = (itemProto.bitField & 0x10) == 16 ? itemProto.byteRangeEnd : -1L;
        // The stored version is kept as-is; lookup later drops entries whose version differs from
        // the content type's current one. A malformed storageId makes UUID.fromString throw and
        // stops the load.
        CacheMetadata metadata =
            CacheMetadata.of(
                new CacheKeyImpl(momentId, contentType, itemProto.variant, byteRangeStart, byteRangeEnd),
                itemProto.version,
                itemProto.fileSize,
                UUID.fromString(itemProto.storageId));
        // Two items with the same key leave only the later one.
        entry.entriesByKey.put(metadata.cacheKey(), metadata);
      }

      // The old contents are dropped only after parsing succeeded. Entries are added with their
      // cache metadata, and totalSize is rebuilt from the loaded file sizes; for example, files of
      // 100 and 250 bytes give 350.
      index.clear();
      for (MomentEntry entry : loadEntries.values()) {
        index.entries.put(entry.momentIdentifier, entry);
        index.lruQueue.add(entry);
        for (CacheMetadata metadata : (Collection<CacheMetadata>) entry.entriesByKey.values()) {
          index.totalSize += metadata.fileSize();
        }
      }

      // Taken while still holding the lock, so the count, evictable keys and size all describe the
      // same freshly loaded index.
      DeviceState deviceState =
          (DeviceState)
              (GeneratedMessageLite)
                  ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                      .aj(
                          ((ProtoBuilder) TimingRecord2.DEFAULT_INSTANCE.newBuilderForType())
                              .aj(cacheStore.index.entryCount())
                              .ak(cacheStore.index.findEvictableKeys().size())
                              .as(cacheStore.index.totalSize))
                      .g();
      cacheStore.analyticsReporter.report(deviceState, AnalyticsEvent.APP_LOADED_CACHED_MOMENTS, null);
    }

    // Remove any untracked cache files and directories.
    String momentCacheDirPath = cacheStore.momentCacheDir.getAbsolutePath();
    // Matches the directories fileFor builds ("cachestore-" plus a timestamp) and everything
    // inside them. Entries directly in momentCacheDir with other names never become candidates.
    final String momentCacheUriPrefix =
        new File(momentCacheDirPath, "cachestore-").getAbsolutePath();
    // The prefix must end in the name part, not a separator, so the string match in isUnder
    // applies to names that start with it.
    Preconditions.checkState(!momentCacheUriPrefix.endsWith(File.separator));
    Set<File> orphanFiles;
    List<CacheMetadata> tracked;
    synchronized (CacheStore.lock) {
      // Walk the whole tree below the cache directory.
      Iterable traversal = Files.fileTraverser().depthFirstPreOrder(cacheStore.momentCacheDir);
      ImmutableSet allFiles =
          ImmutableSet.copyOf(traversal);
      // A live filtered view over a private copy of the walk, so removals below change only that
      // copy; momentCacheDir itself never matches.
      orphanFiles =
          Sets.filter(
              new HashSet(allFiles),
              candidate -> CacheStore.isUnder(momentCacheUriPrefix, (File) candidate));

      ImmutableList.Builder trackedBuilder = ImmutableList.builder();
      for (MomentEntry entry : (Collection<MomentEntry>) cacheStore.index.entries.values()) {
        for (CacheMetadata metadata : (Collection<CacheMetadata>) entry.entriesByKey.values()) {
          trackedBuilder.add(metadata);
        }
      }
      // Copied under the lock so the disk comparison below can run without holding it.
      tracked = trackedBuilder.build();
    }

    for (CacheMetadata track : tracked) {
      File expectFile = cacheStore.fileFor(track);
      orphanFiles.remove(expectFile);

      File parentDir = expectFile.getParentFile();
      // Spares every directory between a tracked file and momentCacheDir. Example: a tracked
      // D/cachestore-42/U_name spares that file and D/cachestore-42, and the loop stops at D.
      while (parentDir != null && !cacheStore.momentCacheDir.equals(parentDir)) {
        orphanFiles.remove(parentDir);
        parentDir = parentDir.getParentFile();
      }
    }

    if (orphanFiles.size() > 0) {
      // Files go first so that directories they emptied pass isEmptyDir, which runs as the view is
      // iterated.
      Set<File> orphanedCacheFiles =
          Sets.filter(
              orphanFiles, candidate -> CacheStore.isFile((File) candidate));
      L.i(
          "links.cache.store",
          "Found %d orphan files, deleting them.",
          orphanedCacheFiles.size());

      for (File f : orphanedCacheFiles) {
        // A file that cannot be deleted stays untracked and is found again at the next initialize.
        f.delete();
      }

      Set<File> orphanedCacheDirectories =
          Sets.filter(
              orphanFiles, candidate -> CacheStore.isEmptyDir((File) candidate));
      L.i(
          "links.cache.store",
          "Found %d orphan directories, deleting them.",
          orphanedCacheDirectories.size());

      for (File f : orphanedCacheDirectories) {
        f.delete();
      }
    }
  }
}
