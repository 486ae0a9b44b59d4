/*
 * Drives the export service from the main thread. bind starts a connection, and BakeryConnection
 * fills in service, which makes isBound true; unbind and disconnection clear it again. Every other
 * public call goes through checkBound first. enqueue records analytics, starts the service in the
 * foreground for the first active request, updates counters and the notification, then hands the
 * request to RendererExportScheduler. replaceWarmCacheRequests swaps the scheduler's pending queue
 * for a sorted set of warm-cache requests while holding the scheduler lock.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.moment.scheduler.RendererExportScheduler;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

import javax.inject.Inject;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

public final class BakeryController {
    /**
     * Non-null only between onServiceConnected and unbind or disconnection; isBound and checkBound
     * depend on this.
     */
    public BakeryService service;
    /**
     * Stored by bind and run by BakeryConnection once the service arrives; cleared together with
     * service.
     */
    public Runnable readyCallback;
    /**
     * One connection object is kept for the controller's lifetime because unbindService must
     * receive the same instance that was passed to bindService.
     */
    private ServiceConnection connection;

    @Inject
    BakeryController() {
        super();
        this.connection = new BakeryConnection(this);
    }

    /**
     * Must run on the main thread with a non-null context and callback, and only while no service
     * is held; the callback runs later, when the connection delivers the service.
     */
    public final void bind(Context context, Runnable onServiceReady) {
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(onServiceReady);
        Preconditions.checkState(this.service == null, "already bound");
        this.readyCallback = onServiceReady;
        context.bindService(new Intent(context, BakeryService.class), this.connection, 1);
    }

    /**
     * Releases the connection and clears service and callback immediately, without waiting for
     * onServiceDisconnected.
     */
    public final void unbind(Context context) {
        Preconditions.checkState(ProtoUtil.isMainThread());
        context.unbindService(this.connection);
        this.service = null;
        this.readyCallback = null;
    }

    public final boolean isBound() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        if(this.service != null) {
            return true;
        }

        return false;
    }

    /**
     * saveMethod must be non-null, since its ordinal() is read. A constant outside ordinals 0 to 2
     * fails the state check.
     */
    public final void enqueue(ExportRequest request) {
        this.checkBound();
        BakeryService service = this.service;
        // Ordinals 0 and 1 always clear isGalleryExport. Ordinal 2 sets it only when no request is
        // active, so a batch that is already running keeps the flag it started with.
        switch(request.saveMethod().ordinal()) {
            case 0: 
            case 1: {
                service.isGalleryExport = false;
                break;
            }
            case 2: {
                if(service.activeRequestCount <= 0) {
                    service.isGalleryExport = true;
                }
                break;
            }
            default: {
                Preconditions.checkState(false, "Save method not set for export request.");
                break;
            }
        }

        Moment metadata = request.metadata();
        // The analytics payload combines the moment proto, the viewer details and, when present,
        // the moment's own proto.
        ProtoBuilder builder = ((ProtoBuilder)DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setMoment(MomentsHomeListener.buildMomentProto(metadata)).setMomentsViewerDetails(request.momentsViewerDetails());
        if(metadata.getProto() != null) {
            builder.setMomentProto(metadata.getProto());
        }

        builder.setSaveRequest(AppBarOffsetListener.buildSaveRequest(request.saveMethod()));
        service.analyticsReporter.report(((DeviceState)builder.build()), AnalyticsEvent.APP_SAVE_MOMENT_STARTED, metadata.getSessionId());
        // The first pending request starts the service in the foreground with a cancellable notification.
        if(service.activeRequestCount++ <= 0) {
            // The post-increment means the test sees the count from before this request: 0 for the
            // first one, so this block runs once per batch.
            service.startService(new Intent(service, BakeryService.class));
            // Progress counters restart for the new batch; totalCount is incremented right after
            // this block, so the first request leaves it at 1.
            service.completedCount = 0;
            service.totalCount = 0;
            // The title depends on isGalleryExport, which is why the switch above has to run
            // first.
            String title = service.isGalleryExport ? service.res.getString(2131820632) : service.res.getString(2131820637);
            service.notificationBuilder = service.notificationFactory.createBuilder().setContentTitle(title);
            Notification.Builder notificationBuilder = service.notificationBuilder;
            String cancelLabel = service.res.getString(2131820665).toUpperCase();
            Intent cancelIntent = new Intent(service, BakeryService.class);
            cancelIntent.setAction("ACTION_CANCEL_BAKING");
            // The cancel action sends ACTION_CANCEL_BAKING back to the same service through a
            // PendingIntent.
            notificationBuilder.addAction(2130837603, cancelLabel, PendingIntent.getService(service, 0, cancelIntent, 134217728));
            service.startForeground(1, service.notificationBuilder.build());
        }

        // Every enqueued request counts toward the total shown by updateNotification, whether or
        // not it started the batch.
        ++service.totalCount;
        service.updateNotification();
        // Only gallery exports mark their moment as saving in the model.
        if(request.requestType() == RequestType.TYPE_EXPORT_GALLERY) {
            service.momentsModel.markSaving(request.metadata().getMomentId());
        }

        service.rendererExportScheduler.enqueueExport(request);
    }

    /**
     * Requires the main thread and a bound service; the list comes straight from the scheduler.
     */
    public final List getPendingExports() {
        this.checkBound();
        return this.service.rendererExportScheduler.getPendingExports();
    }

    /**
     * Non-warm-cache entries in the list are dropped before sorting. The whole replacement and the
     * choice to cancel the current export happen under the scheduler lock, so the queue and
     * currentExport are read and changed together.
     */
    public final void replaceWarmCacheRequests(List list) {
        this.checkBound();
        BakeryService service = this.service;
        Iterable warmCacheRequests = Iterables.filter(((Iterable)list), WarmCacheFilter.INSTANCE);
        RendererExportScheduler scheduler = service.rendererExportScheduler;
        synchronized(scheduler.lock) {
            // Natural order uses ExportRequest.compareWith: lower class rank first, then lower
            // priority value.
            List sorted = Ordering.natural().sortedCopy(warmCacheRequests);
            Deque sortedDeque;
            if(sorted instanceof Collection) {
                sortedDeque = new ArrayDeque<>(Preconditions.checkNotNull(sorted));
            } else {
                sortedDeque = new ArrayDeque<>();
                Iterables.addAll(sortedDeque, sorted);
            }

            Deque newQueue = new ArrayDeque<>();
            for(ExportRequest queued : (Deque<ExportRequest>) sortedDeque) {
                // This check holds because WarmCacheFilter has already removed every other type.
                Preconditions.checkState(queued.requestType() == RequestType.TYPE_WARM_CACHE);
                newQueue.offer(queued);
            }

            // Drop the head of the new queue when it is the request already in progress.
            boolean headIsCurrent;
            if(!newQueue.isEmpty()) {
                ExportRequest head = (ExportRequest)newQueue.peek();
                // Example: the current export is a warm cache of moment A and the sorted head is
                // also A's warm cache, so A is popped rather than run twice. If the head is B
                // instead, it stays in the queue.
                if(scheduler.currentExport != null && head.metadata().getMomentId() == scheduler.currentExport.metadata().getMomentId()
                        && head.requestType() == scheduler.currentExport.requestType()) {
                    newQueue.pop();
                    headIsCurrent = true;
                } else {
                    headIsCurrent = false;
                }
            } else {
                headIsCurrent = false;
            }

            scheduler.pendingExports = newQueue;
            // A running gallery export is never interrupted here. A warm-cache export survives
            // only if it matched the new head.
            boolean keepCurrent = scheduler.currentExport != null && scheduler.currentExport.requestType() == RequestType.TYPE_EXPORT_GALLERY ? true : headIsCurrent;
            if(scheduler.currentExport != null && !keepCurrent) {
                Object[] objectArray = {scheduler.currentExport.metadata().getMomentId(), scheduler.currentExport.requestType().name()};
                // Example: the current export is a warm cache of A and the head is B, so A is
                // cancelled and startNextExport below can pick up B.
                scheduler.cancelCurrentExport(false);
            }

            // Runs even when nothing was cancelled, so an idle scheduler begins on the new queue.
            scheduler.startNextExport();
        }
    }

    /**
     * Shared guard: fails unless the call is on the main thread and a service is connected.
     */
    public final void checkBound() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkState(this.isBound());
    }
}
