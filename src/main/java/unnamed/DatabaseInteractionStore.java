/*
 * Keeps interaction summaries in a database table through a DAO, and runs every read and update on
 * one single-thread executor. getInteractionSummary and ApplyInteractionTask both go through
 * readSummary, which falls back to the default summary when no row exists. The task then builds
 * the updated summary and inserts it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;

import java.util.concurrent.Executors;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Stores interaction summary in the Moments database. */
public final class DatabaseInteractionStore implements MomentInteractionStore {
  /**
   * Public so ApplyInteractionTask can insert the updated summary.
   */
  public final MomentInteractionDao interactionDao;
  private final ListeningExecutorService executor;

  public DatabaseInteractionStore(MomentDatabase database) {
    interactionDao = database.getInteractionDao();
    executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
  }

  @Override
  public final ListenableFuture<Void> applyInteraction(MomentId momentId, ChoiceMessage update) {
    return executor.submit(new ApplyInteractionTask(this, momentId, update));
  }

  @Override
  public final ListenableFuture<MotionMetrics> getInteractionSummary(final MomentId momentId) {
    return executor.submit(() -> DatabaseInteractionStore.this.readSummary(momentId));
  }

  final MotionMetrics readSummary(MomentId momentId) {
    // The lookup uses the id's type and hash rather than the id object itself.
    MomentInteraction interaction =
        interactionDao
            .getInteraction(momentId.getType(), momentId.getHash());
    return interaction == null
        ? MotionMetrics.DEFAULT_INSTANCE
        : interaction.summary;
  }
}
