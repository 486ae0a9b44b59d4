/*
 * Captures memory usage and passes each capture to MemoryMetricService.recordMetric, covering
 * either every running app process or only the current one. Flags on the service decide whether
 * garbage collection is forced first, whether all processes are covered, and whether details are
 * collected. When no metric extension is passed in, the task asks the service's provider for one.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

final class MetricCollectTask implements Runnable {
  private final MemoryMetricService metricService;
  private final EmptyMessage7 metric;
  private final String eventName;
  private final ApplicationEventType metricType;
  private final boolean foreground;
  private final String extraData;
  private final EmptyMessage8 extension;

  MetricCollectTask(
      MemoryMetricService metricService,
      EmptyMessage7 metric,
      String eventName,
      ApplicationEventType metricType,
      boolean foreground,
      String extraData,
      EmptyMessage8 extension) {
    this.metricService = metricService;
    this.metric = metric;
    this.eventName = eventName;
    this.metricType = metricType;
    this.foreground = foreground;
    this.extraData = extraData;
    this.extension = extension;
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void run() {
    // The second gc collects objects released by the finalizers that ran in between, so the
    // capture reflects memory after both passes.
    if (metricService.forceGc) {
      System.gc();
      System.runFinalization();
      System.gc();
    }

    EmptyMessage7 metric = this.metric;
    // This tests the field, not the local. If the provider throws a RuntimeException, the error is
    // logged and metric stays null, and recording still goes ahead without an extension.
    if ((this.metric == null) && (metricService.metricExtensionProvider != null)) {
      try {
        metric = metricService.metricExtensionProvider.getMetricExtension();
      } catch (RuntimeException e) {
        PrimesUtil.logError("MemoryMetricService", "Metric extension provider failed.");
      }
    }

    if (metricService.recordAllProcesses) {
      List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
          AndroidServices.getActivityManager(metricService.application).getRunningAppProcesses();
      // If ActivityManager returns a null list, nothing is recorded at all.
      if (runningAppProcesses != null) {
        metricService.application.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
          // A fresh builder for each process keeps each record to that process's capture plus the
          // optional extension.
          ProtoBuilder builder = (ProtoBuilder) AdListener.DEFAULT_INSTANCE.newBuilderForType();
          if (extension != null) {
            builder.a(extension);
          }
          builder.a(MemoryUsageCapture.captureMemory(metricType, info.pid, info.processName,
              metricService.application, extraData, metricService.collectDetails));
          metricService.recordMetric(eventName, foreground, (AdListener) builder.g(), metric);
        }
      }
    } else {
      ProtoBuilder builder = (ProtoBuilder) AdListener.DEFAULT_INSTANCE.newBuilderForType();
      if (extension != null) {
        builder.a(extension);
      }
      // Only this process is captured, by its own pid and with a null process name.
      builder.a(MemoryUsageCapture.captureMemory(metricType, android.os.Process.myPid(), null,
          metricService.application, extraData, metricService.collectDetails));
      metricService.recordMetric(eventName, foreground, (AdListener) builder.g(), metric);
    }
  }
}
