// Counts the metrics a MetricRecorder sent in the current one-second window (the window restarts after 1000 ms).
package unnamed;

import android.os.SystemClock;

final class RateCounter {
    final Object lock = new Object();
    final int maxRecordsPerSecond;
    int count;
    long windowStart = SystemClock.elapsedRealtime();

    RateCounter(int maxRecordsPerSecond) {
        this.maxRecordsPerSecond = maxRecordsPerSecond;
    }

    /** True when nothing was sent in the current window. */
    boolean isIdle() {
        synchronized (lock) {
            return count == 0 || SystemClock.elapsedRealtime() - windowStart > 1000;
        }
    }
}
