/*
 * Takes one background memory sample. It reads the application's total PSS in kilobytes and passes
 * it to MiniHeapDumpMetric.sampleHeap, which stores it and may dump the heap. Once the sampler
 * reports calibration, it also records this sample's percentile rank.
 */
package unnamed;

final class BackgroundPssTask implements Runnable {
    private final BackgroundDumpListener owner;

    BackgroundPssTask(BackgroundDumpListener owner) {
      this.owner = owner;
    }

    @Override
    public final void run() {
      int pss = MemoryUsageCapture.getTotalPssKb(((AbstractLoader) owner.metricOwner).application);
      PrimesUtil.logDebug("MiniHeapDumpMetric",
          new StringBuilder(36).append("Background total pss kb: ").append(pss)
              .toString(), new Object[0]);
      owner.metricOwner.sampleHeap(pss);
      MiniHeapDumpMetric metric = owner.metricOwner;
      // This check comes after sampleHeap has added the sample, so this sample can be the one that
      // completes calibration. The preference flag is then written again on every later calibrated
      // sample.
      if (metric.sampler.isCalibrated()) {
        metric.preferences.edit().putBoolean("primes.miniheapdump.isCalibrated", true)
            .apply();
        CalibrationStatus calibration = (CalibrationStatus) ((ProtoBuilder) CalibrationStatus.DEFAULT_INSTANCE.newBuilderForType())
            .ac((float) metric.sampler.getPercentileRank(pss)).g();
        metric.recordCalibration(calibration);
      }
    }
  }
