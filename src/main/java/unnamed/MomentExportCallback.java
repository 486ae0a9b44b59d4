/*
 * Completes one export started by the renderer export scheduler. Under the scheduler's lock it
 * clears currentExport, reports an analytics event through renderEventReporter, nulls that
 * reporter and queues startNextExport on the main executor. A success with a result also queues a
 * SuccessSaveTask, and cancellation queues no listener task. Device-not-connected, busy and other
 * failures each queue a task that delivers a MomentSaveFailedEvent. Both paths require
 * currentExport and renderEventReporter to be set, so a second completion on the same scheduler
 * state fails its null check.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceBusyException;
import com.google.android.apps.cerebra.links.moment.scheduler.RendererExportScheduler;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService.DeviceNotConnectedException;

import java.util.concurrent.CancellationException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

/** The callback when export request succeeds or fails. */
public final class MomentExportCallback implements FutureCallback {
    /**
     * Public so that the success and failure tasks can reach the scheduler's export listener
     * through this callback.
     */
    public final RendererExportScheduler scheduler;
    private final ExportRequest request;

    public MomentExportCallback(RendererExportScheduler scheduler, ExportRequest request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object obj) {

        MomentExportResult result = (MomentExportResult)obj;
        // Holding the scheduler's lock makes clearing currentExport and renderEventReporter one
        // step for any other code that locks the same object.
        synchronized(this.scheduler.lock) {
            if(result != null) {
                MediaInfo info = result.getMoment();

                Object[] args = new Object[6];
                args[0] = request.metadata().getMomentId();
                args[1] = request.requestType().name();
                args[2] = info.path;
                args[3] = info.sizeBytes;
                args[4] = info.widthPx;
                args[5] = info.heightPx;
                RendererExportScheduler exportScheduler = this.scheduler;
                // Delivery to the listener is handed to the main executor rather than made inside
                // this lock.
                exportScheduler.mainExecutor.execute(new SuccessSaveTask(this, this.request, result));
            }
            else {
                Object[] args = new Object[2];
                args[0] = this.request.metadata().getMomentId();
                args[1] = this.request.requestType().name();
            }

            RendererExportScheduler exportScheduler = this.scheduler;
            // A null result is still reported as APP_RENDER_MOMENT_SUCCEEDED, with null media
            // info.
            AnalyticsEvent event = AnalyticsEvent.APP_RENDER_MOMENT_SUCCEEDED;
            // Throws NullPointerException if no export is recorded as current, for example when
            // the same scheduler state is completed twice.
            Preconditions.checkNotNull(exportScheduler.currentExport);
            exportScheduler.currentExport = null;
            Preconditions.checkNotNull(exportScheduler.renderEventReporter);
            MediaInfo info = null;

            if(result != null) {
                info = result.getMoment();
            }

            exportScheduler.renderEventReporter.report(event, info, null);
            exportScheduler.renderEventReporter = null;
            // The next export is queued rather than started directly, so it is enqueued after any
            // listener task queued above.
            exportScheduler.mainExecutor.execute(() -> {
                exportScheduler.startNextExport();
            });
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized(this.scheduler.lock) {
            // Cancellation counts as an abort: it reports APP_RENDER_MOMENT_ABORTED with the error
            // and sends no failure event to the listener.
            if((error instanceof CancellationException)) {
                Object[] args = new Object[2];
                args[0] = this.request.metadata().getMomentId();
                args[1] = this.request.requestType().name();

                RendererExportScheduler exportScheduler = this.scheduler;
                AnalyticsEvent event = AnalyticsEvent.APP_RENDER_MOMENT_ABORTED;

                Preconditions.checkNotNull(exportScheduler.currentExport);
                exportScheduler.currentExport = null;

                Preconditions.checkNotNull(exportScheduler.renderEventReporter);
                MediaInfo info = null;

                // The media info stays null on every failure path, so the reporter receives only
                // the event and the error.
                exportScheduler.renderEventReporter.report(event, info, error);
                exportScheduler.renderEventReporter = null;

                exportScheduler.mainExecutor.execute(() -> {
                    exportScheduler.startNextExport();
                });
            }
            else if((error instanceof DeviceNotConnectedException)) {
                Object[] args = new Object[2];
                args[0] = this.request.metadata().getMomentId();
                args[1] = this.request.requestType().name();

                // The failure task is queued before the state is cleared and before the next
                // export is queued, so on an in-order executor the listener hears of the failure
                // first.
                this.scheduler.mainExecutor.execute(new DeviceDisconnectedFailureTask(this, this.request, error));
                RendererExportScheduler exportScheduler = this.scheduler;
                AnalyticsEvent event = AnalyticsEvent.APP_RENDER_MOMENT_FAILED;

                Preconditions.checkNotNull(exportScheduler.currentExport);
                exportScheduler.currentExport = null;

                Preconditions.checkNotNull(exportScheduler.renderEventReporter);

                MediaInfo info = null;

                exportScheduler.renderEventReporter.report(event, info, error);
                exportScheduler.renderEventReporter = null;

                exportScheduler.mainExecutor.execute(() -> {
                        exportScheduler.startNextExport();
                });
            } else if((error instanceof MomentSource$MomentSourceBusyException)) {
                Object[] args = new Object[2];
                args[0] = this.request.metadata().getMomentId();
                args[1] = this.request.requestType().name();

                this.scheduler.mainExecutor.execute(new BusyFailureTask(this, this.request, error));

                RendererExportScheduler exportScheduler = this.scheduler;
                AnalyticsEvent event = AnalyticsEvent.APP_RENDER_MOMENT_FAILED;

                Preconditions.checkNotNull(exportScheduler.currentExport);
                exportScheduler.currentExport = null;

                Preconditions.checkNotNull(exportScheduler.renderEventReporter);

                MediaInfo info = null;

                exportScheduler.renderEventReporter.report(event, info, error);
                exportScheduler.renderEventReporter = null;
                exportScheduler.mainExecutor.execute(() -> {
                                    exportScheduler.startNextExport();
                });
            } else {
                Object[] args = new Object[2];
                args[0] = this.request.metadata().getMomentId();
                args[1] = this.request.requestType().name();

                // Only this catch-all branch logs the error; the three typed branches do not log
                // it.
                L.e("links.moment.scheduler", error, "Scheduled request failed for moment: %s, type: %s", args);
                this.scheduler.mainExecutor.execute(new GenericFailureTask(this, this.request, error));
                RendererExportScheduler exportScheduler = this.scheduler;
                AnalyticsEvent event = AnalyticsEvent.APP_RENDER_MOMENT_FAILED;

                Preconditions.checkNotNull(exportScheduler.currentExport);
                exportScheduler.currentExport = null;

                Preconditions.checkNotNull(exportScheduler.renderEventReporter);

                MediaInfo info = null;

                exportScheduler.renderEventReporter.report(event, info, error);
                exportScheduler.renderEventReporter = null;

                exportScheduler.mainExecutor.execute(() -> {
                    exportScheduler.startNextExport();
                });

            }

        }
    }
}
