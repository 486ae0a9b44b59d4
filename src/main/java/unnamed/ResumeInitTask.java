/*
 * Runnable queued by ActivityTracker when an activity is destroyed, which records the pending
 * startup events on the crash metric service.
 */
package unnamed;

final class ResumeInitTask implements Runnable {
    private final ActivityTracker tracker;

    ResumeInitTask(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        CrashMetricService controller = tracker.controller;
        // The atomic clear means only one of this task and the crash handler records the
        // initialized and first-activity events.
        if (controller.startupEventsPending.getAndSet(false)) {
            controller.recordEvent(PrimesEvent.PRIMES_CRASH_MONITORING_INITIALIZED, controller.initData);
            controller.recordEvent(PrimesEvent.PRIMES_FIRST_ACTIVITY_LAUNCHED, null);
        }
    }
}
