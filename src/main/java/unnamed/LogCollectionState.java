package unnamed;

import java.util.Queue;

/** Class for tracking all the state that is passed around during log collection. */
public final class LogCollectionState {
  /**
   * Shared by the fetch handlers, which add files and errors to it across one collection run.
   */
  public CollectedLogs results = new CollectedLogs();
  public MomentId feedbackPackage;
  public Queue<LogFileType> pendingFetches;

  public LogCollectionState(MomentId momentId, Queue<LogFileType> queue) {
    feedbackPackage = momentId;
    pendingFetches = queue;
  }

  /**
   * The first error stays in results.error. Later ones are only attached to it.
   */
  final void recordError(Throwable cause) {
    Throwable previous = results.error;
    if (previous != null) {
      // Keep the first error and attach later ones to it.
      ThrowableUtils.addSuppressed(previous, cause);
      cause = previous;
    }
    results.error = cause;
  }
}
