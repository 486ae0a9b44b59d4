/*
 * Reports every request in an ExportQueue as failed with a GalleryExportCancelledException,
 * passing each one to the scheduler's exportListener.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.scheduler.GalleryExportCancelledException;
import com.google.android.apps.cerebra.links.moment.scheduler.RendererExportScheduler;

public final class CancelAllExportsTask implements Runnable {
    private final RendererExportScheduler scheduler;
    private final ExportQueue queue;

    public CancelAllExportsTask(RendererExportScheduler scheduler, ExportQueue queue) {
        super();
        this.scheduler = scheduler;
        this.queue = queue;
    }

    @Override
    public final void run() {
        RendererExportScheduler renderer = this.scheduler;
        // Iterates only the queue's pending deque; the current field is not visited. An empty
        // queue produces no callbacks.
        for(ExportRequest exportRequest : (Iterable<ExportRequest>) this.queue) {
            renderer.exportListener.onSaveFailed(MomentSaveFailedEvent.create(exportRequest, new GalleryExportCancelledException("Cancelled by cancelAllQueuedGalleryExports()")));
        }
    }
}
