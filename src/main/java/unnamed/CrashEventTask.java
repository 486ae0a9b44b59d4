/*
 * Runnable that records one given event on the crash metric service with no extra data, so
 * recording can run on an executor.
 */
package unnamed;

final class CrashEventTask implements Runnable {
    private final CrashMetricService crashController;
    private final PrimesEvent event;

    CrashEventTask(CrashMetricService crashController, PrimesEvent event) {
        this.crashController = crashController;
        this.event = event;
    }

    @Override
    public final void run() {
        crashController.recordEvent(event, null);
    }
}
