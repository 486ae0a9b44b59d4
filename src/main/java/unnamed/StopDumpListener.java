/*
 * When any activity starts, this cancels the pending background heap sample, so a sample runs only
 * if no activity starts during its 10 second delay.
 */
package unnamed;

import android.app.Activity;

final class StopDumpListener implements ActivityStartedListener {
    private final MiniHeapDumpMetric owner;

    StopDumpListener(MiniHeapDumpMetric owner) {
      this.owner = owner;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      owner.cancelScheduledDump();
    }
  }
