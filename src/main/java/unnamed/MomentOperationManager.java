/*
 * Keeps a persisted queue of trash requests for moments and sends them to the camera in batches.
 * enqueueMoment stores each new request with its own SettableFuture in insertion order and saves
 * the list to preferences. processQueue sends the leading run of requests that share one action as
 * a single store call, but only when the first paired camera is connected and nothing is in
 * flight. The in-flight batch and its future wait in pendingMoments and pendingFuture.
 * ClearMomentsCallback handles success, and OperationFailureFunction receives failures. Most
 * public methods require ready and otherwise throw IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

public final class MomentOperationManager {
    /**
     * Insertion-ordered map from each TrashRequest to the SettableFuture created for it. Order
     * decides batching, and because requests are keys, an equal request is stored only once.
     */
    public final LinkedHashMap pendingOperations;
    /**
     * Gate checked by most operations; nothing in this class sets it to true.
     */
    public boolean ready;
    /**
     * First paired camera seen by refreshConnection; it keeps its last value when the store isn't
     * ready or no camera is listed.
     */
    private CameraState3 currentConnection;
    public final CameraSettingsStore momentService;
    public final Context context;
    public final SharedPreferences preferences;
    private final Executor mainExecutor;
    /**
     * Requests in the batch now in flight, or null when none; assigned together with
     * pendingFuture.
     */
    public List pendingMoments;
    /**
     * Future of the in-flight store call; while non-null, processQueue starts no other batch.
     */
    public ListenableFuture pendingFuture;
    
    /**
     * Receives the application context, a main-looper executor for success callbacks, the settings
     * store and the preferences used for persistence. The manager starts not ready with an empty
     * queue.
     */
    @Inject
    MomentOperationManager(@ApplicationContext final Context context, @MainLooper final Executor mainExecutor, final CameraSettingsStore momentService, final SharedPreferences preferences) {
        this.pendingOperations = new LinkedHashMap();
        this.ready = false;
        this.currentConnection = null;
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.momentService = momentService;
        this.preferences = preferences;
    }
    
    /**
     * Scans the queued request keys one by one, comparing the moment's proto with each request's
     * item. An unset item compares as MomentIdProto.DEFAULT_INSTANCE.
     */
    public final boolean hasPendingMoment(final MomentId momentId) {
        Preconditions.checkState(this.ready);
        final GeneratedMessageLite proto = momentId.toProto();
        for (final TrashRequest trashRequest : (Set<TrashRequest>) this.pendingOperations.keySet()) {
            if (proto.equals((trashRequest.item == null) ? MomentIdProto.DEFAULT_INSTANCE : trashRequest.item)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Delegates to hasPendingMoment; addOperation, sendPendingOperations, persist and
     * deleteMoments below likewise just forward to one method.
     */
    public final boolean hasPendingOperation(final MomentId momentId) {
        return hasPendingMoment(momentId);
    }

    public final void addOperation(final MomentId momentId, final MotionMetrics userActivity, final TrashAction trashAction) {
        enqueueMoment(momentId, userActivity, trashAction);
    }

    public final void sendPendingOperations() {
        processQueue();
    }

    public final void persist() {
        persistOperations();
    }

    /** Moments no longer on the camera: their pending operations are dropped. */
    public final void deleteMoments(final Set set) {
        cancelMoments(set);
    }

    /**
     * Converts the ids to protos, then cancels and removes each queued request whose item is among
     * them, saving the list as it goes.
     */
    public final void cancelMoments(final Set set) {
        Preconditions.checkState(this.ready);
        final Iterable map = Iterables.transform(set, (Function) momentId -> ((MomentId) momentId).toProto());
        final Set set2;
        // Both branches copy the lazily transformed protos into a HashSet, so each lookup below is
        // one hash probe and toProto runs once per id.
        if (map instanceof Collection) {
            set2 = new HashSet((Collection) Preconditions.checkNotNull(map));
        }
        else {
            final Iterator idIterator = map.iterator();
            set2 = new HashSet();
            Iterators.addAll(set2, idIterator);
        }
        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // map.
        final Iterator iterator = this.pendingOperations.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            final TrashRequest key = (TrashRequest)entry.getKey();
            // A matching request's future is cancelled with mayInterruptIfRunning false before its
            // entry is removed, so holders of that future see it cancelled.
            if (set2.contains((key.item == null) ? MomentIdProto.DEFAULT_INSTANCE : key.item)) {
                final Object[] array = new Object[2];
                final TrashAction forNumber = TrashAction.forNumber(((TrashRequest)entry.getKey()).count);
                array[0] = ((forNumber == null) ? TrashAction.UNSPECIFIED : forNumber);
                final TrashRequest key2 = (TrashRequest)entry.getKey();
                array[1] = ((key2.item == null) ? MomentIdProto.DEFAULT_INSTANCE : key2.item);
                ((SettableFuture)entry.getValue()).cancel(false);
                iterator.remove();
            }
            this.persistOperations();
        }
    }
    
    /**
     * Builds a TrashRequest from the id, action and optional metrics. Requests are keys compared
     * as protos, so one equal in item, action and metadata is ignored. The same moment with a
     * different action or metadata is queued as a separate request. New requests are saved, then
     * processQueue runs at once.
     */
    public final void enqueueMoment(final MomentId momentId, final MotionMetrics defaultInstance, final TrashAction trashAction) {
        Preconditions.checkState(this.ready);
        final Object[] args = {momentId, trashAction};
        final ProtoBuilder protoBuilder = ((ProtoBuilder)TrashRequest.DEFAULT_INSTANCE.newBuilderForType()).setItem(momentId.toProto()).setAction(trashAction);
        // A null metrics argument leaves metadata unset; it later reads back as
        // MotionMetrics.DEFAULT_INSTANCE when the batch is built.
        if (defaultInstance != null) {
            protoBuilder.setMetadata(defaultInstance);
        }
        final TrashRequest request = (TrashRequest)(GeneratedMessageLite)protoBuilder.build();
        // For a duplicate, nothing is stored, no new future is created and the queue is not
        // processed.
        if (this.pendingOperations.containsKey(request)) {
            final Object[] array = new Object[2];
            array[0] = ((request.item == null) ? MomentIdProto.DEFAULT_INSTANCE : request.item);
            final TrashAction forNumber = TrashAction.forNumber(request.count);
            array[1] = ((forNumber == null) ? TrashAction.UNSPECIFIED : forNumber);
        }
        else {
            this.pendingOperations.put(request, SettableFuture.create());
            this.persistOperations();
            this.processQueue();
        }
    }
    
    /**
     * Starts at most one batch per call. Requests stay in the map until onOperationSucceeded
     * removes them, so requests not yet sent remain queued for a later call.
     */
    public final void processQueue() {
        Preconditions.checkState(this.ready);
        // Refreshes currentConnection first so the connection check uses the latest paired camera.
        this.refreshConnection();
        if (this.currentConnection != null && this.currentConnection.connectionState() == ConnectionState.CONNECTED && this.pendingFuture == null && !this.pendingOperations.isEmpty()) {
            final ArrayList moments = new ArrayList();
            final ArrayList<MomentId> list = new ArrayList<MomentId>();
            final ArrayList<MotionMetrics> list2 = new ArrayList<MotionMetrics>();
            // Batch the leading operations that share the same action.
            for (final TrashRequest trashRequest : (Set<TrashRequest>) this.pendingOperations.keySet()) {
                if (!moments.isEmpty()) {
                    final TrashAction forNumber = TrashAction.forNumber(trashRequest.count);
                    final TrashAction trashAction = (forNumber == null) ? TrashAction.UNSPECIFIED : forNumber;
                    final TrashAction forNumber2 = TrashAction.forNumber(((TrashRequest)moments.get(0)).count);
                    // For example, queued actions A, A, B, A give a batch of the first two; the B
                    // request stops the loop, and the last A waits for a later call.
                    if (trashAction != ((forNumber2 == null) ? TrashAction.UNSPECIFIED : forNumber2)) {
                        break;
                    }
                }
                final Object[] array = new Object[2];
                array[0] = ((trashRequest.item == null) ? MomentIdProto.DEFAULT_INSTANCE : trashRequest.item);
                final TrashAction forNumber3 = TrashAction.forNumber(trashRequest.count);
                array[1] = ((forNumber3 == null) ? TrashAction.UNSPECIFIED : forNumber3);
                moments.add(trashRequest);
                // The request, id and metadata lists stay index-aligned, so list2.get(i) belongs
                // to list.get(i).
                list.add(MomentId.fromProto((trashRequest.item == null) ? MomentIdProto.DEFAULT_INSTANCE : trashRequest.item));
                list2.add((trashRequest.metadata == null) ? MotionMetrics.DEFAULT_INSTANCE : trashRequest.metadata);
            }
            final Object[] array2 = new Object[1];
            array2[0] = moments.size();
            final TrashAction forNumber4 = TrashAction.forNumber(((TrashRequest)moments.get(0)).count);
            ListenableFuture listenableFuture;
            // Dispatches on the action's ordinal. Ordinal 0 passes a message to L.e and throws
            // IllegalArgumentException. Ordinals 1 and 2 send ids with their metadata, and 3 sends
            // ids only.
            switch (((forNumber4 == null) ? TrashAction.UNSPECIFIED : forNumber4).ordinal()) {
                case 0: {
                    L.e("links.moment.pmm", "Unspecified moment operation type");
                    throw new IllegalArgumentException();
                }
                case 1: {
                    listenableFuture = this.momentService.setAllPairs(list, list2);
                    break;
                }
                case 2: {
                    listenableFuture = this.momentService.setListPairs(list, list2);
                    break;
                }
                case 3: {
                    listenableFuture = this.momentService.setAll(list);
                    break;
                }
                default: {
                    listenableFuture = null;
                    break;
                }
            }
            // Both fields are set before callbacks are attached because the success path reads
            // them.
            this.pendingMoments = moments;
            this.pendingFuture = listenableFuture;
            // The success transform runs on the main executor. Any Exception from the store call
            // or from that transform goes, with this batch, to OperationFailureFunction on the
            // direct executor.
            Futures.catching(Futures.transform(listenableFuture, new ClearMomentsCallback(this), this.mainExecutor), Exception.class, new OperationFailureFunction(this, moments), MoreExecutors.directExecutor());
        }
    }
    
    /**
     * Clears the in-flight state but leaves the requests queued, so the following processQueue
     * builds a batch from them again.
     */
    final void retry() {
        this.pendingMoments = null;
        this.pendingFuture = null;
        this.processQueue();
    }
    
    /**
     * Requires pendingMoments to hold the sent batch. Each request's future is linked with
     * setFuture to the store call's future, so callers get that call's result. Each request is
     * then removed, the list saved, the in-flight state cleared and the next batch started.
     */
    final void onOperationSucceeded() {
        for (final TrashRequest trashRequest : (List<TrashRequest>) this.pendingMoments) {
            ((SettableFuture)this.pendingOperations.get(trashRequest)).setFuture(this.pendingFuture);
            this.pendingOperations.remove(trashRequest);
        }
        this.persistOperations();
        this.pendingMoments = null;
        this.pendingFuture = null;
        this.processQueue();
    }
    
    /**
     * Only acts when ready and the store reports ready; the first listed paired camera becomes the
     * current connection.
     */
    final void refreshConnection() {
        if (this.ready && this.momentService.isReady()) {
            final List listPairedCameras = this.momentService.listPairedCameras();
            if (listPairedCameras.size() > 0) {
                this.currentConnection = (CameraState3)listPairedCameras.get(0);
            }
        }
    }
    
    /**
     * Rewrites the whole queue, in map order, as one TrashItemList under the
     * "moment_operations_list" preference key, replacing the earlier stored list.
     */
    public final void persistOperations() {
        final GeneratedMessageLite defaultInstance = TrashItemList.DEFAULT_INSTANCE;
        final ProtoBuilder protoBuilder = (ProtoBuilder)defaultInstance.newBuilderForType();
        protoBuilder.mergeFrom(defaultInstance);
        final ProtoBuilder protoBuilder2 = protoBuilder;
        for (final TrashRequest trashRequest : (Set<TrashRequest>) this.pendingOperations.keySet()) {
            protoBuilder2.addItems(trashRequest);
        }
        ProtoUtil.writeProtoPref(this.preferences, "moment_operations_list", (GeneratedMessageLite)protoBuilder2.build());
    }
}
