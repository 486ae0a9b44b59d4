/*
 * Turns one event into a sent record. The event is stamped by the MetricStamper from eventSupplier
 * and copied into a builder. The builder then gets the scenario, the optional metric extension and
 * the optional client key before the result goes to metricSink. Each send also updates the
 * throttle counter, whose count restarts once more than a second has passed since its window
 * began.
 */
package unnamed;

import android.os.SystemClock;
import com.google.common.base.Preconditions;

final class MetricRecorder {
  private final AdConfig metricSink;
  private final ExecutorSupplier eventSupplier;
  public final ExecutorSupplier eventKey;
  public final int sampleCount;
  public final RateCounter throttle;

  MetricRecorder(
      AdConfig metricSink,
      ExecutorSupplier eventSupplier,
      ExecutorSupplier eventKey,
      int sampleCount,
      int maxRecordsPerSecond) {
    // Both of these throw NullPointerException when given null; eventKey and the two int arguments
    // are not checked.
    this.metricSink = (AdConfig) Preconditions.checkNotNull(metricSink);
    this.eventSupplier = (ExecutorSupplier) Preconditions.checkNotNull(eventSupplier);
    this.eventKey = eventKey;
    this.sampleCount = sampleCount;
    this.throttle = new RateCounter(maxRecordsPerSecond);
  }

  final void record(
      String scenario,
      boolean isScenarioName,
      AdListener event,
      EmptyMessage7 metric,
      String clientKey) {
    if (event == null) {
      // String.valueOf turns a null scenario into "null", so the warning still shows it, while an
      // empty scenario leaves the bare message.
      String valueOf = String.valueOf(scenario);
      PrimesUtil.logWarn("MetricRecorder",
          valueOf.length() != 0 ? "metric is null, skipping recorded metric for event: ".concat(valueOf) : new String("metric is null, skipping recorded metric for event: "));
      return;
    }
    MetricStamper gen = (MetricStamper) eventSupplier.get();
    GeneratedMessageLite event2 = gen.stamp(event);
    ProtoBuilder builder = (ProtoBuilder) event2.newBuilderForType();
    builder.mergeFrom(event2);
    ProtoBuilder typedBuilder = builder;
    // isScenarioName picks which of two builder fields takes the scenario; when scenario is null,
    // the matching other builder method is called in place of the setter.
    if (isScenarioName) {
      if (scenario != null) {
        typedBuilder.ai(scenario);
      } else {
        typedBuilder.aQ();
      }
    } else if (scenario != null) {
      typedBuilder.ah(scenario);
    } else {
      typedBuilder.aG();
    }
    if (metric != null) {
      typedBuilder.c(metric);
    }
    if (clientKey != null) {
      typedBuilder.aK(
          ((ProtoBuilder) ScenarioInfo.DEFAULT_INSTANCE.newBuilderForType()).X(clientKey));
    }

    metricSink.send((AdListener) typedBuilder.g());

    RateCounter counter = this.throttle;
    synchronized (counter.lock) {
      counter.count++;
      long currentTime = SystemClock.elapsedRealtime();
      long elapsed = currentTime - counter.windowStart;
      // Example: with the window starting at 0 ms, a record at 800 ms only raises count, but a
      // record at 1500 ms raises it and then resets it to 0 and moves the window start to 1500 ms.
      if (elapsed > 1000) {
        counter.count = 0;
        counter.windowStart = currentTime;
      }
    }
  }
}
