// StreamingMomentSource.processNextMoment(): stabilizes the moment from its fetched metadata and caches the result.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessMomentFunction implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  public ProcessMomentFunction(StreamingMomentSource streamingMomentSource) {
    this.streamingMomentSource = streamingMomentSource;
  }

  @Override
  public final ListenableFuture apply(Object metadata) {
    StreamingMomentSource source = this.streamingMomentSource;
    PendingMoment operation = source.currentOperation;
    return gno.a(source.fetchExecutor.submit(new StartMomentSyncCallable(source, operation, (IntMessage) metadata)),
        (AsyncFunction) frame -> source.cacheStabilizedData(operation, (Frame) frame), source.fetchExecutor);
  }
}
