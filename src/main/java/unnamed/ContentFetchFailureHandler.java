/*
 * Fallback for a failed fetch of moment content. For any error other than cancellation, it logs
 * the error, stores the time since the fetch started in the fetch builder, attaches that builder
 * to the result builder and reports a fetch-failed analytics event. In every case the exception is
 * rethrown, so the chain stays failed.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class ContentFetchFailureHandler implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final ProtoBuilder fetchBuilder;

  /**
   * Wall-clock start of the fetch, in milliseconds from System.currentTimeMillis.
   */
  private final long fetchTimeMillis;

  private final ProtoBuilder resultBuilder;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    ProtoBuilder fetchBuilder = this.fetchBuilder;
    long fetchTimeMillis = this.fetchTimeMillis;
    ProtoBuilder resultBuilder = this.resultBuilder;
    Exception t = (Exception) obj;

      // Cancellations are not reported.
      if (!(t instanceof CancellationException)) {
        L.e("links.moment.source", t, "Failed to fetch moment content");
        // Duration is now minus the start time. For example, a start at 1000 and a failure at 1450
        // give 450 ms.
        fetchBuilder.setDurationMs(System.currentTimeMillis() - fetchTimeMillis);
        resultBuilder.setFetchDetails(fetchBuilder);
        momentSource.analyticsReporter.report((DeviceState) resultBuilder.build(), AnalyticsEvent.APP_FETCH_MOMENT_CONTENT_FAILED, null);
      }
    // Rethrown even after a report, so this fallback never turns the failure into a success.
    throw sneakyThrow(t);
  }

  ContentFetchFailureHandler(StreamingMomentSource streamingMomentSource, ProtoBuilder fetchBuilder,
      long fetchTimeMillis, ProtoBuilder resultBuilder) {
    this.streamingMomentSource = streamingMomentSource;
    this.fetchBuilder = fetchBuilder;
    this.fetchTimeMillis = fetchTimeMillis;
    this.resultBuilder = resultBuilder;
  }

  /** Rethrows {@code thrown} without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
