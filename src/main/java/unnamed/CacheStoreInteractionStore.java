/*
 * Keeps each moment's interaction summary as a protobuf entry in a content cache, and does all
 * cache I/O on one single-thread executor. Reads return the default summary when the lookup
 * reports failures or parsing throws IOException. Applying an event first reads the summary, then
 * ApplyInteractionCallback builds the updated summary and submits writeSummaryToCache to the same
 * executor. Because every step queues on one thread, reads and writes run one at a time in the
 * order they were submitted.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.util.concurrent.Executors;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Stores interaction summary in a cache store. */
public final class CacheStoreInteractionStore implements MomentInteractionStore {
  private final CacheStore cacheStore;
  /**
   * Public so ApplyInteractionCallback can queue the write-back on the same thread as the reads.
   */
  public final ListeningExecutorService executor;

  public CacheStoreInteractionStore(CacheStore cacheStore) {
    this.cacheStore = cacheStore;
    executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
  }

  @Override
  public final ListenableFuture applyInteraction(MomentId momentId, ChoiceMessage update) {
    return Futures.transformAsync(
        readSummaryFromCache(momentId), new ApplyInteractionCallback(this, update, momentId),
        executor);
  }

  @Override
  public final ListenableFuture getInteractionSummary(MomentId momentId) {
    return readSummaryFromCache(momentId);
  }

  private ListenableFuture readSummaryFromCache(final MomentId momentId) {
    return executor.submit(() -> {
      QueryResult queryResult =
          cacheStore
          .lookupMoment(momentId, ContentType.INTERACTION_SUMMARY);
      try {
        // A lookup with any failure is treated as an absent summary, not as an error.
        return queryResult.hasNoFailures()
          ? (MotionMetrics) queryResult.openContent(
              CacheKey.forMoment(momentId, ContentType.INTERACTION_SUMMARY),
              (Parser) MotionMetrics.DEFAULT_INSTANCE.getParserForType())
          : MotionMetrics.DEFAULT_INSTANCE;
      } catch (IOException e) {
        L.e(
            "links.moment.interaction",
            e,
            "Failed to read moment interaction summary from cachestore for %s.",
            momentId);
        return MotionMetrics.DEFAULT_INSTANCE;
       } finally {
        // The query result is released on every path, both after a successful parse and after a
        // logged IOException.
        queryResult.release();
      }
    });
  }

  Void writeSummaryToCache(MotionMetrics summary, MomentId momentId)
      throws IOException {
    ScratchFile scratchFile = cacheStore.newScratchFile();
    try {
      scratchFile.writeContent(summary);
      cacheStore.storeMoment(momentId, ContentType.INTERACTION_SUMMARY, scratchFile);
    } catch (IOException e) {
      L.e(
          "links.moment.interaction",
          e,
          "Failed to persist moment interaction summary to cachestore for %s.",
          momentId);
      // Rethrown after logging so that the applyInteraction future fails instead of reporting
      // success.
      throw e;
    } finally {
      // The scratch file is released whether or not the store succeeded.
      scratchFile.release();
    }
    return null;
  }
}
