package unnamed;

/** A moment interaction store that no-ops. */
public class NoOpMomentInteractionStore implements MomentInteractionStore {
  @Override
  public final ListenableFuture<MotionMetrics> getInteractionSummary(MomentId momentId) {
    // Always the default summary, since nothing is ever stored.
    return Futures.a(MotionMetrics.DEFAULT_INSTANCE);
  }

  @Override
  public final ListenableFuture<Void> applyInteraction(
      MomentId momentId,
      ChoiceMessage update) {
    return Futures.a((Object) null);
  }
}
