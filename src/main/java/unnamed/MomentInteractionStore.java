package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Shown implementations are no-op, cache store and database; MomentInteractionStoreProvider
 * chooses between them.
 */
public interface MomentInteractionStore {
  /**
   * Retrieves the summary for the moment.
   *
   * @param momentId the moment id to retrieve interaction metrics for.
   * @return a future with the interaction summary; the interaction summary might be the
   *     default instance if it does not exist.
   */
  ListenableFuture<MotionMetrics> getInteractionSummary(MomentId momentId);

  /**
   * Applies an interaction when the user interacts with a given moment.
   *
   * @param momentId the moment id to get interaction metrics for
   * @param event to apply
   */
  ListenableFuture<Void> applyInteraction(
      MomentId momentId, ChoiceMessage event);
}
