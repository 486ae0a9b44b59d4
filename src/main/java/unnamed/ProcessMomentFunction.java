// StreamingMomentSource.processNextMoment(): stabilizes the moment from its fetched metadata and caches the result.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Serves as the async step of a future chain: apply receives the metadata that the previous step
 * produced.
 */
public final class ProcessMomentFunction implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;
  private final PendingMoment operation;

  public ProcessMomentFunction(StreamingMomentSource streamingMomentSource, PendingMoment operation) {
    this.streamingMomentSource = streamingMomentSource;
    this.operation = operation;
  }

  /**
   * Casts the metadata to IntMessage inside apply; a value of another type throws there, and
   * transformAsync turns that into a failed result.
   */
  @Override
  public final ListenableFuture apply(Object metadata) {
    StreamingMomentSource source = this.streamingMomentSource;
    PendingMoment operation = this.operation;
    // Both the sync callable and the caching step run on fetchExecutor; a failure in either
    // becomes the returned future's failure, and the callable's result is cast to Frame before
    // caching.
    return Futures.transformAsync(source.fetchExecutor.submit(new StartMomentSyncCallable(source, operation, (IntMessage) metadata)),
        (AsyncFunction) frame -> source.cacheStabilizedData(operation, (Frame) frame), source.fetchExecutor);
  }
}
