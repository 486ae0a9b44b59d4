/*
 * Runs moment exports one at a time, drawing from two sources: the pendingExports deque and
 * requestQueue, which holds gallery exports and an optional priority entry. enqueueExport adds a
 * gallery request and calls startNextExport. When nothing is running, startNextExport takes the
 * head of one source, chooses an exporter from the request type, the save format and the video
 * quality, starts a fresh render event reporter, and attaches a MomentExportCallback on the main
 * executor. flushQueue and resetScheduler drop queued work and cancel the running export, and
 * cancelCurrentExport can put a cancelled gallery export back at the front of the queue. Every
 * public entry point synchronizes on lock. The owning service sets renderer and exportListener
 * before any export starts.
 */
package com.google.android.apps.cerebra.links.moment.scheduler;

import com.google.android.apps.cerebra.links.moment.MomentRenderEventReporter;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.CancelAllExportsTask;
import unnamed.CancelExportTask;
import unnamed.ExportQueue;
import unnamed.ExportRequest;
import unnamed.MomentExportCallback;
import unnamed.MomentExtractor;
import unnamed.MomentSaveResultHandler;
import unnamed.MomentType;
import unnamed.RenderReason;
import unnamed.RequestType;
import unnamed.SaveMode;
import unnamed.SettingsStore;
import unnamed.VideoQualityOption;
import javax.inject.Provider;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;

/**
 * Manages the queue of moment export requests and calls out to the current
 * MomentRenderer instance to export the moments.
 */
public class RendererExportScheduler {
    /**
     * Guards pendingExports, requestQueue, currentExport and exportFuture in every synchronized
     * block below.
     */
    public final Object lock = new Object();

    @MainLooper
    @Inject
    public Executor mainExecutor;

    @Inject
    public SettingsStore settingsManager;

    /**
     * Provides a new MomentRenderEventReporter for each export that startNextExport begins.
     */
    @Inject
    public Provider momentRenderEventReporterProvider;

    @Inject
    @Named("galleryGifExporter")
    public MomentSourceExporter galleryGifExporter;

    @Inject
    @Named("galleryVideoExporter")
    public MomentSourceExporter galleryVideoExporter;

    @Inject
    @Named("galleryVideoHqExporter")
    public MomentSourceExporter galleryVideoHqExporter;

    @Inject
    @Named("galleryMicrovideoExporter")
    public MomentSourceExporter galleryMicrovideoExporter;

    @Inject
    @Named("galleryMicrovideoHqExporter")
    public MomentSourceExporter galleryMicrovideoHqExporter;

    @Inject
    @Named("cacheWarmingExporter")
    public MomentSourceExporter cacheWarmingExporter;

    /**
     * List of pending exports that is used to maintain ordering between importer queues.
     */
    public Deque pendingExports = new ArrayDeque();

    /**
     * Pending requests from all of the importer implementations. This provides support for
     * canceling all pending gallery exports.
     */
    public ExportQueue requestQueue = new ExportQueue();

    /**
     * Set and later cleared by the owning BakeryService; every export renders with whatever
     * instance this holds when startNextExport runs.
     */
    public MomentRenderer renderer;
    public MomentSaveResultHandler exportListener;
    /**
     * Non-null while an export is running; as long as it is set, startNextExport starts nothing.
     */
    public ExportRequest currentExport;
    /**
     * Must be null when a new export starts, otherwise startNextExport throws before creating the
     * next reporter.
     */
    public MomentRenderEventReporter renderEventReporter;

    /**
     * Future of the running export; cancelCurrentExport requires it to be non-null whenever
     * currentExport is set.
     */
    private ListenableFuture exportFuture;

    @Inject
    public RendererExportScheduler() {
    }

    /**
     * Resets all of the scheduler's state.
     */
    final void resetScheduler() {
        synchronized (
                this.lock) {
            // Both sources are replaced with empty containers. The running export is then
            // cancelled with discard set to true, so it is not requeued into the new queue.
            this.pendingExports = new ArrayDeque();
            this.requestQueue = new ExportQueue();
            cancelCurrentExport(true);
        }
    }

    /**
     * Cancels all non-running exports, and cancels the running one if it's a gallery export request.
     */
    final void flushQueue() {
        synchronized (
                this.lock) {
            // The old queue is detached under the lock and then cancelled by a task on the main
            // executor, while new requests go to the empty replacement.
            ExportQueue toCancel = this.requestQueue;
            this.requestQueue = new ExportQueue();
            this.mainExecutor.execute(new CancelAllExportsTask(this, toCancel));
            // Only a running gallery export is cancelled here; a cache-warming export keeps
            // running. The request is captured before cancelling so that CancelExportTask receives
            // it.
            if (this.currentExport != null && this.currentExport.requestType() == RequestType.TYPE_EXPORT_GALLERY) {
                ExportRequest exportRequest = this.currentExport;
                cancelCurrentExport(true);
                this.mainExecutor.execute(new CancelExportTask(this, exportRequest));
                startNextExport();
            }
        }
    }

    /**
     * Enqueues a gallery export request.
     * <p/>
     * Manual save requests get priority over the other queued requests.
     */
    public final void enqueueExport(ExportRequest request) {
        // The flag stays true only for gallery exports, so any other request type is rejected with
        // an IllegalStateException.
        boolean z = true;
        synchronized (
                this.lock) {
            Preconditions.checkNotNull(request);
            if (request.requestType() != RequestType.TYPE_EXPORT_GALLERY) {
                z = false;
            }
            Preconditions.checkState(z);
            ExportQueue exportQueue = this.requestQueue;
            Preconditions.checkNotNull(request);
            // A manual save becomes the queue's priority entry and replaces any earlier one. It is
            // still appended to pending so that the membership check in startNextExport holds. For
            // example, with pending [A, B], a manual M gives pending [A, B, M] with M as the
            // priority entry, and M is picked before A.
            if (request.saveMethod() == SaveMode.MANUAL_SAVE) {
                Object[] objArr = new Object[2];
                objArr[0] = Integer.valueOf(exportQueue.pending.size());
                objArr[1] = request.metadata().getMomentId();

                exportQueue.current = request;
            }
            exportQueue.pending.addLast(request);
            // If nothing is running, the new request may start right away on this thread while the
            // lock is held.
            startNextExport();
        }
    }

    /**
     * Returns the moment ids of all of the awaiting or in progress gallery exports.
     */
    public final List getPendingExports() {
        ImmutableList momentIds;
        synchronized (
                this.lock) {
            // Maps the queued requests to moment ids. The running gallery export is added last,
            // and the copy taken inside the lock is a snapshot that later queue changes do not
            // affect.
            Iterable originalIds = Iterables.transform(
                    this.requestQueue, MomentExtractor.INSTANCE);
            if (this.currentExport != null && this.currentExport.requestType() == RequestType.TYPE_EXPORT_GALLERY) {
                originalIds = Iterables.concat(
                        originalIds, ImmutableList.of(this.currentExport.metadata().getMomentId()));
            }
            momentIds = ImmutableList.copyOf(originalIds);
        }
        return momentIds;
    }

    /**
     * Starts the next export if none is running, choosing between the first pending export and the
     * next request of the request queue.
     */
    public final void startNextExport() {
        synchronized (
                this.lock) {
            if (this.currentExport == null) {
                // One candidate is the head of pendingExports. The other is the priority entry if
                // there is one, otherwise the head of the request queue.
                ExportRequest peek = (ExportRequest) this.pendingExports.peek();
                ExportQueue exportQueue = this.requestQueue;
                ExportRequest current;
                if (exportQueue.current != null) {
                    // The priority entry must still be in pending; if it was dropped from there,
                    // this throws with the given message.
                    Preconditions.checkState(exportQueue.pending.contains(exportQueue.current), "Priority gallery export not in request queue");
                    current = exportQueue.current;
                } else {
                    current = (ExportRequest) exportQueue.pending.peek();
                }
                // When only one candidate exists it is taken and removed from its source, and when
                // neither exists nothing starts. When both exist, a compareWith result of zero or
                // less favors the pendingExports head, so a tie such as 0 goes to pendingExports.
                if (peek == null || current == null) {
                    if (peek != null) {
                        this.pendingExports.remove();
                    } else if (current != null) {
                        this.requestQueue.remove(current);
                        peek = current;
                    } else {
                        peek = null;
                    }
                } else if (peek.compareWith(current) <= 0) {
                    this.pendingExports.remove();
                } else {
                    this.requestQueue.remove(current);
                    peek = current;
                }
                if (peek != null) {
                    this.currentExport = peek;
                    Object[] objArr = new Object[2];
                    objArr[0] = peek.metadata().getMomentId();
                    objArr[1] = peek.requestType().name();

                    MomentSourceExporter exporter;
                    // Ordinal 0 selects a gallery exporter and ordinal 1 the cache-warming
                    // exporter; any other ordinal throws an Error.
                    switch (peek.requestType().ordinal()) {
                        case 0:
                            MomentType type = peek.metadata().getMomentType();
                            // Session summaries and timelapses are always exported as video
                            // whatever the save format, and only the quality setting chooses
                            // between the two video exporters. For example, a timelapse with HIGH
                            // quality gets galleryVideoHqExporter.
                            if (type == MomentType.MOMENT_TYPE_SESSION_SUMMARY || type == MomentType.MOMENT_TYPE_TIMELAPSE) {
                                if (this.settingsManager.getVideoQuality() == VideoQualityOption.HIGH) {
                                    exporter = this.galleryVideoHqExporter;
                                    break;
                                } else {
                                    exporter = this.galleryVideoExporter;
                                    break;
                                }
                            }
                            // Save format ordinal 0 maps to a video exporter, 1 to the GIF
                            // exporter, which ignores quality, and 2 to a microvideo exporter. Any
                            // other format throws an Error.
                            switch (this.settingsManager.getSaveFormat().ordinal()) {
                                case 0:
                                    if (this.settingsManager.getVideoQuality() == VideoQualityOption.HIGH) {
                                        exporter = this.galleryVideoHqExporter;
                                        break;
                                    }
                                    exporter = this.galleryVideoExporter;
                                    break;
                                case 1:
                                    exporter = this.galleryGifExporter;
                                    break;
                                case 2:
                                    if (this.settingsManager.getVideoQuality() == VideoQualityOption.HIGH) {
                                        exporter = this.galleryMicrovideoHqExporter;
                                        break;
                                    }
                                    exporter = this.galleryMicrovideoExporter;
                                    break;
                                default:
                                    throw new Error("Unsupported request type.");
                            }
                            break;
                        case 1:
                            exporter = this.cacheWarmingExporter;
                            break;
                        default:
                            throw new Error("Unsupported request type.");
                    }
                    Preconditions.checkState(this.renderEventReporter == null);
                    this.renderEventReporter = (MomentRenderEventReporter) this.momentRenderEventReporterProvider.get();
                    // The reason is REASON_EXPORT only for ordinal 0, and the reporter records the
                    // chosen exporter's quality and options.
                    this.renderEventReporter.start(peek.metadata(), peek.requestType().ordinal() == 0 ? RenderReason.REASON_EXPORT : RenderReason.REASON_UNKNOWN, exporter.getQuality(), exporter.getOptions());
                    this.exportFuture = exporter.render(this.renderer, peek.metadata());
                    // The callback runs on the main executor and receives the request that was
                    // started, not whatever currentExport holds by then.
                    Futures.addCallback(this.exportFuture, new MomentExportCallback(this, peek), this.mainExecutor);
                }
            }
        }
    }

    /**
     * Requests that the current export get cancelled.
     * <p/>
     * Unless discard is true, a running gallery export whose future gets cancelled is put back at the
     * front of the request queue.
     *
     * @param discard whether the current export should be dropped instead of requeued
     */
    public final void cancelCurrentExport(boolean discard) {
        // The method takes no lock itself; its callers in this class call it inside
        // synchronized(lock). It does nothing when no export is running.
        if (this.currentExport != null) {
            Preconditions.checkNotNull(this.exportFuture);
            ExportRequest requestToRequeue = null;
            // A request is only a candidate for requeueing when discard is false and the running
            // export is a gallery export.
            if (!discard && this.currentExport.requestType() == RequestType.TYPE_EXPORT_GALLERY) {
                requestToRequeue = this.currentExport;
            }
            // cancel(false) is tried only while the future is still pending, and it does not
            // interrupt a task that is already running. The flag is true only when that cancel
            // succeeds.
            boolean shouldRequestWithRequeue = !this.exportFuture.isCancelled() && !this.exportFuture.isDone() ? this.exportFuture.cancel(false) : false;
            ExportQueue exportQueue;
            if (shouldRequestWithRequeue && requestToRequeue != null) {
                Object[] objArr = new Object[1];
                objArr[0] = this.currentExport.metadata().getMomentId();
                exportQueue = this.requestQueue;
                Preconditions.checkNotNull(requestToRequeue);
                // For example, a gallery export cancelled with discard false while its future is
                // pending goes to the front of pending and is the queue's next candidate. A future
                // that is already done is never requeued.
                exportQueue.pending.addFirst(requestToRequeue);
            }
        }
    }
}
