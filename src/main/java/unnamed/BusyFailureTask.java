/*
 * Runs on the scheduler's main executor when an export fails because the source is busy, and hands
 * the request and error to the export listener as a MomentSaveFailedEvent.
 */
package unnamed;

final class BusyFailureTask implements Runnable {
    private final MomentExportCallback callback;
    private final ExportRequest request;
    private final Throwable error;

    BusyFailureTask(MomentExportCallback callback, ExportRequest request, Throwable error) {
        this.callback = callback;
        this.request = request;
        this.error = error;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when the task is built.
        ExportListener listener = callback.scheduler.exportListener;
        ExportRequest request = this.request;
        Throwable error = this.error;
        listener.onEvent(MomentSaveFailedEvent.create(request,error));
    }
}
