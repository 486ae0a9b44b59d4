// The Primes diagnostics sink (AdConfig): each metric event is serialized on the executor and written to the debug
// log under the log source name with its time; the extra sinks receive every event too.
package unnamed;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.LongSupplier;

final class DiagnosticsSink implements AdConfig {
  final Context context;
  private final String logSource;
  private final Executor executor;
  private final LongSupplier clock;
  final PrimesFlags flags;
  private final Set<AdConfig> extraSinks;

  DiagnosticsSink(Context context, String logSource, Executor executor, LongSupplier clock, PrimesFlags flags,
      Set<AdConfig> extraSinks) {
    this.context = context;
    this.logSource = logSource;
    this.executor = executor;
    this.clock = clock;
    this.flags = flags;
    this.extraSinks = extraSinks;
  }

  @Override
  public void send(AdListener event) {
    long timeMs = clock.getAsLong();
    executor.execute(() -> PrimesUtil.logDebug("PrimesDiagnostics", "%s: event of %d bytes at %d",
        logSource, event.toByteArray().length, timeMs));
    for (AdConfig sink : extraSinks) {
      sink.send(event);
    }
  }
}
