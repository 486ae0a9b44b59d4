/*
 * Keeps an in-memory list of a single paired camera's moments, transfers new ones one at a time
 * into a content cache, and serves reads of cached moment data to listeners and renderers. start()
 * and stop() bracket all work: start restores saved trash and delete operations, loads moments
 * already in the cache, and connects the camera and transfer clients; stop undoes these steps in
 * reverse order. Event-bus events and requestSyncAll lead to refreshCameraState, which starts one
 * sync at a time through syncFuture. processNextMoment takes the head of momentQueue as
 * currentOperation, fetches its title frame and metadata, and reports the outcome through success
 * and failure handlers on the main executor. Read requests such as readContent, getArchive and
 * warmCache look in the cache on fetchExecutor and fall back to handlers that fetch from the
 * device.
 */
package com.google.android.apps.cerebra.links.transfer;

import com.google.android.apps.cerebra.links.moment.MomentSource$ThrottledException;
import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceInactiveException;
import android.content.Context;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.CameraState3;
import unnamed.ConnectionState;
import unnamed.ThrottleName;
import unnamed.CameraStateWrapper;
import unnamed.CameraListChangedBase;
import unnamed.MomentListChangedBase;
import unnamed.NewMomentBase;
import unnamed.CameraSettingsStore;
import unnamed.CacheKey;
import unnamed.LockTable;
import unnamed.CacheMetadata;
import unnamed.SemaphoreReleaseTask;
import unnamed.ContentType;
import unnamed.QueryResult;
import unnamed.ScratchFile;
import unnamed.CaptureSettings;
import unnamed.SaveState;
import unnamed.MomentsHomeListener;
import unnamed.MomentId;
import unnamed.Moment;
import unnamed.MomentType;
import unnamed.MomentProtoBuilder;
import unnamed.MomentRenderParams;
import unnamed.MomentsInactiveListener;
import unnamed.MomentListener;
import unnamed.MomentPriority;
import unnamed.SaveStatus;
import unnamed.SettingsStore;
import unnamed.HorizonCorrectionOption;
import unnamed.ProtoUtil;
import unnamed.StabilizationTypeOptionEvent;
import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.MomentRequests;
import unnamed.LowStorageChecker;
import unnamed.PendingTransferEventValue;
import unnamed.PendingMoment;
import unnamed.PendingMomentRequestParameters;
import unnamed.PendingMomentRequestParametersBuilder;
import unnamed.MomentQueue;
import unnamed.MomentOperationManager;
import unnamed.ConnectionRefreshRunnable;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.CameraConnectCallback;
import unnamed.MomentLoadFunction;
import unnamed.CacheLoadCallback;
import unnamed.SyncStepFunction;
import unnamed.SyncCompleteFunction;
import unnamed.RemoveMomentsTask;
import unnamed.LoadContentTask;
import unnamed.FrameInfoFilter;
import unnamed.ProcessMomentFunction;
import unnamed.SyncSuccessHandler;
import unnamed.AddMomentFailureHandler;
import unnamed.MomentContentFetcher;
import unnamed.FetchTitleFrameFailureHandler;
import unnamed.FetchMetadataFailureHandler;
import unnamed.RetryContentFetchFailureHandler;
import unnamed.ReadRangeFailureHandler;
import unnamed.MediaHeadersFallback;
import unnamed.CameraConnectedHandler;
import unnamed.SyncFinishedHandler;
import unnamed.ConnectionRestoredEvent;
import unnamed.CameraDisconnectedEvent;
import unnamed.TransferServiceClient;
import unnamed.MetadataCallback;
import unnamed.TrashRequest;
import unnamed.TrashAction;
import unnamed.TrashItemList;
import unnamed.TrashItemMetadataList;
import unnamed.TrashItem;
import com.google.common.io.Files;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import com.google.protobuf.Parser;
import unnamed.Envelope;
import unnamed.IntMessage;
import unnamed.Resolution;
import unnamed.ItemList4;
import unnamed.OrientationSettings;
import unnamed.OrientationMode;
import unnamed.GeoTimestamp;
import unnamed.Session;
import unnamed.Step;
import unnamed.PictureType;
import unnamed.Details;
import unnamed.Segment;
import unnamed.Segments;
import unnamed.Recording;
import unnamed.MotionMetrics;
import unnamed.ScaleRange;
import unnamed.Frame;
import unnamed.Timing2;
import unnamed.CaptureKind;
import unnamed.ExposureSettings;
import unnamed.BurstStats;
import unnamed.CameraSettings4;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import unnamed.CaptureTimings;
import unnamed.MomentRendererHolder;
import unnamed.MediaInfo;
import unnamed.TimeInterval;
import unnamed.Timestamp;
import unnamed.TimeSpan;
import javax.inject.Provider;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The public entry points that call ProtoUtil.isMainThread() require the main thread; background
 * lambdas only touch the cache and hand results back through mainExecutor, so the maps, sets and
 * queue below are changed from the main thread in the shown code.
 */
public class StreamingMomentSource implements MomentSource {
  /**
   * Notification loops walk this list by index after reading its size once, so a listener added
   * during a notification pass is not called in that pass.
   */
  public final ArrayList<MomentListener> listeners;
  /**
   * Moments that are loaded and visible to listeners, keyed by id; addMoments fills it,
   * removeMoments and flushMoments empty it, and getMoment, getMoments and the delete and trash
   * checks read it.
   */
  public Map<MomentId, Moment> moments;
  /**
   * Moments waiting for transfer; processNextMoment removes the head and also removes the id from
   * the queue's momentsById map, so both structures must be changed together, as flushMoments
   * does.
   */
  public final MomentQueue momentQueue;
  /**
   * The one transfer in progress, or null when idle; processNextMoment starts new work only while
   * it is null, and stop puts it back into momentQueue.
   */
  public PendingMoment currentOperation;
  /**
   * Counted by getMomentCount and checked by isKnownMoment; cleared only by flushMoments among the
   * shown methods.
   */
  public Set<MomentId> pendingMoments;
  /**
   * Last known state of the single paired camera, or null when there is none, when more than one
   * is paired, or after stop; the throttle checks treat null as not throttled.
   */
  public CameraState3 camera;
  public MomentRenderer renderer;
  private FrameStabilizer frameStabilizer;
  public boolean started;
  public AtomicLong nextRequestId;
  /**
   * Non-null while the startup cache load or a sync is still running; refreshCameraState then sets
   * pendingRefresh instead of starting a second sync, and onSyncFinished clears it.
   */
  private ListenableFuture syncFuture;
  /**
   * Reference count of requestSyncAll callers, balanced by releaseSyncAll; only the move from zero
   * to one triggers work.
   */
  public int syncRequestCount;
  /**
   * Set when an event reports that the connection has become active; it is not reset by the shown
   * code.
   */
  public boolean wasActive;
  /**
   * Records that refreshCameraState ran while a sync was in progress, so onSyncFinished must run
   * it again once that sync completes.
   */
  private boolean pendingRefresh;
  /**
   * Cleared together with fetchedMoments when the first sync request arrives and when the moment
   * list is flushed.
   */
  public final Set<MomentId> requestedMoments;
  public final Map fetchedMoments;
  /**
   * Created in start and shut down and set to null in stop; the entry points that use it check
   * started first.
   */
  public ListeningExecutorService fetchExecutor;
  private ListeningExecutorService ioExecutor;

  /**
   * Continuations that touch this object's state run here, which keeps them on the main thread
   * that the isMainThread checks require.
   */
  @MainLooper
  @Inject
  public Executor mainExecutor;
  @Inject
  public Set<MetadataCallback> momentMetadataHandlers;
  @Inject
  public EventBus bus;
  @Inject
  public CameraSettingsStore cameraServiceClient;
  @Inject
  public TransferServiceClient transferServiceClient;
  @Inject
  public CacheStore cacheStore;
  @Inject
  public MomentRendererHolder momentRendererFactory;
  @Inject
  public Provider frameStabilizerProvider;
  @Inject
  public SettingsStore settingsManager;
  @Inject
  public LowStorageChecker storageUtil;
  /**
   * Holds pending trash, delete and restore operations, persists them in preferences, and sends
   * them when a sync starts; its ready flag is set by start and cleared by stop.
   */
  @Inject
  public MomentOperationManager persistentMomentManager;

  @ApplicationContext @Inject
  public Context context;

  /**
   * When false, trashMoment falls back to a permanent delete and restoreMoment only logs an error.
   */
  @Inject @Named("enableTrashComms")
  public BooleanConfig enableTrashComms;

  /**
   * When false, warmCache succeeds at once with a null value and does no work.
   */
  @Inject @Named("enableCacheWarming")
  public BooleanConfig enableCacheWarming;

  /**
   * When true, loadMomentFromCache always throws, so no moment is loaded from the cache at
   * startup.
   */
  @Inject @Named("alwaysFetchMomentMetadata")
  public BooleanConfig alwaysFetchMomentMetadata;

  /**
   * When true, readContent skips both cache lookups and always goes to ReadRangeFailureHandler.
   */
  @Inject @Named("alwaysFetchMomentContent")
  public BooleanConfig alwaysFetchMomentContent;

  @Inject public AnalyticsReporter analyticsReporter;

  /**
   * Only empty collections are created here; the executors, renderer and frame stabilizer stay
   * null until start, so nothing that uses them may run before start.
   */
  @Inject
  public StreamingMomentSource() {
    this.listeners = new ArrayList<>();
    this.moments = new HashMap<>();
    this.momentQueue = new MomentQueue();
    this.currentOperation = null;
    this.pendingMoments = new HashSet<>();
    this.camera = null;
    this.renderer = null;
    this.frameStabilizer = null;
    this.started = false;
    this.nextRequestId = new AtomicLong();
    this.syncFuture = null;
    this.pendingRefresh = false;
    this.requestedMoments = new HashSet<>();
    this.fetchedMoments = new HashMap<>();
  }

  /**
   * Must run on the main thread; a second start without stop only logs an error. The order
   * matters: the bus is registered and the executors exist before any work is queued, the renderer
   * must report ready or checkState throws, and the operation manager must not already be ready,
   * so start and stop have to alternate.
   */
  @Override
  public final void start() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    L.i("links.moment.source", "Started");
    if (this.started) {
      L.e("links.moment.source", "Tried to start an active MomentSource.");
    } else {
      this.started = true;
      this.bus.register(this);
      // Because the work queue is unbounded, ThreadPoolExecutor never grows past its 5 core
      // threads; the maximum of 10 threads applies only when the queue is full.
      this.fetchExecutor = MoreExecutors.listeningDecorator(new ThreadPoolExecutor(5, 10, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue()));
      this.ioExecutor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
      this.renderer = this.momentRendererFactory.acquire();
      Preconditions.checkState(this.renderer.isReady());
      // The stabilizer is used by stabilize and writeStabilizedTitleArchive and released with
      // nativeDispose in stop.
      this.frameStabilizer = (FrameStabilizer) this.frameStabilizerProvider.get();
      MomentOperationManager operationManager = this.persistentMomentManager;
      Preconditions.checkState(!operationManager.ready);
      operationManager.ready = true;
      // Operations are restored from one of two preference keys: "deleted_moments" is used when it
      // holds items, and "moment_operations_list" otherwise.
      TrashItemMetadataList deletedMoments = (TrashItemMetadataList) ProtoUtil.readProtoPref(operationManager.preferences,
          "deleted_moments", TrashItemMetadataList.DEFAULT_INSTANCE);
      boolean restoredDeleted;
      // An empty legacy list means restoredDeleted stays false, and the saved operations list is
      // read below instead.
      if (deletedMoments.items_.isEmpty()) {
        restoredDeleted = false;
      } else {
        (new Object[1])[0] = deletedMoments.items_.size();
        ProtoBuilder operations = (ProtoBuilder) TrashItemList.DEFAULT_INSTANCE.newBuilderForType();
        for (TrashItem item : (Iterable<TrashItem>) deletedMoments.items_) {
          // Each legacy item becomes a DELETE request whose MomentId is built from the item's
          // dateMs, expirationMs and status, with default MotionMetrics when the item has none;
          // three stored items yield three pending operations.
          MomentId id = MomentId.create(item.dateMs_, item.expirationMs_, item.status_);
          operations.addItems((TrashRequest) (GeneratedMessageLite) ((ProtoBuilder) TrashRequest.DEFAULT_INSTANCE.newBuilderForType()).setItem(id.toProto())
              .setMetadata(item.metrics_ == null ? MotionMetrics.DEFAULT_INSTANCE : item.metrics_)
              .setAction(TrashAction.DELETE).g());
        }
        // Restoring assumes a fresh manager; the checkState throws if operations were already
        // queued before start.
        Preconditions.checkState(operationManager.pendingOperations.isEmpty(), "Cannot restore when there are existing pending operations.");
        for (TrashRequest request : (List<TrashRequest>) ((TrashItemList) operations.build()).items_) {
          // Each restored request gets its own unresolved SettableFuture, which stop cancels if it
          // is still pending.
          operationManager.pendingOperations.put(request, SettableFuture.create());
        }
        (new Object[1])[0] = operationManager.pendingOperations.size();
        // The converted operations are written back through the manager right away.
        operationManager.persist();
        restoredDeleted = true;
      }
      if (!restoredDeleted) {
        TrashItemList savedOperations = (TrashItemList) ProtoUtil.readProtoPref(operationManager.preferences,
            "moment_operations_list", TrashItemList.DEFAULT_INSTANCE);
        Preconditions.checkState(operationManager.pendingOperations.isEmpty(), "Cannot restore when there are existing pending operations.");
        for (TrashRequest request : (Iterable<TrashRequest>) savedOperations.items_) {
          operationManager.pendingOperations.put(request, SettableFuture.create());
        }
        (new Object[1])[0] = operationManager.pendingOperations.size();
      }
      // The moment service is bound only after pendingOperations has been filled.
      operationManager.momentService.bind(operationManager.context, new ConnectionRefreshRunnable(operationManager));
      // The startup cache load is stored in syncFuture, so any refreshCameraState call that
      // arrives while it runs is deferred through pendingRefresh instead of racing it.
      this.syncFuture = Futures.transform(this.fetchExecutor.submit(() -> {
        // Converts moments cached with a single media header to the media headers list.
        for (MomentId storedId : (List<MomentId>) this.cacheStore.getMomentIds()) {
          // Both header forms are looked up in one query; the QueryResult must be released, which
          // the finally below ensures on every path.
          QueryResult headers = this.cacheStore.lookupMoment(storedId, ContentType.MEDIA_HEADER, ContentType.MEDIA_HEADERS);
          try {
            // Converts only moments that have a MEDIA_HEADER entry and no MEDIA_HEADERS entry, so
            // a moment already converted is skipped on later starts.
            if (headers.hasKey(CacheKey.forMoment(storedId, ContentType.MEDIA_HEADER))
                && !headers.hasKey(CacheKey.forMoment(storedId, ContentType.MEDIA_HEADERS))) {
              Segments mediaHeaders = buildMediaHeaders((Details) headers.openContent(
                  CacheKey.forMoment(storedId, ContentType.MEDIA_HEADER), (Parser) Details.DEFAULT_INSTANCE.getParserForType()));
              ScratchFile file = this.cacheStore.newScratchFile();
              try {
                file.writeContent(mediaHeaders);
                this.cacheStore.storeMoment(storedId, ContentType.MEDIA_HEADERS, file);
              } catch (IOException e) {
                // A write failure is only logged; MEDIA_HEADERS is then still absent, so the same
                // moment is tried again on the next start.
                L.e("links.moment.source", "Failed to update MediaHeader in cache %s", storedId);
              } finally {
                // The scratch file is released whether or not storing succeeded.
                file.release();
              }
            }
          } finally {
            headers.release();
          }
        }
        List loaded = new ArrayList<>();
        for (MomentId cachedId : (List<MomentId>) this.cacheStore.getMoments()) {
          // Moments already in the map, queue, current operation or pending set are skipped, as
          // are moments with a pending operation, so a moment queued for deletion is not loaded
          // back from the cache.
          if (!isKnownMoment(cachedId)) {
            L.i("links.moment.source", "Loading moment from cache: %s", cachedId);
            try {
              Moment moment = loadMomentFromCache(cachedId);
              (new Object[1])[0] = cachedId;
              loaded.add(moment);
            } catch (IOException e) {
              L.e("links.moment.source", e, "Moment %s failed to load from cache.", cachedId);
            }
          }
        }
        // The loaded list is passed to CacheLoadCallback on the main executor.
        return loaded;
      }), new CacheLoadCallback(this), this.mainExecutor);
      // Attaches SyncFinishedHandler to the startup load that was just stored in syncFuture.
      this.watchSyncFuture();
      SettableFuture clientInit = SettableFuture.create();
      // clientInit completes once the camera service client calls back after connecting, and
      // CameraConnectedHandler then runs on the main executor.
      this.cameraServiceClient.connect(this.context, () -> clientInit.set(null));
      this.transferServiceClient.bind(this.context);
      Futures.addCallback(clientInit, new CameraConnectedHandler(this), this.mainExecutor);
    }
  }

  /**
   * Must run on the main thread; stop without start only logs an error. The steps undo start:
   * unregister from the bus, put interrupted work back in the queue, cancel the sync, save and
   * cancel pending operations, then shut down the executors, the stabilizer, the renderer and the
   * clients.
   */
  @Override
  public final void stop() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    L.i("links.moment.source", "Stopped");
    if (!this.started) {
      L.e("links.moment.source", "Tried to stop an inactive MomentSource.");
    } else {
      this.started = false;
      this.bus.unregister(this);
      this.camera = null;
      if (this.currentOperation != null) {
        // A fresh PendingMoment is built from the same parameters and moment and added to
        // momentQueue, which stop does not clear, so the transfer can run again after a later
        // start.
        PendingMoment oldOp = new PendingMoment(this.currentOperation.parameters, this.currentOperation.moment);
        this.momentQueue.add(oldOp);
        this.currentOperation = null;
      }

      this.pendingRefresh = false;
      if (this.syncFuture != null) {
        // cancel(false) does not interrupt a task that is already running; it only marks the
        // future cancelled.
        this.syncFuture.cancel(false);
      }

      MomentOperationManager operationManager = this.persistentMomentManager;
      Preconditions.checkState(operationManager.ready);
      operationManager.ready = false;
      // A send that is still running is cancelled, and its batch of moments and its future are
      // dropped.
      if (operationManager.pendingFuture != null && !operationManager.pendingFuture.isDone()) {
        operationManager.pendingFuture.cancel(false);
        operationManager.pendingMoments = null;
        operationManager.pendingFuture = null;
      }
      // persist runs while pendingOperations still holds the operations, before they are cancelled
      // and cleared below.
      operationManager.persist();
      for (SettableFuture operation : (Collection<SettableFuture>) operationManager.pendingOperations.values()) {
        operation.cancel(false);
      }
      operationManager.pendingOperations.clear();
      operationManager.momentService.unbind(operationManager.context);
      // shutdown lets tasks already submitted finish but accepts no new ones; setting the field to
      // null means later use before the next start fails.
      this.fetchExecutor.shutdown();
      this.fetchExecutor = null;
      this.ioExecutor.shutdown();
      this.ioExecutor = null;
      // Frees the stabilizer's native resources; it has to be obtained again from the provider in
      // start.
      this.frameStabilizer.nativeDispose();
      this.frameStabilizer = null;
      this.renderer.dispose();
      this.renderer = null;
      this.cameraServiceClient.disconnect(this.context);
      this.transferServiceClient.unbind(this.context);
    }
  }

  /**
   * When the connection state and device id match the known camera, the code compares finer
   * details. If the active flag changes to active, it sets wasActive and does a full refresh; if
   * it changes to inactive, it only stores the new state. If the camera was throttled and the new
   * state no longer has THROTTLE_STOP_FOREGROUND_TRANSFER, it refreshes and resumes the queue. Any
   * other change of connection state or device gets a full refresh.
   */
  @Subscribe
  public void onEvent(CameraStateWrapper event) {
    (new Object[1])[0] = event;
    CameraState3 newState = event.getState();
    if (this.camera != null && this.camera.connectionState() == newState.connectionState()
        && this.camera.deviceId() == newState.deviceId()) {
      if (this.camera.isActiveConnection() != newState.isActiveConnection()) {
        if (newState.isActiveConnection()) {
          this.wasActive = true;
          this.refreshCameraState();
        } else {
          this.camera = newState;
        }
      } else if (this.camera != null && this.camera.isThrottled()
          && !newState.throttleNames().contains(ThrottleName.THROTTLE_STOP_FOREGROUND_TRANSFER)) {
        // Resuming here matters because processNextMoment refuses to start work while the
        // foreground-transfer throttle is present, so a lifted throttle would otherwise leave the
        // queue stalled.
        this.refreshCameraState();
        this.processNextMoment();
      } else {
        this.camera = newState;
      }
    } else {
      this.refreshCameraState();
    }
  }

  /**
   * A change in the paired camera list can change which camera is known, so the full refresh
   * re-checks the camera count.
   */
  @Subscribe
  public void onEvent(CameraListChangedBase event) {
    (new Object[1])[0] = event;
    this.refreshCameraState();
  }

  /**
   * A new moment on the camera leads to a refresh, which may start a sync.
   */
  @Subscribe
  public void onEvent(NewMomentBase event) {
    (new Object[1])[0] = event;
    this.refreshCameraState();
  }

  /**
   * A changed moment list on the camera leads to a refresh, which may start a sync.
   */
  @Subscribe
  public void onEvent(MomentListChangedBase event) {
    (new Object[1])[0] = event;
    this.refreshCameraState();
  }

  /**
   * Queued work is resumed first; then every listener is told the visibility computed by
   * isConnected, which still needs started and both transfer connections.
   */
  @Subscribe
  public void onEvent(ConnectionRestoredEvent event) {
    (new Object[1])[0] = event;
    this.processNextMoment();
    ArrayList<MomentListener> listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      MomentListener listener = listeners.get(i);
      listener.onVisibilityChanged(this.isConnected());
    }
  }

  /**
   * Listeners are told the current isConnected value; the queue and the camera state are left as
   * they are.
   */
  @Subscribe
  public void onEvent(CameraDisconnectedEvent event) {
    (new Object[1])[0] = event;
    ArrayList<MomentListener> listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      MomentListener listener = listeners.get(i);
      listener.onVisibilityChanged(this.isConnected());
    }
  }

  /**
   * This subscription receives the event and takes no further action.
   */
  @Subscribe
  public void onEvent(StabilizationTypeOptionEvent event) {
    (new Object[1])[0] = event;
  }

  /**
   * Duplicates are not filtered, so a listener added twice is notified twice per event.
   */
  @Override
  public final void addListener(MomentListener listener) {
    this.listeners.add(listener);
  }

  @Override
  public final void removeListener(MomentListener listener) {
    this.listeners.remove(listener);
  }

  /**
   * Counts loaded, queued, pending and in-progress moments; with 10 loaded, 3 queued, 1 pending
   * and a current operation, the result is 10 + 3 + 1 + 1 = 15.
   */
  @Override
  public final int getMomentCount() {
    int count = this.moments.size() + this.momentQueue.queue.size() + this.pendingMoments.size();
    return this.currentOperation != null ? count + 1 : count;
  }

  /**
   * Returns a new list, so callers may change it without touching the internal map.
   */
  @Override
  public final List getMoments() {
    return new ArrayList<>(this.moments.values());
  }

  @Override
  public final Moment getMoment(MomentId id) {
    return this.moments.get(id);
  }

  /**
   * Without content, MomentLoadFunction runs on the main executor after an already-completed
   * future. With content, LoadContentTask runs on fetchExecutor, and an IOException from it is
   * recovered by MomentContentFetcher on the main executor.
   */
  @Override
  public final ListenableFuture loadMoment(MomentId id, boolean fetchContent) {
    Object[] data = {id, fetchContent};
    return !fetchContent ? Futures.transformAsync(Futures.immediateFuture((Object) null), new MomentLoadFunction(this, id), this.mainExecutor)
        : Futures.catchingAsync(this.fetchExecutor.submit(new LoadContentTask(this, id)), IOException.class, new MomentContentFetcher(this, id), this.mainExecutor);
  }

  /**
   * Returns null unless the lookup reports no failures. Otherwise a stream is opened on the cached
   * file before the finally releases the query, and a file absent on disk surfaces as
   * FileNotFoundException.
   */
  @Override
  public final InputStream getPlaceholderImage(MomentId id) throws FileNotFoundException {
    (new Object[1])[0] = id;
    QueryResult content = this.cacheStore.lookupMoment(id, ContentType.PLACEHOLDER_IMAGE);
    try {
      if (!content.hasNoFailures()) {
        return null;
      }
      CacheKey key = CacheKey.forMoment(id, ContentType.PLACEHOLDER_IMAGE);
      Preconditions.checkState(!content.released);
      File file = (File) content.contentMap.get(key);
      return new FileInputStream(file);
    } finally {
      content.release();
    }
  }

  /**
   * Requires the main thread and a started source; unknown ids are ignored with a warning. The
   * operation is recorded before the moment leaves the map, so isKnownMoment keeps treating it as
   * known and the startup cache load cannot bring it back.
   */
  @Override
  public final void deleteMoment(MomentId id, MotionMetrics userActivity) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkState(this.started);
    if (!this.moments.containsKey(id)) {
      L.w("links.moment.source", "Ignoring delete of unknown moment: %s", id);
    } else {
      this.persistentMomentManager.addOperation(id, userActivity, TrashAction.DELETE);
      this.removeMoments(Collections.singletonList(id));
    }
  }

  /**
   * With trash comms off, the call becomes a permanent delete; otherwise it follows the same order
   * as deleteMoment but records a TRASH action.
   */
  @Override
  public final void trashMoment(MomentId id, MotionMetrics userActivity) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkState(this.started);
    if (!this.enableTrashComms.get()) {
      this.deleteMoment(id, userActivity);
    } else if (!this.moments.containsKey(id)) {
      L.w("links.moment.source", "Ignoring trash of unknown moment: %s", id);
    } else {
      this.persistentMomentManager.addOperation(id, userActivity, TrashAction.TRASH);
      this.removeMoments(Collections.singletonList(id));
    }
  }

  /**
   * Unlike delete and trash, the id is not checked against the map; a RESTORE operation is
   * recorded, and removeMoments still notifies listeners for the id.
   */
  @Override
  public final void restoreMoment(MomentId id) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkState(this.started);
    if (!this.enableTrashComms.get()) {
      L.e("links.moment.source", "Can't restore moment, trash comms not enabled");
    } else {
      this.persistentMomentManager.addOperation(id, null, TrashAction.RESTORE);
      this.removeMoments(Collections.singletonList(id));
    }
  }

  /**
   * Fails at once when stopped or when the id is unknown. Otherwise, on fetchExecutor, a null
   * settings value becomes the current default, a cached archive for that variant is returned if
   * present, and on an IOException the archive is built from cached parts and stored under the
   * same variant key.
   */
  @Override
  public final ListenableFuture getArchive(MomentId id, OrientationSettings settings) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    } else {
      (new Object[1])[0] = id;
      result = this.moments.get(id) == null ? Futures.immediateFailedFuture(new IllegalArgumentException()) : this.fetchExecutor.submit(() -> {
        OrientationSettings orientation = settings;
        (new Object[1])[0] = id;
        if (orientation == null) {
          orientation = defaultOrientationSettings();
        }
        ItemList4 archive;
        try {
          archive = readArchiveFromCache(id, orientation);
        } catch (IOException e) {
          // An IOException thrown while building leaves the lambda and fails the returned future.
          archive = buildArchiveFromCache(id, orientation);
          ScratchFile file = this.cacheStore.newScratchFile();
          try {
            file.writeContent(archive);
            // The variant key comes from settingsKey, so null settings and the current default
            // settings share one cache entry.
            this.cacheStore.store(CacheKey.forVariant(id, ContentType.ARCHIVE, settingsKey(orientation)), file);
          } finally {
            file.release();
          }
        }
        return archive;
      });
    }
    return result;
  }

  /**
   * Served from the cache only: when the description is not cached, the future fails with an
   * IOException and nothing is fetched from the camera.
   */
  @Override
  public final ListenableFuture getMomentDescription(MomentId momentId) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    } else {
      (new Object[1])[0] = momentId;
      result = this.fetchExecutor.submit(() -> {
        QueryResult content = this.cacheStore.lookupMoment(momentId, ContentType.MOMENT_DESCRIPTION);
        try {
          if (!content.hasNoFailures()) {
            L.e("links.moment.source", "Couldn't retrieve moment description for %s.", momentId);
            throw new IOException("Couldn't find content in cache.");
          }
          return (Recording) content.openContent(CacheKey.forMoment(momentId, ContentType.MOMENT_DESCRIPTION),
              (Parser) Recording.DEFAULT_INSTANCE.getParserForType());
        } finally {
          content.release();
        }
      });
    }
    return result;
  }

  /**
   * Fails at once when stopped or when the camera carries THROTTLE_STOP_FOREGROUND_TRANSFER;
   * otherwise it starts a full-resolution fetch as attempt 1.
   */
  @Override
  public final ListenableFuture fetchPlaceholderImage(MomentId momentId) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    } else if (this.camera != null && this.camera.isThrottled()
        && this.camera.throttleNames().contains(ThrottleName.THROTTLE_STOP_FOREGROUND_TRANSFER)) {
      result = Futures.immediateFailedFuture(new MomentSource$ThrottledException());
    } else {
      (new Object[1])[0] = momentId;
      result = this.requestPlaceholderImage(momentId, 1);
    }
    return result;
  }

  /**
   * Tries the cache on fetchExecutor and turns each cache miss into an IOException that
   * ReadRangeFailureHandler handles on the main executor. Fails at once when stopped or under the
   * foreground-transfer throttle. The moment may be null for an unknown id; it is only used for
   * the timelapse check and passed on to the handler.
   */
  @Override
  public final ListenableFuture readContent(MomentId id, long offset, long length, ByteBuffer data, MomentPriority priority) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new Exception("MomentSource not active."));
    } else if (this.camera != null && this.camera.isThrottled()
        && this.camera.throttleNames().contains(ThrottleName.THROTTLE_STOP_FOREGROUND_TRANSFER)) {
      result = Futures.immediateFailedFuture(new MomentSource$ThrottledException());
    } else {
      Object[] args = {id, offset, length};
      Moment moment = this.moments.get(id);
      // For offset 4096 and length 1024 the first lookup is for the exact range entry (4096,
      // 1024); if that is absent, the full RAW_CONTENT entry is read at offset 4096 for 1024
      // bytes.
      CacheKey rangeKey = CacheKey.forRange(id, ContentType.RAW_CONTENT, offset, length);
      result = Futures.catchingAsync(this.fetchExecutor.submit(() -> {
        if (this.alwaysFetchMomentContent.get()) {
          throw new IOException("Content not present in cache");
        }
        // Timelapse moments always bypass the cache and go to the failure handler.
        if (moment != null && moment.getMomentType() == MomentType.MOMENT_TYPE_TIMELAPSE) {
          throw new IOException("Skipping cache for timelapse moment content");
        }
        QueryResult rangeContent = this.cacheStore.lookup(rangeKey);
        try {
          if (rangeContent.hasNoFailures()) {
            (new Object[1])[0] = rangeContent;
            // A cached range entry holds only that range, so it is read with the arguments 0 and 0
            // instead of the caller's offset and length.
            return rangeContent.readRange(rangeKey, 0L, 0L, data);
          }
        } finally {
          rangeContent.release();
        }
        QueryResult fullContent = this.cacheStore.lookupMoment(id, ContentType.RAW_CONTENT);
        try {
          if (fullContent.hasNoFailures()) {
            (new Object[1])[0] = fullContent;
            return fullContent.readRange(CacheKey.forMoment(id, ContentType.RAW_CONTENT), offset, length, data);
          }
        } finally {
          fullContent.release();
        }
        // Reaching this point means neither the range nor the full content is cached, which sends
        // the read to the failure handler.
        throw new IOException("Content not present in cache");
      }), IOException.class, new ReadRangeFailureHandler(this, priority, offset, length, id, moment, rangeKey, data), this.mainExecutor);
    }
    return result;
  }

  /**
   * The checks run in this order: stopped, warming disabled (success with null),
   * THROTTLE_STOP_BACKGROUND_TRANSFER, not connected, unknown moment. Warming uses the background
   * throttle where the foreground reads use the foreground one. The lambda yields the cached media
   * headers, or null when they are absent, and MediaHeadersFallback continues from there.
   */
  @Override
  public final ListenableFuture warmCache(MomentId id) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    } else if (!this.enableCacheWarming.get()) {
      result = Futures.immediateFuture((Object) null);
    } else if (this.camera != null && this.camera.isThrottled()
        && this.camera.throttleNames().contains(ThrottleName.THROTTLE_STOP_BACKGROUND_TRANSFER)) {
      result = Futures.immediateFailedFuture(new MomentSource$ThrottledException());
    } else if (!this.isConnected()) {
      result = Futures.immediateFailedFuture(new TransferService.DeviceNotConnectedException());
    } else {
      (new Object[1])[0] = id;
      Moment moment = this.moments.get(id);
      if (moment == null) {
        L.e("links.moment.source", "Unknown moment identifier with list size %d -- %s",
            Integer.valueOf(this.moments.size()), id);
        result = Futures.immediateFailedFuture(new IllegalArgumentException("Unknown moment: " + String.valueOf(id)));
      } else {
        // With directExecutor, MediaHeadersFallback runs on the fetch thread that completed the
        // lookup, not on the main thread.
        result = Futures.transformAsync(this.fetchExecutor.submit(() -> {
          QueryResult content = this.cacheStore.lookupMoment(id, ContentType.MEDIA_HEADERS);
          try {
            if (!content.hasNoFailures()) {
              return null;
            }
            return (Segments) content.openContent(CacheKey.forMoment(id, ContentType.MEDIA_HEADERS),
                (Parser) Segments.DEFAULT_INSTANCE.getParserForType());
          } finally {
            content.release();
          }
        }), new MediaHeadersFallback(this, id, moment), MoreExecutors.directExecutor());
      }
    }
    return result;
  }

  /**
   * Reference counted: with two callers the count goes 1 then 2, and only the first call clears
   * the requested and fetched sets and refreshes; later calls only raise the count.
   */
  @Override
  public final void requestSyncAll() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ++this.syncRequestCount;
    (new Object[1])[0] = this.syncRequestCount;
    if (this.syncRequestCount == 1) {
      this.fetchedMoments.clear();
      this.requestedMoments.clear();
      this.refreshCameraState();
    }
  }

  /**
   * Only decrements; reaching zero starts no work. Dropping below zero throws
   * IllegalStateException after the count has already been lowered.
   */
  @Override
  public final void releaseSyncAll() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    --this.syncRequestCount;
    (new Object[1])[0] = this.syncRequestCount;
    if (this.syncRequestCount < 0) {
      Preconditions.checkState(false, "More release() calls than request() for syncing all moments.");
    }
  }

  /**
   * All three must hold: started, bound to the transfer service, and the peer connected; stop
   * therefore makes this false at once.
   */
  @Override
  public final boolean isConnected() {
    return this.started && this.transferServiceClient.isConnected() && this.transferServiceClient.isPeerConnected();
  }

  /**
   * Fails when stopped and yields false for ids not in the map. If the lookup of both headers and
   * full raw content reports no failures, the result is true; with no headers it is false;
   * otherwise every track step range must be cached.
   */
  @Override
  public final ListenableFuture isContentCached(MomentId momentId) {
    return !this.started ? Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException())
        : !this.moments.containsKey(momentId) ? Futures.immediateFuture(Boolean.valueOf(false)) : this.fetchExecutor.submit(() -> {
          QueryResult content = this.cacheStore.lookupMoment(momentId, ContentType.MEDIA_HEADERS, ContentType.RAW_CONTENT);
          Segments headers;
          try {
            if (content.hasNoFailures()) {
              return true;
            }
            if (!content.hasKey(CacheKey.forMoment(momentId, ContentType.MEDIA_HEADERS))) {
              return false;
            }
            headers = (Segments) content.openContent(CacheKey.forMoment(momentId, ContentType.MEDIA_HEADERS),
                (Parser) Segments.DEFAULT_INSTANCE.getParserForType());
          } finally {
            content.release();
          }
          List keys = new ArrayList<>();
          for (int i = 0; i < headers.segments.size(); i++) {
            Segment segment = (Segment) headers.segments.get(i);
            for (Step step : (Iterable<Step>) MomentRequests.buildTrack("",
                segment.details == null ? Details.DEFAULT_INSTANCE : segment.details, segment.index, segment.startFrame).steps) {
              // A step's end offset is inclusive, so start 100 and end 199 give a range of length
              // 199 - 100 + 1 = 100, matching the keys readContent uses for ranges.
              keys.add(CacheKey.forRange(momentId, ContentType.RAW_CONTENT, step.startOffset, step.endOffset - step.startOffset + 1));
            }
          }
          try {
            // The second lookup reuses content; the first result was already released in the
            // finally above.
            content = this.cacheStore.lookup((CacheKey[]) keys.toArray(new CacheKey[0]));
            return content.hasNoFailures();
          } finally {
            content.release();
          }
        });
  }

  /**
   * Wraps one Details message as a single segment at offset 0 and start frame 0; used by the
   * startup conversion and when metadata carries only single details.
   */
  private static Segments buildMediaHeaders(Details details) {
    return (Segments) (GeneratedMessageLite) ((ProtoBuilder) Segments.DEFAULT_INSTANCE.newBuilderForType())
        .addSegment(((ProtoBuilder) Segment.DEFAULT_INSTANCE.newBuilderForType()).setSegmentOffset(0).setSegmentStartFrame(0).setSegmentDetails(details)).g();
  }

  /**
   * Does nothing unless the source is started, the camera service is ready and the transfer
   * service is connected. Zero or several paired cameras clear the camera and flush everything,
   * including cached content. Exactly one connected camera starts a sync: pending operations are
   * sent, then SyncStepFunction and SyncCompleteFunction run on the main executor.
   */
  public final void refreshCameraState() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    if (this.started && this.cameraServiceClient.isReady() && this.transferServiceClient.isConnected()) {
      List cameras = this.cameraServiceClient.getPairedCameras();
      if (cameras.size() <= 0) {
        this.camera = null;
        this.flushMoments();
      } else if (cameras.size() > 1) {
        L.e("links.moment.source", "Expected a single paired camera, but found %d", Integer.valueOf(cameras.size()));
        this.camera = null;
        this.flushMoments();
      } else {
        this.camera = (CameraState3) cameras.get(0);
        if (this.camera.connectionState() == ConnectionState.CONNECTED) {
          if (this.syncFuture != null) {
            // A sync or the startup load is running, so the refresh is deferred; onSyncFinished
            // repeats it once the current future completes.
            this.pendingRefresh = true;
          } else {
            MomentOperationManager operationManager = this.persistentMomentManager;
            Preconditions.checkState(operationManager.ready);
            (new Object[1])[0] = operationManager.pendingOperations.size();
            operationManager.sendPendingOperations();
            // whenAllComplete waits for every operation whether it succeeds or fails, so one
            // failed operation still lets the sync go on; with no operations the chain starts from
            // an already-completed future.
            ListenableFuture removeMomentFuture = operationManager.pendingOperations.isEmpty() ? Futures.immediateFuture((Object) null)
                : Futures.whenAllComplete((Iterable) operationManager.pendingOperations.values()).call(Callables.returning(null), MoreExecutors.directExecutor());
            // This set is created per sync and handed only to SyncCompleteFunction.
            HashSet movedMoments = new HashSet<>();
            this.syncFuture = Futures.transform(Futures.transformAsync(removeMomentFuture, new SyncStepFunction(this), this.mainExecutor),
                new SyncCompleteFunction(this, movedMoments), this.mainExecutor);
            this.watchSyncFuture();
          }
        }
      }
    }
  }

  /**
   * Both futures stored in syncFuture end in a transform on mainExecutor, and stop cancels on the
   * main thread, so the direct executor keeps SyncFinishedHandler on the main thread that
   * onSyncFinished requires.
   */
  private final void watchSyncFuture() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Futures.addCallback(this.syncFuture, new SyncFinishedHandler(this), MoreExecutors.directExecutor());
  }

  /**
   * The sync future must exist and be done. The flag is read before it is cleared, and syncFuture
   * is set to null before refreshing, because refreshCameraState would otherwise see a running
   * sync and only set pendingRefresh again.
   */
  public final void onSyncFinished() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkState(this.syncFuture != null);
    Preconditions.checkState(this.syncFuture.isDone());
    boolean refreshPending = this.pendingRefresh;
    this.syncFuture = null;
    this.pendingRefresh = false;
    if (refreshPending) {
      this.refreshCameraState();
    }
  }

  /**
   * Drops all in-memory moment state, then clears the cache index and lock table, waits for the
   * cache thread, deletes the moment cache directory, notifies listeners, and removes each old
   * moment from storage. The old moments are copied first because the map is cleared before
   * listeners and storage use them.
   */
  private final void flushMoments() {
    (new Object[1])[0] = this.moments.size();
    Collection<Moment> oldMoments = new ArrayList<>(this.moments.values());
    this.moments.clear();
    this.pendingMoments.clear();
    MomentQueue queue = this.momentQueue;
    queue.queue.clear();
    queue.momentsById.clear();
    this.currentOperation = null;
    this.requestedMoments.clear();
    this.fetchedMoments.clear();
    CacheStore cacheStore = this.cacheStore;
    Semaphore semaphore;
    synchronized (CacheStore.lock) {
      LockTable lockTable = cacheStore.lockTable;
      if (lockTable.locks.size() > 0) {
        for (CacheKey key : (Set<CacheKey>) lockTable.locks.keySet()) {
          (new Object[1])[0] = key;
        }
      }
      lockTable.locks.clear();
      cacheStore.index.clear();
      // Queued cache-handler messages with what equal to 1 are removed before the release task is
      // posted, so that task runs after any work already ahead of it on the handler.
      cacheStore.handler.removeMessages(1);
      semaphore = new Semaphore(0);
      cacheStore.handler.post(new SemaphoreReleaseTask(cacheStore, semaphore));
    }
    // persistIndex() on the cache thread takes CacheStore.lock, so the wait is outside it.
    try {
      // An interrupt ends the wait early, and deletion then goes ahead without waiting further.
      semaphore.acquire();
    } catch (InterruptedException e) {
    }
    synchronized (CacheStore.lock) {
      cacheStore.pathUtil.deleteRecursively(cacheStore.momentCacheDir);
    }

    ArrayList<MomentListener> listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      MomentListener listener = listeners.get(i);
      // Each listener gets onLoaded, then onMomentSelected for every removed id, then onRefresh,
      // the same order removeMoments and addMoments use.
      listener.onLoaded();
      for (Moment moment : oldMoments) {
        listener.onMomentSelected(moment.getMomentId());
      }
      listener.onRefresh();
    }

    for (Moment moment : oldMoments) {
      try {
        // A failure for one moment is logged and the remaining moments are still removed.
        this.cacheStore.removeMoment(moment.getMomentId());
      } catch (Exception e) {
        L.e("links.moment.source", e, "Failed to delete moment from storage %s", moment.getMomentId());
      }
    }
  }

  /**
   * Entries leave the map at once on the main thread, while cache removal runs later on
   * fetchExecutor through RemoveMomentsTask, so fetchExecutor must exist, which means the source
   * must be started.
   */
  public final void removeMoments(List momentIds) {
    for (MomentId id : (List<MomentId>) momentIds) {
      (new Object[1])[0] = id;
      this.moments.remove(id);
    }

    this.fetchExecutor.submit(new RemoveMomentsTask(this, momentIds));
    ArrayList<MomentListener> listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      MomentListener listener = listeners.get(i);
      listener.onLoaded();
      for (MomentId id : (List<MomentId>) momentIds) {
        listener.onMomentSelected(id);
      }
      listener.onRefresh();
    }
  }

  /**
   * Full stabilization is requested only when the moment's source is SaveStatus.NONE; the moment
   * is then queued and processNextMoment is asked to start it if the source is idle.
   */
  public final void scheduleMoment(Moment moment) {
    L.i("links.moment.source", "Scheduling moment %s", moment.getMomentId());
    PendingMomentRequestParameters requestParams = new PendingMomentRequestParametersBuilder((byte) 0)
        .setFullStabilization(moment.getSource() == SaveStatus.NONE).build();
    PendingMoment pending = new PendingMoment(requestParams, moment);
    this.momentQueue.add(pending);
    this.processNextMoment();
  }

  /**
   * The checks run in order and the first hit returns true: loaded map, queue, current operation,
   * pending set, then pending trash, delete or restore operations, which also log a warning.
   */
  public final boolean isKnownMoment(MomentId moment) {
    if (this.moments.containsKey(moment)) {
      (new Object[1])[0] = moment;
      return true;
    } else if (this.momentQueue.contains(moment)) {
      (new Object[1])[0] = moment;
      return true;
    } else if (this.currentOperation != null && this.currentOperation.moment.getMomentId().equals(moment)) {
      (new Object[1])[0] = moment;
      return true;
    } else if (this.pendingMoments.contains(moment)) {
      (new Object[1])[0] = moment;
      return true;
    } else if (this.persistentMomentManager.hasPendingOperation(moment)) {
      L.w("links.moment.source", "Moment %s has some operation pending", moment);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Needs four cache entries to be present: description, metadata, title frame, and stabilized
   * data for the default orientation. The title frame is only required, never parsed. Any absent
   * entry gives an IOException, which the startup loop logs before skipping the moment.
   */
  private final Moment loadMomentFromCache(MomentId id) throws IOException {
    if (this.alwaysFetchMomentMetadata.get()) {
      throw new IOException("Loading moment metadata from cache is disabled");
    }
    CacheKey descriptionKey = CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION);
    CacheKey metadataKey = CacheKey.forMoment(id, ContentType.MOMENT_METADATA);
    CacheKey titleKey = CacheKey.forMoment(id, ContentType.TITLE_FRAME);
    // settingsKey of the default settings is the empty variant string, the same key
    // cacheStabilizedData writes under.
    CacheKey stabilizedKey = CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, settingsKey(defaultOrientationSettings()));
    QueryResult content = this.cacheStore.lookup(descriptionKey, metadataKey, titleKey, stabilizedKey);

    try {
      if (!content.hasNoFailures()) {
        L.e("links.moment.source", "Couldn't find moment in cache: %s", content);
        throw new IOException("Couldn't find content in cache");
      }

      Recording description = (Recording) content.openContent(descriptionKey, (Parser) Recording.DEFAULT_INSTANCE.getParserForType());
      CaptureSettings captureSettings = (CaptureSettings) content.openContent(metadataKey,
          (Parser) CaptureSettings.DEFAULT_INSTANCE.getParserForType());
      Frame segmentData = (Frame) content.openContent(stabilizedKey, (Parser) Frame.DEFAULT_INSTANCE.getParserForType());
      (new Object[1])[0] = id;
      MomentRenderParams renderParams = MomentRenderParams.create(description.version, getAspectRatio(segmentData),
          getPlaybackRate(segmentData));
      Collection syncedFrames = Collections2.transform(
          (description.frame == null ? ExposureSettings.DEFAULT_INSTANCE : description.frame).samples,
          FrameInfoFilter.INSTANCE);
      long captureTime = captureSettings.timestampMs;
      SaveState cacheState = SaveState.forNumber(captureSettings.count);
      SaveStatus state;
      // A stored count that SaveState.forNumber does not recognise becomes NONE; the constants at
      // ordinals 1 and 2 map to SAVED and DELETED, the reverse of toSaveState.
      switch ((cacheState == null ? SaveState.NONE : cacheState).ordinal()) {
        case 1:
          state = SaveStatus.SAVED;
          break;
        case 2:
          state = SaveStatus.DELETED;
          break;
        default:
          state = SaveStatus.NONE;
          break;
      }

      return Moment.create(id, captureTime, state, captureSettings.durationMs, captureSettings.enabled,
          captureSettings.ratio, renderParams,
          description.encoding == null ? BurstStats.DEFAULT_INSTANCE : description.encoding,
          description.quality == null ? CameraSettings4.DEFAULT_INSTANCE : description.quality,
          MomentProtoBuilder.buildMomentProto(description), syncedFrames,
          (description.frame == null ? ExposureSettings.DEFAULT_INSTANCE : description.frame).locked);
    } finally {
      content.release();
    }
  }

  /**
   * Must run on the main thread, and no added moment may have a pending operation; a violation
   * throws partway through, leaving the earlier moments already added. An id that is already
   * present is replaced.
   */
  public final void addMoments(List moments) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    for (Moment moment : (List<Moment>) moments) {
      Preconditions.checkState(!this.persistentMomentManager.hasPendingOperation(moment.getMomentId()));
      this.moments.put(moment.getMomentId(), moment);
    }

    Object[] counts = {moments.size(), this.moments.size()};
    ArrayList<MomentListener> listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      MomentListener listener = listeners.get(i);
      listener.onLoaded();
      for (Moment moment : (List<Moment>) moments) {
        listener.onMoment(moment);
      }
      listener.onRefresh();
    }
  }

  /**
   * Does nothing unless the source is started and both clients are ready. It always posts the
   * pending-transfer counts, for example 2 queued plus a current operation gives 3. It starts the
   * head of the queue only when storage is not low, the peer is connected, the foreground throttle
   * is absent and no operation is running.
   */
  public final void processNextMoment() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    if (this.started && this.cameraServiceClient.isReady() && this.transferServiceClient.isConnected()) {
      int queued = this.momentQueue.queue.size();
      int pendingOps = this.currentOperation != null ? queued + 1 : queued;
      this.bus.post(new PendingTransferEventValue(pendingOps, this.pendingMoments.size()));
      if (!this.storageUtil.isLowOnStorage() && this.transferServiceClient.isPeerConnected()
          && (this.camera == null || !this.camera.isThrottled()
              || !this.camera.throttleNames().contains(ThrottleName.THROTTLE_STOP_FOREGROUND_TRANSFER))
          && this.currentOperation == null && !this.momentQueue.queue.isEmpty()) {
        MomentQueue queue = this.momentQueue;
        // Guards the removal below; the isEmpty check in the condition above already makes it
        // hold.
        Preconditions.checkElementIndex(0, queue.queue.size(), "Cannot remove from an empty queue");
        PendingMoment next = (PendingMoment) queue.queue.remove();
        queue.momentsById.remove(next.moment.getMomentId());
        this.currentOperation = next;
        PendingMomentRequestParameters request = this.currentOperation.parameters;
        MomentId momentId = this.currentOperation.moment.getMomentId();
        L.i("links.moment.source", "Starting work for moment %s, best: %b, triage status %s", momentId,
            this.currentOperation.moment.isBestTier(), this.currentOperation.moment.getSource());
        PendingMoment operation = this.currentOperation;
        // endTracker marks when work began; onMetadataFetched measures the metadata fetch time
        // from it, and the queue duration below runs from startTracker up to now.
        operation.endTracker = new Timestamp();
        // The title frame attempt count is recorded as 0, and the metadata attempt count is the
        // value before fetchMetadata increments it for this run.
        operation.syncDetailsBuilder = ((ProtoBuilder) CaptureTimings.DEFAULT_INSTANCE.newBuilderForType()).setTitleFrameAttempts(0).setMetadataAttempts(operation.attemptCount)
            .setQueueDurationMs(new TimeInterval(operation.startTracker, new Timestamp()).duration);
        ProtoBuilder state = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        state.setMoment(MomentsHomeListener.buildMomentProto(this.currentOperation.moment));
        state.setSyncDetails(this.currentOperation.getSyncDetails());
        this.analyticsReporter.report((DeviceState) (GeneratedMessageLite) state.g(), AnalyticsEvent.APP_SYNC_MOMENT_STARTED, null);
        // Each lambda captures the operation in a local variable because currentOperation can be
        // changed by stop or flushMoments before the fetch completes.
        PendingMoment titleOperation = this.currentOperation;
        // The title frame and metadata fetches start together; their cache writes run on
        // fetchExecutor.
        ListenableFuture titleFuture = Futures.transformAsync(this.fetchTitleFrame(titleOperation),
            (AsyncFunction) titleFrame -> onTitleFrameFetched(titleOperation, (Envelope) titleFrame), this.fetchExecutor);
        PendingMoment metadataOperation = this.currentOperation;
        ListenableFuture metadataReadFuture = Futures.transformAsync(this.fetchMetadata(metadataOperation),
            (AsyncFunction) metadata -> onMetadataFetched(metadataOperation, (IntMessage) metadata), this.fetchExecutor);
        ListenableFuture processFuture;
        if (request.isFullStabilization()) {
          // Processing waits for the metadata and runs directly on the thread that completes it;
          // without full stabilization, an already-completed future stands in for it.
          processFuture = Futures.transformAsync(metadataReadFuture, new ProcessMomentFunction(this, metadataOperation), MoreExecutors.directExecutor());
        } else {
          processFuture = Futures.immediateFuture((Object) null);
        }

        // allAsList fails as soon as any of the three fails, so AddMomentFailureHandler gets every
        // exception type; otherwise SyncSuccessHandler gets the combined result on the main
        // executor.
        Futures.catchingAsync(Futures.transform(Futures.allAsList(metadataReadFuture, titleFuture, processFuture),
            new SyncSuccessHandler(this, state, momentId, metadataReadFuture, processFuture), this.mainExecutor),
            Exception.class, new AddMomentFailureHandler(this, momentId, state), this.mainExecutor);
      }
    }
  }

  /**
   * First tries cached stabilized data and headers for this variant. Otherwise it rebuilds them
   * from camera parameters, headers and the description, stores the stabilized frame under the
   * variant key, and builds the archive. Throws IOException when the headers or description are
   * not cached, or when getCameraParameters cannot find its inputs.
   */
  private final ItemList4 buildArchiveFromCache(MomentId id, OrientationSettings settings) throws IOException {
    CacheKey stabilizedKey = CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, settingsKey(settings));
    CacheKey metadataKey = CacheKey.forMoment(id, ContentType.MEDIA_HEADERS);
    QueryResult content = this.cacheStore.lookup(stabilizedKey, metadataKey);

    try {
      if (content.hasNoFailures()) {
        return MomentRequests.buildMomentRequest(id,
            (Frame) content.openContent(stabilizedKey, (Parser) Frame.DEFAULT_INSTANCE.getParserForType()),
            (Segments) content.openContent(metadataKey, (Parser) Segments.DEFAULT_INSTANCE.getParserForType()));
      }
    } finally {
      content.release();
    }

    ScaleRange cameraSettings = this.getCameraParameters(id);
    CacheKey descriptionKey = CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION);
    QueryResult sourceContent = this.cacheStore.lookup(metadataKey, descriptionKey);

    try {
      if (!sourceContent.hasNoFailures()) {
        (new Object[1])[0] = sourceContent;
        throw new IOException("Couldn't build archive from cache");
      }

      Recording recording = (Recording) sourceContent.openContent(descriptionKey, (Parser) Recording.DEFAULT_INSTANCE.getParserForType());
      Segments mediaHeaders = (Segments) sourceContent.openContent(metadataKey, (Parser) Segments.DEFAULT_INSTANCE.getParserForType());
      Details movieDetails = findMovieDetails(mediaHeaders);
      // For mirrored output, a copy of the camera parameters gets range min and max of 0; the
      // cached parameters are left unchanged.
      if (settings.mirrored) {
        ProtoBuilder builder = (ProtoBuilder) cameraSettings.newBuilderForType();
        builder.mergeFrom((GeneratedMessageLite) cameraSettings);
        builder.setRangeMin(0.0F);
        builder.setRangeMax(0.0F);
        cameraSettings = (ScaleRange) (GeneratedMessageLite) builder.g();
      }

      Frame stabilizedData;
      // When settings.stabilized is true, the frame is built straight from the session timestamps
      // without calling the stabilizer; when it is false, stabilize runs the native stabilizer.
      if (settings.stabilized) {
        // Without stabilization the frame data only lists the session timestamps.
        ProtoBuilder frameBuilder = (ProtoBuilder) Frame.DEFAULT_INSTANCE.newBuilderForType();
        for (Session session : (Iterable<Session>) recording.records) {
          frameBuilder.addRegion(((ProtoBuilder) GeoTimestamp.DEFAULT_INSTANCE.newBuilderForType()).setRegionTimestamp(session.timestampMicros));
        }
        frameBuilder.setCameraParameters(cameraSettings);
        ProtoBuilder timingBuilder = (ProtoBuilder) Timing2.DEFAULT_INSTANCE.newBuilderForType();
        timingBuilder.setTimingKind(CaptureKind.MOMENT).setTimingStart(recording.version).setTimingEnd(frameBuilder.getRegionCount());
        // Float division: keyInterval 30 and qualityLevel 1 give a rate of 30.0, and a
        // qualityLevel of 0 gives Infinity or NaN instead of an exception.
        timingBuilder.setTimingRate((float) movieDetails.keyInterval / movieDetails.qualityLevel);
        frameBuilder.setFrameTiming((Timing2) (GeneratedMessageLite) timingBuilder.g());
        stabilizedData = (Frame) (GeneratedMessageLite) frameBuilder.g();
      } else {
        stabilizedData = this.stabilize(cameraSettings, recording, movieDetails, settings);
      }

      ScratchFile stabilizedFile = this.cacheStore.newScratchFile();
      try {
        stabilizedFile.writeContent(stabilizedData);
        // Storing the frame lets the first branch above take the short path on the next call for
        // the same variant.
        this.cacheStore.store(stabilizedKey, stabilizedFile);
      } finally {
        stabilizedFile.release();
      }
      return MomentRequests.buildMomentRequest(id, stabilizedData, mediaHeaders);
    } finally {
      sourceContent.release();
    }
  }

  /**
   * Must run off the main thread; returns the cached archive for the variant or throws
   * IOException, which getArchive treats as the signal to build one.
   */
  private final ItemList4 readArchiveFromCache(MomentId id, OrientationSettings settings) throws IOException {
    Preconditions.checkState(!ProtoUtil.isMainThread());
    CacheKey archiveKey = CacheKey.forVariant(id, ContentType.ARCHIVE, settingsKey(settings));
    QueryResult content = this.cacheStore.lookup(archiveKey);
    try {
      if (content.hasNoFailures()) {
        return (ItemList4) content.openContent(archiveKey, (Parser) ItemList4.DEFAULT_INSTANCE.getParserForType());
      }
    } finally {
      content.release();
    }
    throw new IOException("Archive not found in cache.");
  }

  /**
   * Returns the details of the first segment that is not a one-frame JPEG: for [JPEG with endFrame
   * 1, video] it returns the video's details. An unknown picture type counts as a movie. A list
   * with only stills, or an empty list, throws IllegalArgumentException.
   */
  private static Details findMovieDetails(Segments headers) {
    for (int i = 0; i < headers.segments.size(); ++i) {
      Segment segment = (Segment) headers.segments.get(i);
      Details details = segment.details == null ? Details.DEFAULT_INSTANCE : segment.details;
      PictureType pictureType = PictureType.forNumber(details.pictureType);
      if (pictureType == null) {
        pictureType = PictureType.UNSPECIFIED;
      }

      if (pictureType != PictureType.JPEG || segment.endFrame != 1) {
        return details;
      }
    }

    L.e("links.moment.source", "No movie in moment media headers");
    throw new IllegalArgumentException("No movie in moment media headers");
  }

  /**
   * preserveRoll comes from the OrientationMode: the constant at ordinal 1 keeps true, the one at
   * ordinal 2 gives false, and any other, or null settings, uses the horizon-correction
   * preference. A number forNumber does not recognise is mapped to UNDEFINED first. The timing
   * spans from the recording's version to the region count, with rate keyInterval / qualityLevel.
   */
  public final Frame stabilize(ScaleRange cameraSettings, Recording recording, Details movieDetails, OrientationSettings settings) {
    boolean preserveRoll = true;
    boolean defaultPreserveRoll = this.settingsManager.getHorizonCorrection() == HorizonCorrectionOption.PRESERVE_ROLL;
    if (settings != null) {
      (new Object[1])[0] = settings;
      OrientationMode mode = OrientationMode.forNumber(settings.orientation);
      switch ((mode == null ? OrientationMode.UNDEFINED : mode).ordinal()) {
        case 1:
          break;
        case 2:
          preserveRoll = false;
          break;
        default:
          preserveRoll = defaultPreserveRoll;
          break;
      }
    } else {
      preserveRoll = defaultPreserveRoll;
    }
    ProtoBuilder frameBuilder = (ProtoBuilder) Frame.DEFAULT_INSTANCE.newBuilderForType();
    frameBuilder.a(this.frameStabilizer.stabilize(cameraSettings, recording, preserveRoll));
    frameBuilder.setCameraParameters(cameraSettings);
    ProtoBuilder timingBuilder = (ProtoBuilder) Timing2.DEFAULT_INSTANCE.newBuilderForType();
    timingBuilder.setTimingKind(CaptureKind.MOMENT).setTimingStart(recording.version).setTimingEnd(frameBuilder.getRegionCount());
    timingBuilder.setTimingRate((float) movieDetails.keyInterval / movieDetails.qualityLevel);
    frameBuilder.setFrameTiming((Timing2) (GeneratedMessageLite) timingBuilder.g());
    return (Frame) (GeneratedMessageLite) frameBuilder.g();
  }

  /**
   * Returns an immediately failed future when stopped. Each call increments retryCount before
   * fetching, so retries made by FetchTitleFrameFailureHandler through this method are counted.
   */
  public final ListenableFuture fetchTitleFrame(PendingMoment momentOp) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    } else {
      momentOp.retryCount++;
      result = Futures.catchingAsync(this.transferServiceClient.fetchFrame(momentOp.moment.getMomentId()), Exception.class,
          new FetchTitleFrameFailureHandler(this, momentOp), this.mainExecutor);
    }
    return result;
  }

  /**
   * Each call increments attemptCount; failures go to FetchMetadataFailureHandler on the main
   * executor.
   */
  public final ListenableFuture fetchMetadata(PendingMoment momentOp) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    } else {
      momentOp.attemptCount++;
      result = Futures.catchingAsync(this.transferServiceClient.fetchMomentMetadata(momentOp.moment.getMomentId()), Exception.class,
          new FetchMetadataFailureHandler(this, momentOp), this.mainExecutor);
    }
    return result;
  }

  /**
   * attempt is passed to RetryContentFetchFailureHandler so it can decide whether to retry;
   * fetchPlaceholderImage starts at 1.
   */
  public final ListenableFuture requestPlaceholderImage(MomentId id, int attempt) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    ListenableFuture result;
    if (!this.started) {
      result = Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    } else {
      Object[] args = {id, attempt, 3};
      result = Futures.catchingAsync(this.transferServiceClient.fetchMoment(id, Resolution.RESOLUTION_FULL), Exception.class,
          new RetryContentFetchFailureHandler(this, id, attempt), this.mainExecutor);
    }
    return result;
  }

  /**
   * Returns cached PHYSICAL_CAMERA_PARAMETERS when present. Otherwise it takes the transform from
   * the default-variant stabilized data, using the default instance when the transform is absent,
   * and caches it so the next call takes the first path. When neither entry is cached it throws
   * IOException.
   */
  public final ScaleRange getCameraParameters(MomentId id) throws IOException {
    QueryResult cameraParamsResult = this.cacheStore.lookupMoment(id, ContentType.PHYSICAL_CAMERA_PARAMETERS);

    try {
      if (cameraParamsResult.hasNoFailures()) {
        return (ScaleRange) cameraParamsResult.openContent(CacheKey.forMoment(id, ContentType.PHYSICAL_CAMERA_PARAMETERS),
            (Parser) ScaleRange.DEFAULT_INSTANCE.getParserForType());
      }
    } finally {
      cameraParamsResult.release();
    }

    String settingStr = settingsKey(defaultOrientationSettings());
    CacheKey stabilizedKey = CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, settingStr);
    QueryResult stabilizedResult = this.cacheStore.lookup(stabilizedKey);

    ScaleRange params;
    try {
      if (!stabilizedResult.hasNoFailures()) {
        L.e("links.moment.source", "Could not find stabilized segment data for camera parameters in cache");
        throw new IOException("Couldn't find content in cache.");
      }

      Frame stabilizedSegments = (Frame) stabilizedResult.openContent(stabilizedKey, (Parser) Frame.DEFAULT_INSTANCE.getParserForType());
      if (stabilizedSegments.transform == null) {
        params = ScaleRange.DEFAULT_INSTANCE;
      } else {
        params = stabilizedSegments.transform;
      }

      ScratchFile paramsFile = this.cacheStore.newScratchFile();
      try {
        paramsFile.writeContent(params);
        this.cacheStore.storeMoment(id, ContentType.PHYSICAL_CAMERA_PARAMETERS, paramsFile);
      } finally {
        paramsFile.release();
      }
    } finally {
      stabilizedResult.release();
    }

    return params;
  }

  /**
   * Takes the smallest non-zero width and the smallest non-zero height separately, possibly from
   * different items, reading latitude as width and longitude as height; items with a zero width or
   * height are skipped. For (1920, 1080) and (1280, 720) the result is 1280 / 720, about 1.778.
   * Null input, an empty list, or only zero sizes give 4:3.
   */
  public static float getAspectRatio(Frame segments) {
    float aspectRatio;
    if (segments == null) {
      L.w("links.moment.source", "Using default aspect ratio %f with null segment data", Float.valueOf(1.3333334F));
      aspectRatio = 1.3333334F;
    } else {
      int count = segments.items.size();
      if (count == 0) {
        aspectRatio = 1.3333334F;
      } else {
        float minWidth = 0.0F;
        float minHeight = 0.0F;

        for (int i = 0; i < count; ++i) {
          float width = ((GeoTimestamp) segments.items.get(i)).latitude;
          float height = ((GeoTimestamp) segments.items.get(i)).longitude;
          if (width != 0.0F && height != 0.0F) {
            minWidth = minWidth == 0.0F ? width : Math.min(minWidth, width);
            minHeight = minHeight == 0.0F ? height : Math.min(minHeight, height);
          }
        }

        aspectRatio = minWidth != 0.0F && minHeight != 0.0F ? minWidth / minHeight : 1.3333334F;
      }
    }
    return aspectRatio;
  }

  /**
   * Defaults to 15, the fallback rate in the log message; the header's speed is used only when bit
   * mask 2 of bitField0 is set, and a null header gives the default instance's speed.
   */
  public static float getPlaybackRate(Frame segments) {
    float playbackRate = 15.0F;
    if (segments == null) {
      L.w("links.moment.source", "Using default playback rate %f fps with null segment data", Float.valueOf(15.0F));
    } else if ((segments.bitField0 & 2) == 2) {
      playbackRate = (segments.header == null ? Timing2.DEFAULT_INSTANCE : segments.header).speed;
    }

    return playbackRate;
  }

  /**
   * Inverse of the mapping in loadMomentFromCache: the constants at ordinals 1 and 2 become SAVED
   * and DELETED, and any other becomes NONE, so a value saved by onMetadataFetched reads back the
   * same.
   */
  public static SaveState toSaveState(SaveStatus status) {
    SaveState moveState;
    switch (status.ordinal()) {
      case 1:
        moveState = SaveState.SAVED;
        break;
      case 2:
        moveState = SaveState.DELETED;
        break;
      default:
        moveState = SaveState.NONE;
        break;
    }

    return moveState;
  }

  /**
   * Built from the current horizon-correction preference on each call, so what counts as the
   * default orientation follows that setting.
   */
  private final OrientationSettings defaultOrientationSettings() {
    OrientationMode mode = this.settingsManager.getHorizonCorrection() == HorizonCorrectionOption.PRESERVE_ROLL
        ? OrientationMode.PRESERVE_AVERAGE_ROLL : OrientationMode.UPRIGHT;
    return (OrientationSettings) (GeneratedMessageLite) ((ProtoBuilder) OrientationSettings.DEFAULT_INSTANCE.newBuilderForType()).setOrientation(mode).g();
  }

  /**
   * Null settings and settings equal to the current default both give the empty variant string;
   * any other settings are encoded with ProtoUtil.encodeProto, giving each variant its own cache
   * keys.
   */
  private final String settingsKey(OrientationSettings settings) {
    return settings != null && !this.defaultOrientationSettings().equals(settings) ? ProtoUtil.encodeProto(settings, 8) : "";
  }

  /**
   * Runs on fetchExecutor. The elapsed time is measured against the given operation.
   */
  public final ListenableFuture onMetadataFetched(PendingMoment momentOp, IntMessage metadata) throws IOException {
    // endTracker and syncDetailsBuilder are set by processNextMoment, so this must only run for an
    // operation that has been started; otherwise the checkState throws.
    TimeSpan elapsed = new TimeInterval(momentOp.endTracker, new Timestamp());
    Preconditions.checkState(momentOp.syncDetailsBuilder != null, "Must initialize sync details.");
    momentOp.syncDetailsBuilder.setMetadataFetchDurationMs(elapsed.duration);
    // The moment's own fields are stored as CaptureSettings under MOMENT_METADATA, which
    // loadMomentFromCache parses back at the next start.
    CaptureSettings captureSettings = (CaptureSettings) (GeneratedMessageLite) ((ProtoBuilder) CaptureSettings.DEFAULT_INSTANCE.newBuilderForType())
        .setCaptureTimeMs(momentOp.moment.getStartTimeMs()).setBestTier(momentOp.moment.isBestTier())
        .setCaptureDurationMs(momentOp.moment.getDurationMs()).setSaveState(toSaveState(momentOp.moment.getSource()))
        .setCaptureScore(momentOp.moment.getScore()).g();
    ScratchFile metadataFile = this.cacheStore.newScratchFile();
    try {
      metadataFile.writeContent(captureSettings);
      this.cacheStore.storeMoment(momentOp.moment.getMomentId(), ContentType.MOMENT_METADATA, metadataFile);
    } finally {
      metadataFile.release();
    }
    ScratchFile descriptionFile = this.cacheStore.newScratchFile();
    try {
      // Absent sub-messages are written as default instances, so the later cache lookups find an
      // entry even when the device sent none.
      descriptionFile.writeContent(metadata.recording == null ? Recording.DEFAULT_INSTANCE : metadata.recording);
      this.cacheStore.storeMoment(momentOp.moment.getMomentId(), ContentType.MOMENT_DESCRIPTION, descriptionFile);
    } finally {
      descriptionFile.release();
    }
    ScratchFile cameraParamsFile = this.cacheStore.newScratchFile();
    try {
      cameraParamsFile.writeContent(metadata.scaleRange == null ? ScaleRange.DEFAULT_INSTANCE : metadata.scaleRange);
      this.cacheStore.storeMoment(momentOp.moment.getMomentId(), ContentType.PHYSICAL_CAMERA_PARAMETERS, cameraParamsFile);
    } finally {
      cameraParamsFile.release();
    }
    // When bit mask 8 is set, the segment list is stored as is; otherwise, when bit mask 4 is set,
    // a one-segment list is built from the single details. With neither bit, no media headers are
    // stored.
    if ((metadata.bitField & 8) == 8) {
      (new Object[1])[0] = momentOp.moment.getMomentId();
      ScratchFile headersFile = this.cacheStore.newScratchFile();
      try {
        headersFile.writeContent(metadata.segments == null ? Segments.DEFAULT_INSTANCE : metadata.segments);
        this.cacheStore.storeMoment(momentOp.moment.getMomentId(), ContentType.MEDIA_HEADERS, headersFile);
      } finally {
        headersFile.release();
      }
    } else if ((metadata.bitField & 4) == 4) {
      (new Object[1])[0] = momentOp.moment.getMomentId();
      ScratchFile headersFile = this.cacheStore.newScratchFile();
      try {
        headersFile.writeContent(buildMediaHeaders(metadata.details == null ? Details.DEFAULT_INSTANCE : metadata.details));
        this.cacheStore.storeMoment(momentOp.moment.getMomentId(), ContentType.MEDIA_HEADERS, headersFile);
      } finally {
        headersFile.release();
      }
    }
    // Handlers run only after every cache write above has succeeded, since any IOException leaves
    // before this loop.
    for (MetadataCallback handler : this.momentMetadataHandlers) {
      handler.onResult(momentOp.moment.getMomentId(), metadata);
    }
    return Futures.immediateFuture(metadata);
  }

  /**
   * Stores the title frame and returns the same message; the scratch file is released even after a
   * failed store.
   */
  public final ListenableFuture onTitleFrameFetched(PendingMoment momentOp, Envelope titleFrame) throws IOException {
    ScratchFile titleFile = this.cacheStore.newScratchFile();
    try {
      titleFile.writeContent(titleFrame);
      this.cacheStore.storeMoment(momentOp.moment.getMomentId(), ContentType.TITLE_FRAME, titleFile);
      return Futures.immediateFuture(titleFrame);
    } finally {
      titleFile.release();
    }
  }

  /**
   * Always writes the default-orientation variant, the key that loadMomentFromCache and
   * writeCachedTitleArchive read.
   */
  public final ListenableFuture cacheStabilizedData(PendingMoment momentOp, Frame stabilizedData) throws IOException {
    ScratchFile stabilizedFile = this.cacheStore.newScratchFile();
    try {
      stabilizedFile.writeContent(stabilizedData);
      CacheKey setting = CacheKey.forVariant(momentOp.moment.getMomentId(), ContentType.STABILIZED_SEGMENT_DATA,
          this.settingsKey(this.defaultOrientationSettings()));
      this.cacheStore.store(setting, stabilizedFile);
      return Futures.immediateFuture(stabilizedData);
    } finally {
      stabilizedFile.release();
    }
  }

  /**
   * Needs the description, headers and title frame cached, or throws IOException. It writes the
   * frame body bytes to imageFile and stabilizes only the title session with preserveRoll false. A
   * version of -1 selects session 0, and version 2 selects the third session. No timing start is
   * set, unlike stabilize.
   */
  public final Void writeStabilizedTitleArchive(MomentId id, ScratchFile imageFile, ScaleRange settings, ScratchFile titleContent) throws IOException {
    QueryResult content = this.cacheStore.lookupMoment(id, ContentType.MOMENT_DESCRIPTION, ContentType.MEDIA_HEADERS, ContentType.TITLE_FRAME);

    try {
      if (!content.hasNoFailures()) {
        L.e("links.moment.source", "Couldn't find title frame data in cache: %s", content);
        throw new IOException("Couldn't find content in cache");
      }

      Recording recording = (Recording) content.openContent(CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION),
          (Parser) Recording.DEFAULT_INSTANCE.getParserForType());
      Details mediaHeaders = findMovieDetails((Segments) content.openContent(CacheKey.forMoment(id, ContentType.MEDIA_HEADERS),
          (Parser) Segments.DEFAULT_INSTANCE.getParserForType()));
      Envelope titleFrame = (Envelope) content.openContent(CacheKey.forMoment(id, ContentType.TITLE_FRAME),
          (Parser) Envelope.DEFAULT_INSTANCE.getParserForType());
      imageFile.writeBytes(titleFrame.body.toByteArray());
      int titleIndex = recording.version;
      int maybeTitleIndex = titleIndex == -1 ? 0 : titleIndex;
      ProtoBuilder frameBuilder = (ProtoBuilder) Frame.DEFAULT_INSTANCE.newBuilderForType();
      frameBuilder.a(this.frameStabilizer.stabilize(settings,
          (Recording) (GeneratedMessageLite) ((ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType()).addSession((Session) recording.records.get(maybeTitleIndex)).g(),
          false));
      frameBuilder.setCameraParameters(settings);
      ProtoBuilder timingBuilder = (ProtoBuilder) Timing2.DEFAULT_INSTANCE.newBuilderForType();
      timingBuilder.setTimingKind(CaptureKind.MOMENT).setTimingEnd(frameBuilder.getRegionCount());
      timingBuilder.setTimingRate((float) mediaHeaders.keyInterval / mediaHeaders.qualityLevel);
      frameBuilder.setFrameTiming((Timing2) (GeneratedMessageLite) timingBuilder.g());
      titleContent.writeContent(MomentRequests.buildImageRequest((Frame) (GeneratedMessageLite) frameBuilder.g(),
          titleFrame.header == null ? Session.DEFAULT_INSTANCE : titleFrame.header, 0, imageFile.getFile()));
    } finally {
      content.release();
    }
    return null;
  }

  /**
   * Throws IOException when the offered file does not exist or cannot be read. It copies the file
   * into its cache location outside the lock, then swaps the index entry under CacheStore.lock,
   * scheduling deletion of any older file and an index write. It evicts if over the limit, and
   * finally reads the bytes into memory before deleting the offered file.
   */
  public final ListenableFuture cachePlaceholderImage(MomentId id, MediaInfo info) throws IOException {
    File tempFile = new File(info.path);
    Object[] sizeArgs = {tempFile.length(), id};
    CacheStore cacheStore = this.cacheStore;
    CacheKey key = CacheKey.forMoment(id, ContentType.PLACEHOLDER_IMAGE);
    Object[] nameArgs = {key, tempFile.getName()};
    if (!tempFile.exists()) {
      throw new IOException("Offered file does not exist.");
    }
    if (!tempFile.canRead()) {
      throw new IOException("Offered file is unreadable.");
    }
    // The metadata records the content type's version and the file length, which the cache uses to
    // place the copy.
    CacheMetadata cacheMetadata = CacheMetadata.create(key, key.contentType().getVersion(), tempFile.length());
    File fileToCache = cacheStore.fileFor(cacheMetadata);
    Files.createParentDirs(fileToCache);
    Files.copy(tempFile, fileToCache);
    synchronized (CacheStore.lock) {
      CacheMetadata existing = cacheStore.index.get(key);
      if (existing != null) {
        cacheStore.index.remove(key);
        cacheStore.scheduleDelete(existing);
      }
      cacheStore.index.put(cacheMetadata);
      cacheStore.scheduleIndexWrite();
    }
    cacheStore.evictIfOverLimit();
    // The bytes are read before the delete, so the returned stream does not depend on the offered
    // file.
    byte[] bytes = Files.toByteArray(tempFile);
    tempFile.delete();
    return Futures.immediateFuture(new ByteArrayInputStream(bytes));
  }

  /**
   * Unlike writeStabilizedTitleArchive, this reuses the cached default-variant stabilized data
   * instead of running the stabilizer, and passes recording.version as the title index without
   * mapping -1.
   */
  public final Void writeCachedTitleArchive(MomentId id, ScratchFile imageFile, ScratchFile titleContent) throws IOException {
    CacheKey recordingKey = CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION);
    CacheKey titleKey = CacheKey.forMoment(id, ContentType.TITLE_FRAME);
    CacheKey stabilizedKey = CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, this.settingsKey(this.defaultOrientationSettings()));
    QueryResult content = this.cacheStore.lookup(recordingKey, titleKey, stabilizedKey);

    try {
      if (!content.hasNoFailures()) {
        L.e("links.moment.source", "Couldn't find title frame data in cache: %s", content);
        throw new IOException("Couldn't find content in cache");
      }

      Recording recording = (Recording) content.openContent(recordingKey, (Parser) Recording.DEFAULT_INSTANCE.getParserForType());
      Frame stabilizedData = (Frame) content.openContent(stabilizedKey, (Parser) Frame.DEFAULT_INSTANCE.getParserForType());
      Envelope titleFrame = (Envelope) content.openContent(titleKey, (Parser) Envelope.DEFAULT_INSTANCE.getParserForType());
      imageFile.writeBytes(titleFrame.body.toByteArray());
      titleContent.writeContent(MomentRequests.buildImageRequest(stabilizedData,
          titleFrame.header == null ? Session.DEFAULT_INSTANCE : titleFrame.header, recording.version, imageFile.getFile()));
    } finally {
      content.release();
    }

    return null;
  }

  @Override
  public final ListenableFuture prepareMoment(MomentId id) {
    // Delegates to MomentsInactiveListener.requestMoment with this source and the id.
    return MomentsInactiveListener.requestMoment(this, id);
  }
}
