/*
 * Queued on the scheduler's main executor after an export succeeds with a non-null result. When it
 * runs, it wraps the request and result in an ExportCompleteEventImpl and hands that to the
 * scheduler's export listener.
 */
package unnamed;

final class SuccessSaveTask implements Runnable {
    private final MomentExportCallback callback;
    private final ExportRequest request;
    private final MomentExportResult result;

    SuccessSaveTask(final MomentExportCallback callback, final ExportRequest request, final MomentExportResult result) {
        this.callback = callback;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        final MomentExportCallback callback = this.callback;
        final ExportRequest request = this.request;
        final MomentExportResult result = this.result;
        callback.scheduler.exportListener.onEvent(new ExportCompleteEventImpl(request, result));
    }
}
