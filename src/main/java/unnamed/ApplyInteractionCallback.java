/*
 * Read-modify-write step for the cache-backed store: given the summary just read, it adds one
 * event to it and then queues the write-back.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class ApplyInteractionCallback
    implements AsyncFunction {

  private final ChoiceMessage update;

  private final CacheStoreInteractionStore store;

  private final MomentId moment;

  @Override
  public final ListenableFuture apply(Object obj) {
    CacheStoreInteractionStore self = this.store;
    final ChoiceMessage update = this.update;
    final MomentId moment = this.moment;
    final MotionMetrics summary =
        MomentInteractionSummaryBuilder.of((MotionMetrics) obj).addEvent(update).build();

    // The write runs as a further task on the store's single-thread executor, so the returned
    // future completes only after the write finishes.
    return self.executor.submit(
      () -> self.writeSummaryToCache(summary, moment));
  }

  ApplyInteractionCallback(
      CacheStoreInteractionStore store,
      ChoiceMessage update,
      MomentId moment) {
    this.store = store;
    this.update = update;
    this.moment = moment;
  }
}
