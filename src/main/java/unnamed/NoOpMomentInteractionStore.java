/*
 * Store used when interactions are disabled: reads return a completed future holding the default
 * summary, and applying an event records nothing and completes with null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A moment interaction store that no-ops. */
public class NoOpMomentInteractionStore implements MomentInteractionStore {
  @Override
  public final ListenableFuture<MotionMetrics> getInteractionSummary(MomentId momentId) {
    return Futures.immediateFuture(MotionMetrics.DEFAULT_INSTANCE);
  }

  @Override
  public final ListenableFuture<Void> applyInteraction(
      MomentId momentId,
      ChoiceMessage update) {
    return Futures.immediateFuture((Void) null);
  }
}
