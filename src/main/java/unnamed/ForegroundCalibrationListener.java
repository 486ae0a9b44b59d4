/*
 * On an activity destroy, this submits a CalibrationTask to the owner's scheduled executor with no
 * delay. That task unregisters this listener, so later destroys normally submit nothing.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;

final class ForegroundCalibrationListener implements ActivityDestroyedListener {
    public final MiniHeapDumpMetric owner;

    ForegroundCalibrationListener(MiniHeapDumpMetric owner) {
      this.owner = owner;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
      ((ScheduledExecutorService) owner.executorProvider.get()).submit(new CalibrationTask
              (this));
    }
  }
