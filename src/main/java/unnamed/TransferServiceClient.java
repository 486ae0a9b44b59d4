/*
 * Binds to TransferService and exposes its requests as futures. bindWithCallback starts the
 * Android bind and creates pendingBind; BoundServiceConnection later stores the service and
 * completes that future. Each public fetch method chains its request on pendingBind through a
 * small AsyncFunction, so a call made while binding waits and runs once the service arrives. The
 * package-private request methods, called from those functions, read service directly. unbind or a
 * disconnect cancels an unfinished bind and clears the shared fields; every public method checks
 * that it runs on the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.nio.ByteBuffer;

import javax.inject.Inject;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public class TransferServiceClient {
    /**
     * Created by bindWithCallback and completed with null on connect. It stays set and done while
     * the service is bound, and unbind or a disconnect sets it back to null.
     */
    public SettableFuture pendingBind;
    /**
     * Set by BoundServiceConnection on connect; null before the first connection and after unbind
     * or disconnect.
     */
    public TransferService service = null;
    public Runnable onBound = null;
    /**
     * One connection per client, created with it, so that unbindService receives the same object
     * that was passed to bindService.
     */
    public ServiceConnection connection = new BoundServiceConnection(this);

    public void bind(Context context) {
        bindWithCallback(context, NoOpBindCallback.INSTANCE);
    }

    public void unbind(Context context) {
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkNotNull(context);
        // An unfinished bind is cancelled with interruption, so every fetch still chained on it
        // ends with a cancellation. A bind that already completed is left alone.
        if (!(this.pendingBind == null || this.pendingBind.isDone())) {
            this.pendingBind.cancel(true);
        }
        this.pendingBind = null;
        context.unbindService(this.connection);
        this.onBound = null;
        this.service = null;
    }

    public boolean isBinding() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        // Stays true after the connection completes, because pendingBind is not cleared then. It
        // is false before any bind and after unbind or a disconnect.
        return this.pendingBind != null;
    }

    public boolean isConnected() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        // Needs both a stored service and the service's own connected flag; a bound service whose
        // connected flag is false gives false.
        return this.service != null && this.service.connected;
    }

    /** True while the service knows the camera's address on the Wi-Fi link. */
    public boolean isPeerConnected() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        return this.service != null && this.service.peerAddress != null;
    }

    public ListenableFuture fetchMomentMetadata(MomentId momentId) {
        assertBound();
        // The function runs when pendingBind completes, or at once on the calling thread if it is
        // already done; the pattern repeats in every fetch method below.
        return Futures.transformAsync(this.pendingBind, new FetchMomentMetadataFunction(this, momentId), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchMoment(MomentId momentId, Resolution resolution) {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new FetchMomentFunction(this, momentId, resolution), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchMomentRange(MomentId momentId, Resolution resolution, long first, long last, MomentPriority momentPriority) {
        assertBound();
        // first and last are passed unchanged; requestMomentRange turns them into a start and a
        // count.
        return Futures.transformAsync(this.pendingBind, new FetchMomentRangeFunction(this, momentId, resolution, first, last, momentPriority), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchMomentLog(MomentId momentId) {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new FetchMomentLogFunction(this, momentId), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchMomentSubsetLog(MomentId momentId, int start, int end) {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new FetchMomentSubsetLogFunction(this, momentId, start, end), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchConsoleLog() {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new FetchConsoleLogFunction(this), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchSystemLog() {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new FetchSystemLogFunction(this), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchFrame(MomentId momentId) {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new FetchFrameFunction(this, momentId), MoreExecutors.directExecutor());
    }

    public ListenableFuture fetchFamiliarPersonThumbnail(long personId) {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new FetchThumbnailFunction(this, personId), MoreExecutors.directExecutor());
    }

    public ListenableFuture uploadFamiliarPeople(TrackingStatsBatch trackingStatsBatch) {
        assertBound();
        return Futures.transformAsync(this.pendingBind, new UploadFamiliarPeopleFunction(this, trackingStatsBatch), MoreExecutors.directExecutor());
    }

    @Inject
    TransferServiceClient() {
    }

    public void bindWithCallback(Context context, Runnable runnable) {
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(runnable);
        Preconditions.checkState(this.service == null, "already bound");
        // pendingBind and onBound are set before bindService, because the connection callback
        // completes the one and runs the other.
        this.pendingBind = SettableFuture.create();
        this.onBound = runnable;
        // Flag 1 is Context.BIND_AUTO_CREATE, so the system creates TransferService if needed; the
        // result arrives later in BoundServiceConnection.
        context.bindService(new Intent(context, TransferService.class), this.connection, 1);
    }

    /**
     * Precondition for every fetch method: the caller is on the main thread, and bindWithCallback
     * has been called since the last unbind or disconnect; otherwise IllegalStateException. It
     * does not require the connection to be complete.
     */
    void assertBound() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkState(isBinding());
    }

    ListenableFuture requestFamiliarPeopleUpload(TrackingStatsBatch trackingStatsBatch) {
        // The upload goes out at high priority; UploadResponseHandler processes the reply on the
        // completing thread.
        return Futures.transform(this.service.sendRequest("/familiar_people_upload", trackingStatsBatch, MomentPriority.PRIORITY_HIGH), UploadResponseHandler.INSTANCE, MoreExecutors.directExecutor());
    }

    ListenableFuture requestFamiliarPersonThumbnail(long personId) {
        // personId is the only value given to the TimingInfo builder that forms the request body.
        return Futures.transform(this.service.sendRequest("/fetch_familiar_person_thumbnail", (TimingInfo) ((ProtoBuilder) TimingInfo.DEFAULT_INSTANCE.newBuilderForType()).v(personId).g(), MomentPriority.PRIORITY_DEFAULT), ThumbnailResponseHandler.INSTANCE, MoreExecutors.directExecutor());
    }

    ListenableFuture requestFrame(MomentId momentId) {
        TransferService transferService = this.service;
        // The session id and type of momentId go into a Sample builder, which is wrapped in the
        // request body; requestMomentRange, requestMoment and requestMomentMetadata build the same
        // Sample.
        ProtoBuilder momentIdBuilder = ((ProtoBuilder) Sample.DEFAULT_INSTANCE.newBuilderForType()).w(momentId.getSessionId()).B(momentId.getType());
        return Futures.transform(transferService.sendRequest("/fetch_frame", (DetailWrapper) ((ProtoBuilder) DetailWrapper.DEFAULT_INSTANCE.newBuilderForType()).P(momentIdBuilder).g(), MomentPriority.PRIORITY_DEFAULT), FrameResponseHandler.INSTANCE, MoreExecutors.directExecutor());
    }

    ListenableFuture requestSystemLog() {
        TransferService transferService = this.service;
        // The reply goes through a SystemLogHandler that is given the service.
        return Futures.transform(transferService.sendRequest("/system_log", (ByteBuffer) null, MomentPriority.PRIORITY_DEFAULT), new SystemLogHandler(transferService), MoreExecutors.directExecutor());
    }

    ListenableFuture requestConsoleLog() {
        // Fetched through fetchLog at a fixed path, unlike the moment logs, whose paths carry the
        // moment's uuid and type.
        return this.service.fetchLog("/console_log");
    }

    ListenableFuture requestMomentSubsetLog(MomentId momentId, int start, int end) {
        TransferService transferService = this.service;
        // With type 3, start 0 and end 9, the path is "/<uuid>/3/0/9/moment_subset_log", where
        // <uuid> is momentId.toUuid().
        return transferService.fetchLog(String.format("/%s/%s/%s/%s/moment_subset_log", momentId.toUuid(), Integer.toString(momentId.getType()), Integer.toString(start), Integer.toString(end)));
    }

    ListenableFuture requestMomentLog(MomentId momentId) {
        TransferService transferService = this.service;
        // The path is "/<uuid>/<type>/moment_log", for example "/<uuid>/3/moment_log" for type 3.
        return transferService.fetchLog(String.format("/%s/%s/moment_log", momentId.toUuid(), Integer.toString(momentId.getType())));
    }

    ListenableFuture requestMomentRange(MomentId momentId, Resolution resolution, long first, long last, MomentPriority momentPriority) {
        TransferService transferService = this.service;
        ProtoBuilder momentIdBuilder = ((ProtoBuilder) Sample.DEFAULT_INSTANCE.newBuilderForType()).w(momentId.getSessionId()).B(momentId.getType());
        // last is inclusive: the builder gets first and the count last - first + 1, so first 100
        // and last 199 give a count of 100. The raw response future is returned without a handler,
        // at the caller's priority.
        return transferService.sendRequest("/fetch_moment", (MediaMetadata) ((ProtoBuilder) MediaMetadata.DEFAULT_INSTANCE.newBuilderForType()).R(momentIdBuilder).a(resolution).x(first).y((last - first) + 1L).g(), momentPriority);
    }

    ListenableFuture requestMoment(MomentId momentId, Resolution resolution) {
        TransferService transferService = this.service;
        ProtoBuilder momentIdBuilder = ((ProtoBuilder) Sample.DEFAULT_INSTANCE.newBuilderForType()).w(momentId.getSessionId()).B(momentId.getType());
        // Same path as requestMomentRange, but no start or count is set and the priority is always
        // the default.
        return transferService.sendRequest("/fetch_moment", (MediaMetadata) ((ProtoBuilder) MediaMetadata.DEFAULT_INSTANCE.newBuilderForType()).R(momentIdBuilder).a(resolution).g(), MomentPriority.PRIORITY_DEFAULT);
    }

    ListenableFuture requestMomentMetadata(MomentId momentId) {
        TransferService transferService = this.service;
        ProtoBuilder momentIdBuilder = ((ProtoBuilder) Sample.DEFAULT_INSTANCE.newBuilderForType()).w(momentId.getSessionId()).B(momentId.getType());
        // Metadata replies go through MomentMetadataHandler.
        return Futures.transform(transferService.sendRequest("/fetch_moment_metadata", (DetailEnvelope) ((ProtoBuilder) DetailEnvelope.DEFAULT_INSTANCE.newBuilderForType()).Q(momentIdBuilder).g(), MomentPriority.PRIORITY_DEFAULT), MomentMetadataHandler.INSTANCE, MoreExecutors.directExecutor());
    }
}
