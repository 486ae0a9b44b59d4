/*
 * Carries the arguments of one MetricRecorder.record call so that call can run later on an
 * executor thread.
 */
package unnamed;

final class MetricRecordTask implements Runnable {
  private final MetricRecorder recorder;
  private final String eventName;
  private final boolean foreground;
  private final AdListener metric;
  private final EmptyMessage7 metricType;
  private final String extraData;

  MetricRecordTask(
      MetricRecorder recorder,
      String eventName,
      boolean foreground,
      AdListener metric,
      EmptyMessage7 metricType,
      String extraData) {
    this.recorder = recorder;
    this.eventName = eventName;
    this.foreground = foreground;
    this.metric = metric;
    this.metricType = metricType;
    this.extraData = extraData;
  }

  @Override
  public final void run() {
    // The argument positions matter here: metricType goes in as record's metric argument, and
    // extraData goes in as the client key that record wraps in a ScenarioInfo.
    recorder.record(eventName, foreground, metric, metricType, extraData);
  }
}
