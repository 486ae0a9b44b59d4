/*
 * Builds the asynchronous pipeline that produces a moment's placeholder content. It first checks
 * that the source is started and that the id is in its moments map, returning an immediately
 * failed future when either check fails. It then allocates two scratch files from the cache store,
 * passes them through the three chained stages, and schedules their release for when the chain
 * ends, whether it succeeds or fails. The caller gets the future of the last stage.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceInactiveException;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/** Fetches the content of a moment. */
public final class MomentContentFetcher implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final MomentId momentId;

  /**
   * Must run on the main thread. Fails for an inactive source or an unknown id. The chain is
   * writeCachedTitleArchive on fetchExecutor, then the thumbnail render on mainExecutor, then
   * cachePlaceholderImage on fetchExecutor.
   */
  @Override
  public final ListenableFuture apply(final Object obj) {
    final StreamingMomentSource momentSource = this.streamingMomentSource;
    final MomentId momentId = this.momentId;
    // Off the main thread this throws IllegalStateException directly instead of returning a failed
    // future.
    Preconditions.checkState(Threads.isMainThread());
    if (!momentSource.started) {
      return Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    }
    Object[] objArr = new Object[1];
    objArr[0] = momentId;
    final Moment held = (Moment) momentSource.moments.get(momentId);
    if (held == null) {
      String valueOf = String.valueOf(momentId);
      StringBuilder sb = new StringBuilder(valueOf.length() + 16);
      sb.append("Unknown moment: ").append(valueOf);
      // The capacity 16 is the length of "Unknown moment: ".
      return Futures.immediateFailedFuture(new Exception(sb.toString()));
    }

    // Both files belong to this chain until the release callable runs, so neither may be kept
    // after the returned future completes.
    final ScratchFile tempThumbnailFile = momentSource.cacheStore.newScratchFile();
    final ScratchFile thumbnailFile = momentSource.cacheStore.newScratchFile();
    ListenableFuture contentFuture =
        Futures.transformAsync(Futures.transformAsync(momentSource.fetchExecutor.submit(() -> momentSource.writeCachedTitleArchive(momentId, tempThumbnailFile, thumbnailFile)), new ThumbnailRenderer(momentSource, held, thumbnailFile), momentSource.mainExecutor), new AsyncFunction() {
          @Override
          public final ListenableFuture apply(Object obj2) throws Exception {
            MediaInfo info = (MediaInfo) obj2;
            return momentSource.cachePlaceholderImage(momentId, info);
          }
        }, momentSource.fetchExecutor);
    // whenAllComplete runs whether contentFuture succeeds, fails or is cancelled, so the scratch
    // files are released in every case. The release runs on the completing thread, and the future
    // returned here does not depend on it.
    Futures.whenAllComplete(new ListenableFuture[] {contentFuture})
        .call(new ReleaseCacheFilesCallable(tempThumbnailFile, thumbnailFile), MoreExecutors.directExecutor());
    return contentFuture;
  }

  public MomentContentFetcher(StreamingMomentSource streamingMomentSource, MomentId momentId) {
    this.streamingMomentSource = streamingMomentSource;
    this.momentId = momentId;
  }
}
