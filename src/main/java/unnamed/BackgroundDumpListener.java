/*
 * When an activity is destroyed, this drops any pending background heap sample and schedules a new
 * BackgroundPssTask to run 10 seconds later on the owner's scheduled executor.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class BackgroundDumpListener implements ActivityDestroyedListener {
    public final MiniHeapDumpMetric metricOwner;

    BackgroundDumpListener(MiniHeapDumpMetric metricOwner) {
      this.metricOwner = metricOwner;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
      // Cancelling first keeps at most one sample pending, so each destroy restarts the 10 second
      // delay, and StopDumpListener can still cancel it if an activity starts in that time.
      metricOwner.cancelScheduledDump();
      metricOwner.scheduledDump = ((ScheduledExecutorService) metricOwner.executorProvider.get())
              .schedule(new BackgroundPssTask(this), 10, TimeUnit.SECONDS);
    }
  }
