/*
 * Handles a failed fetch of one log file type. It logs the exception with the type, adds the
 * exception to the collection state's errors, and returns an already completed future holding
 * null. The failure therefore reaches the next stage as a value instead of as a failed future.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Logs error and records that this log failed pull and go to next step if necessary. */
public final class LogFetchFailureHandler implements AsyncFunction {
  private final LogFileType fileType;
  private final LogCollectionState collectionState;

  @Override
  public final ListenableFuture apply(Object obj) {
    LogFileType fileType = this.fileType;
    LogCollectionState collectionState = this.collectionState;
    Exception exception = (Exception) obj;
    L.e("links.feedback", exception, "Failed to retrieve log file of type: %s", fileType);
    // recordError keeps the first error and attaches this one to it as suppressed.
    collectionState.recordError(exception);
    return Futures.immediateFuture((Object) null);
  }

  public LogFetchFailureHandler(LogFileType fileType, LogCollectionState collectionState) {
    this.fileType = fileType;
    this.collectionState = collectionState;
  }
}
