/*
 * Runs after the foreground listener fires. It removes that listener, and records a calibration
 * status with the current number of stored samples unless a background sample has already set the
 * calibrated flag.
 */
package unnamed;

final class CalibrationTask implements Runnable {
    private final ForegroundCalibrationListener owner;

    CalibrationTask(ForegroundCalibrationListener owner) {
      this.owner = owner;
    }

    @Override
    public final void run() {
      owner.owner.recorder.unregister(owner.owner.foregroundListener);
      // BackgroundPssTask writes this flag, so a calibrated sampler is reported there with a
      // percentile rank instead of here.
      if (!owner.owner.preferences.getBoolean("primes.miniheapdump.isCalibrated", false)) {
        PrimesUtil.logDebug("MiniHeapDumpMetric", "Logging calibration status", new Object[0]);
        CalibrationStatus calibration = (CalibrationStatus) ((ProtoBuilder) CalibrationStatus.DEFAULT_INSTANCE
                .newBuilderForType()).by(owner.owner.sampler.samples.size())
                .g();
        owner.owner.recordCalibration(calibration);
      }
    }
  }
