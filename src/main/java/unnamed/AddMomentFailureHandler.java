/*
 * Handles a failed moment transfer by reporting it to analytics, then either requeueing the moment
 * or recording its id, and finally rethrowing the original exception. If the failed id is the
 * moment held in the StreamingMomentSource's currentOperation, it fills the shared analytics
 * builder with the error text, the elapsed time, the moment proto and the sync details, and
 * reports a failed event. Connection, cancellation and storage errors put the moment back on
 * momentQueue, and any other error adds its id to pendingMoments. It then clears currentOperation
 * and starts the next moment. For any other id it reports an aborted event instead.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Clean up after failing to transfer a moment.
 */
public final class AddMomentFailureHandler implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final MomentId momentId;

  /**
   * Supplied by the caller and built in both branches, so whatever the caller already set on it
   * goes into either the failed or the aborted event.
   */
  private final ProtoBuilder analyticsEventBuilder;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    MomentId momentId = this.momentId;
    ProtoBuilder analyticsEventBuilder = this.analyticsEventBuilder;
    Exception e = (Exception) obj;
      // Only the moment currently in flight owns currentOperation. A failure for any other id is reported
      // as aborted and must not clear or requeue the in-flight moment.
      if (momentSource.currentOperation != null && momentSource.currentOperation.moment.getMomentId().equals(momentId)) {
        Object className = e.getClass().getName();
        String str = e.getMessage();
        // Presized to the joined length. For example, class "java.io.IOException" (19 chars), ": "
        // (2) and message "timeout" (7) give 28 chars: "java.io.IOException: timeout". A null
        // message is counted and appended as "null".
        StringBuilder sb = new StringBuilder(((String.valueOf(className).length() + 2) + String.valueOf(str).length()));
        sb.append(className).append(": ").append(str);
        String errorMessage = sb.toString();
        // Both the exception class and its message go into the error class name field.
        analyticsEventBuilder.setNetworkInfo(((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType()).setErrorClassName(errorMessage));
        // The interval runs from the operation's endTracker timestamp to now.
        momentSource.currentOperation.setSyncToken(new TimeInterval(momentSource.currentOperation.endTracker, new Timestamp()));
        analyticsEventBuilder.setMoment(MomentsHomeListener.buildMomentProto(momentSource.currentOperation.moment));
        analyticsEventBuilder.setSyncDetails(momentSource.currentOperation.getSyncDetails());
        momentSource.analyticsReporter.report((DeviceState) analyticsEventBuilder.build(), AnalyticsEvent.APP_SYNC_MOMENT_FAILED, null);
        // These failures are treated as retryable: the camera is gone, the work was cancelled, the
        // transfer client has lost its connection, or the phone is out of storage.
        if (e instanceof TransferService.DeviceNotConnectedException
            || (e instanceof CancellationException) || !momentSource.transferServiceClient.isConnected()
            || (e instanceof TransferService.InsufficientStorageOnPhoneException)) {
          boolean insufficientStorage = e instanceof TransferService.InsufficientStorageOnPhoneException;
          Object[] objArr = new Object[1];
          objArr[0] = momentId;
          // The original parameters and moment are reused, so the retry starts the same request
          // again.
          momentSource.momentQueue.add(
              new PendingMoment(momentSource.currentOperation.parameters, momentSource.currentOperation.moment));
        } else {
          // A permanent failure is logged, and the id is moved to pendingMoments instead of the
          // transfer queue.
          L.e("links.moment.source", e, "Failed to add moment permanently: %s", momentId);
          momentSource.pendingMoments.add(momentId);
        }
        // currentOperation is cleared before processNextMoment, so it runs with no moment in flight.
        momentSource.currentOperation = null;
        momentSource.processNextMoment();
      } else {
        Object[] objArr2 = new Object[1];
        objArr2[0] = momentId;
        momentSource.analyticsReporter.report((DeviceState) analyticsEventBuilder.build(), AnalyticsEvent.APP_SYNC_MOMENT_ABORTED, null);
      }
    // Always rethrows, so the future returned to the caller fails with the same exception once the
    // cleanup is done.
    throw sneakyThrow(e);
  }

  public AddMomentFailureHandler(StreamingMomentSource streamingMomentSource, MomentId momentId, ProtoBuilder analyticsEventBuilder) {
    this.streamingMomentSource = streamingMomentSource;
    this.momentId = momentId;
    this.analyticsEventBuilder = analyticsEventBuilder;
  }

  /** Rethrows {@code thrown} without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable passes through unchanged and checked
    // exceptions need no declaration.
    throw (T) thrown;
  }
}
