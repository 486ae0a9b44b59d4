/*
 * Receives export outcomes as an ExportListener and, on the main thread, finishes gallery exports
 * for the bakery service; events for other request types are only reposted on the service's bus.
 * On a gallery success it checks the exported file and builds a DeviceState analytics proto.
 * Unless moment deletion is simulated, it also follows the write of the save status to the
 * interaction store. It then reports, reposts and updates counters. On a gallery failure it
 * unmarks the moment as saving, reports an abort or a failure and adjusts the counts by whether
 * the export was cancelled. Both gallery paths end in finishRequest.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.moment.scheduler.GalleryExportCancelledException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Responds to successful or unsuccessful saves to the gallery.
 */
public class MomentSaveResultHandler implements ExportListener {

    /**
     * Every gallery branch reads and changes this service's counters, bus and stores.
     */
    public final BakeryService bakeryService;

    public MomentSaveResultHandler(final BakeryService bakeryService) {
        this.bakeryService = bakeryService;
    }

    /**
     * Called when the MomentExporter returns a result.
     */
    public void handleExportResult(ExportEvent event) {
        // Throws IllegalStateException when called off the main thread; nothing in this method
        // locks the service state it changes.
        Preconditions.checkState(ProtoUtil.isMainThread());
        if(event.request().requestType() == RequestType.TYPE_EXPORT_GALLERY) {
            BakeryService bakery = this.bakeryService;
            ExportRequest exportRequest = event.request();
            MediaInfo moment = event.info().getMoment();

            // The exporter's output path is read from the path field and checked below before the
            // save counts as done.
            File fle = new File(moment.path);
            IOException error = null;
            Object[] args = new Object[5];
            args[0] = event.request().metadata().getMomentId();
            args[1] = fle;
            // args[2] is the file's length on disk and args[4] is the size the exporter reported,
            // so the log shows both side by side.
            args[2] = fle.length();
            args[3] = moment.widthPx;
            args[4] = moment.sizeBytes;

            Moment momentMetadata = event.request().metadata();
            L.i("links.moment.bakery.s", "Export complete for moment %s (path: %s, size: %d, width: %d, reported size: %d)", args);

            MomentId momentId = momentMetadata.getMomentId();
            // The analytics proto is built before validation, so the failure report and the
            // success report share the same moment and viewer details.
            ProtoBuilder builder = ((ProtoBuilder)DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setMoment(
                    MomentsHomeListener.buildMomentProto(momentMetadata)).setMomentsViewerDetails(event.request()
                    .momentsViewerDetails());

            if(momentMetadata.getProto() != null) {
                builder.setMomentProto(momentMetadata.getProto());
            }

            builder.setSaveRequest(
                    AppBarOffsetListener.buildSaveRequest(exportRequest.saveMethod()));
            // The three checks run in order and only the first failure is kept: a missing file,
            // then an unreadable file, then a length of zero or less (File.length returns 0 when
            // the length cannot be read).
            if(!fle.exists()) {
                String path = String.valueOf(fle);
                StringBuilder message = new StringBuilder(path.length() + 48);
                message.append("File returned by moment exporter doesn\'t exist: ");
                message.append(path);
                error = new FileNotFoundException(message.toString());
            }
            else if(!fle.canRead()) {
                String path = String.valueOf(fle);
                StringBuilder message = new StringBuilder(path.length() + 51);
                message.append("File returned by moment exporter couldn\'t be read: ");
                message.append(path);
                error = new IOException(message.toString());
            }
            else if(fle.length() <= 0) {
                String path = String.valueOf(fle);
                StringBuilder message = new StringBuilder(path.length() + 50);
                message.append("File returned by moment exporter had zero length: ");
                message.append(path);
                error = new IOException(message.toString());
            }

            // An invalid file counts as a failed save. It reports APP_SAVE_MOMENT_FAILED and posts
            // a MomentSaveFailedEvent in place of the success event, yet it still counts the
            // request as completed.
            if(error != null) {
                L.e("links.moment.bakery.s", error, "MomentExporter succeeded, but didn\'t return a valid file for moment: %s", momentId);
                bakery.analyticsReporter.report((DeviceState) builder.build(), AnalyticsEvent.APP_SAVE_MOMENT_FAILED, momentMetadata.getSessionId());
                bakery.bus.post(MomentSaveFailedEvent.create(event.request(), error));
                bakery.incrementCompleted();
                bakery.finishRequest();
            }
            else {
                ListenableFuture saveState = null;

                // Maps the save method by ordinal: 0 gives MANUALLY_SAVED, 1 gives BULK_SAVED and
                // 2 gives AUTO_SAVED. Any other ordinal fails the state check and throws
                // IllegalStateException before anything is reported.
                switch(exportRequest.saveMethod().ordinal()) {
                    case 0:{
                        saveState = bakery.momentInteractionStore.applyInteraction(momentMetadata.getMomentId(), (ChoiceMessage)((ProtoBuilder)ChoiceMessage.DEFAULT_INSTANCE.newBuilderForType()).setStatus(SaveStatus2.MANUALLY_SAVED).build());
                        break;
                    }
                    case 1: {
                        saveState = bakery.momentInteractionStore.applyInteraction(momentMetadata.getMomentId(), (ChoiceMessage)((ProtoBuilder)ChoiceMessage.DEFAULT_INSTANCE.newBuilderForType()).setStatus(SaveStatus2.BULK_SAVED).build());
                        break;
                    }
                    case 2: {
                        saveState = bakery.momentInteractionStore.applyInteraction(momentMetadata.getMomentId(), (ChoiceMessage)((ProtoBuilder)ChoiceMessage.DEFAULT_INSTANCE.newBuilderForType()).setStatus(SaveStatus2.AUTO_SAVED).build());
                        break;
                    }
                    default: {
                        Preconditions.checkState(false, "Save method not set for export request.");
                    }
                }
                // When simulated deletion is on, the store write still happens, but
                // MomentInteractionFetcher and MomentInteractionCallback never follow up on its
                // result.
                if(!bakery.simulateMomentDeletionConfig.get()) {
                    // transformAsync runs the fetcher on the thread that completes the save
                    // future, and the callback then runs on the bakery's main executor.
                    Futures.addCallback(Futures.transformAsync(saveState, new MomentInteractionFetcher(bakery, momentMetadata), MoreExecutors.directExecutor()), new MomentInteractionCallback(bakery, momentMetadata), bakery.mainExecutor);
                }

                bakery.analyticsReporter.report((DeviceState) builder.build(), AnalyticsEvent.APP_SAVE_MOMENT_SUCCEEDED, momentMetadata.getSessionId());
                L.i("links.moment.bakery.s", "Saved to gallery and deleted moment: %s", momentMetadata.getMomentId());
                // The original ExportEvent is reposted once the save status write has been
                // started, not once it finishes.
                bakery.bus.post(event);
                // On both gallery outcomes incrementCompleted comes before finishRequest.
                bakery.incrementCompleted();
                bakery.finishRequest();
            }
        }
        else {
            bakeryService.bus.post(event);
        }
    }

    /**
     * Report an error that occurred exporting this moment.
     */
    public void handleExportFailure(MomentSaveFailedEvent event) {
        Preconditions.checkState(ProtoUtil.isMainThread());
        if(event.getRequest().requestType() == RequestType.TYPE_EXPORT_GALLERY) {
            BakeryService bakery = this.bakeryService;
            L.e("links.moment.bakery.s", event.getError(), "Failed to save moment: %s", event.getRequest().metadata().getMomentId());
            ExportRequest request = event.getRequest();
            Moment momentMetadata = event.getRequest().metadata();
            // The moment leaves the model's saving set on every gallery failure, whether cancelled
            // or not, so it is listed again.
            bakery.momentsModel.unmarkSaving(momentMetadata.getMomentId());
            ProtoBuilder builder0 = ((ProtoBuilder)DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setMoment(MomentsHomeListener.buildMomentProto(momentMetadata)).setMomentsViewerDetails(event.getRequest().momentsViewerDetails());

            if(momentMetadata.getProto() != null) {
                builder0.setMomentProto(momentMetadata.getProto());
            }

            builder0.setSaveRequest(AppBarOffsetListener.buildSaveRequest(request.saveMethod()));
            // A cancelled gallery export reports APP_SAVE_MOMENT_ABORTED; any other error reports
            // APP_SAVE_MOMENT_FAILED, with the error's class name stored in the proto's network
            // info name.
            if((event.getError() instanceof GalleryExportCancelledException)) {
                bakery.analyticsReporter.report((DeviceState) builder0.build(), AnalyticsEvent.APP_SAVE_MOMENT_ABORTED, momentMetadata.getSessionId());
            }
            else {
                builder0.setNetworkInfo((NetworkInfo2)((ProtoBuilder)NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType()).setName(event.getError().getClass().getName()).build());
                bakery.analyticsReporter.report((DeviceState) builder0.build(), AnalyticsEvent.APP_SAVE_MOMENT_FAILED, momentMetadata.getSessionId());
            }

            if((event.getError() instanceof GalleryExportCancelledException)) {
                // A cancelled export is taken out of the total instead of being counted as
                // completed. With 5 total and 3 completed, a cancellation leaves 3 completed of 4,
                // while any other failure leaves 4 completed of 5.
                --bakery.totalCount;
                bakery.updateNotification();
            }
            else {
                bakery.incrementCompleted();
            }

            bakery.bus.post(event);
            bakery.finishRequest();
        }
        else {
            // Failures for other request types skip all bookkeeping and are only reposted.
            bakeryService.bus.post(event);
        }
    }

    @Override
    public final void onEvent(ExportEvent event) {
        handleExportResult(event);
    }

    @Override
    public final void onEvent(MomentSaveFailedEvent event) {
        handleExportFailure(event);
    }

    /**
     * onSaveFailed and onEvent(MomentSaveFailedEvent) both route to handleExportFailure, so the
     * two entry points give identical handling.
     */
    @Override
    public final void onSaveFailed(MomentSaveFailedEvent event) {
        handleExportFailure(event);
    }
}
