/*
 * Read-modify-write task that the database-backed store runs on its single-thread executor: it
 * reads a moment's summary, or the default when no row exists, adds one event, and hands the
 * result to the DAO's insert.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ApplyInteractionTask implements Callable {

  private final DatabaseInteractionStore store;

  private final MomentId moment;

  private final ChoiceMessage update;

  @Override
  public final Object call() {
    DatabaseInteractionStore self = this.store;
    final MomentId moment = this.moment;
    final ChoiceMessage update = this.update;
    MotionMetrics summary =
        MomentInteractionSummaryBuilder.of(self.readSummary(this.moment))
            .addEvent(update)
            .build();
    // Nothing meaningful is returned; the future only signals completion or failure.
    self.interactionDao.insert(new MomentInteraction(moment, summary));
    return null;
  }

  ApplyInteractionTask(
      DatabaseInteractionStore store,
      MomentId moment,
      ChoiceMessage update) {
    this.store = store;
    this.moment = moment;
    this.update = update;
  }
}
