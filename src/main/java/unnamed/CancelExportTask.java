/*
 * Reports a single export request as failed with a GalleryExportCancelledException through the
 * scheduler's exportListener.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.scheduler.GalleryExportCancelledException;
import com.google.android.apps.cerebra.links.moment.scheduler.RendererExportScheduler;

public final class CancelExportTask implements Runnable {
    private final RendererExportScheduler scheduler;
    private final ExportRequest request;

    public CancelExportTask(RendererExportScheduler scheduler, ExportRequest request) {
        super();
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public final void run() {
        // A new exception is created for each run, so repeated runs deliver separate failure
        // events for the same request.
        this.scheduler.exportListener.onSaveFailed(MomentSaveFailedEvent.create(this.request, new GalleryExportCancelledException("Cancelled by cancelAllQueuedGalleryExports()")));
    }
}
