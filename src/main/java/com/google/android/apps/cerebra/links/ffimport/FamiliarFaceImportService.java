/*
 * Bound service that performs a Familiar People import. It tracks the paired camera through
 * event-bus subscriptions, opens an authenticated RPC connection to the Photos backend, lists
 * person clusters, passes them on through SendClustersFunction, and completes importFuture when
 * the camera reports the import's outcome. buildAuthCredential makes the OAuth credential that
 * connectToServer turns into call credentials, and runImport needs the PhotosConnection that
 * connectToServer returns. The order of use is therefore credential, then connection, then
 * runImport. RPC work runs on a thread pool owned by the service, which onDestroy shuts down
 * together with the scheduler.
 */
package com.google.android.apps.cerebra.links.ffimport;

import android.accounts.Account;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import unnamed.AccountCredential;
import unnamed.ActivityState;
import unnamed.ArgumentChecks;
import unnamed.AsyncExecutorService;
import unnamed.AuthException;
import unnamed.BinaryLogInterceptor;
import unnamed.CallCredentialsAdapter;
import unnamed.CameraChangedEvent;
import unnamed.CameraConnectionChangedEvent;
import unnamed.CameraServiceClient;
import unnamed.ChainableFuture;
import unnamed.ChannelBuilder;
import unnamed.ChannelImpl;
import unnamed.ChannelWrapper;
import unnamed.ClusterExtensions;
import unnamed.ClusterFieldOptions;
import unnamed.ClusterFieldSet;
import unnamed.ClusterOrder;
import unnamed.ClusterQuery;
import unnamed.ClusterResult;
import unnamed.ClusterServiceStub;
import unnamed.ClusterServiceStubs;
import unnamed.ClusterType;
import unnamed.ComponentUtils;
import unnamed.ConnectionState;
import unnamed.ExecutorUtils;
import unnamed.ExtensionKey;
import unnamed.FamiliarFaceImportServiceComponent;
import unnamed.FamiliarFaceImportStateEvent;
import unnamed.FutureFunction;
import unnamed.FutureTransforms;
import unnamed.HostChannelBuilder;
import unnamed.ImportBinder;
import unnamed.ImportProgressListener;
import unnamed.ImportSession;
import unnamed.ImportState;
import unnamed.ImportStatus;
import unnamed.IntConstants;
import unnamed.Joiners;
import unnamed.LinkedCamera;
import unnamed.ListClustersRequest;
import unnamed.ListClustersResponse;
import unnamed.MediaFieldSet;
import unnamed.ProtoBuilder;
import unnamed.OAuthCredentials;
import unnamed.OAuthToken;
import unnamed.PhotosConnection;
import unnamed.ProtoBuilder;
import unnamed.ProtoExtension;
import unnamed.ProtoExtensionRegistry;
import unnamed.ProtoMarshallers;
import unnamed.GeneratedMessageLite;
import unnamed.ResolverFactory;
import unnamed.ResourcePool;
import unnamed.RpcCallCredentials;
import unnamed.RpcCallOptions;
import unnamed.RpcCalls;
import unnamed.RpcChannel;
import unnamed.RpcDeadline;
import unnamed.RpcStatusException;
import unnamed.RpcTracer;
import unnamed.RpcUtil;
import unnamed.SendClustersFunction;
import unnamed.ServiceCameraListener;
import unnamed.ServiceStub;
import unnamed.StatsClientInterceptor;
import unnamed.StatsModule;
import unnamed.TextJoiner;
import unnamed.TimeSource;
import unnamed.TimeSources;
import unnamed.TraceBinaryFormat;
import unnamed.TracingModule;
import unnamed.TracingProvider;
import unnamed.TransferServiceClient;
import unnamed.TransportFactory;
import unnamed.UninitializedProtoException;
import unnamed.ValueSupplier;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * Service to handle Importing Familiar People from Photos.
 */
public class FamiliarFaceImportService extends Service {
  private static final String TAG = "links.ffimport.svc";

  @MainLooper @Inject public Executor mainExecutor;
  @Inject public CameraServiceClient cameraServiceClient;
  @Inject public TransferServiceClient transferServiceClient;
  @Inject public EventBus bus;

  /**
   * One binder instance is returned for every bind and gives clients access to this service.
   */
  private final IBinder binder = new ImportBinder(this);

  private ImportState importState = new ImportState();
  /**
   * Null while no import runs; the state-event handler completes it, and only logs when it is
   * null.
   */
  public SettableFuture importFuture;
  /**
   * Also handed to every PhotosConnection and set as the RPC call executor, so response handling
   * and transforms run on this pool.
   */
  public AsyncExecutorService executor;
  public ScheduledExecutorService scheduler;
  public LinkedCamera camera;

  // Registers the proto extension with the RPC marshallers.
  static {
    // Runs once at class load, so the marshallers know the extension before any response is
    // parsed. The key pairs the extended message's default instance with the extension's field
    // number.
    ProtoExtensionRegistry registry = ProtoExtensionRegistry.newInstance();
    ProtoExtension extension = ClusterExtensions.extension;
    registry.extensions.put(
        new ExtensionKey(extension.containingDefault, extension.descriptor.getNumber()), extension);
    ProtoMarshallers.setExtensionRegistry(registry);
  }

  public FamiliarFaceImportService() {
    ThreadPoolExecutor threadPool =
        new ThreadPoolExecutor(
            /*corePoolSize=*/ 2,
            /*maximumPoolSize=*/ 10,
            /*keepAliveTime=*/ 15L,
            /*unit=*/ TimeUnit.SECONDS,
            /*workQueue=*/ new LinkedBlockingQueue<>());

    // Wraps the pool as the AsyncExecutorService type that the connection and the RPC call options
    // take.
    executor = ExecutorUtils.decorate(threadPool);
    scheduler = Executors.newSingleThreadScheduledExecutor();
    importFuture = null;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ((FamiliarFaceImportServiceComponent) ComponentUtils.getComponent(getApplicationContext()))
        .inject(this);
    // Registering activates the @Subscribe handlers below; onDestroy unregisters, so no events
    // reach a destroyed service.
    bus.register(this);
    // Binds only after inject has run, since cameraServiceClient is set by injection.
    cameraServiceClient.bind(this, new ServiceCameraListener(this));
  }

  @Override
  public void onDestroy() {
    bus.unregister(this);
    cameraServiceClient.unbind(this);
    // shutdown refuses new tasks but lets queued ones finish, and nothing here waits for them.
    executor.shutdown();
    scheduler.shutdown();
    super.onDestroy();
  }

  /**
   * Both camera events feed updateCamera, so connection changes and activity-state changes both
   * keep camera current.
   */
  @Subscribe
  public void onCameraConnectionChanged(CameraConnectionChangedEvent event) {
    updateCamera(event.getCamera());
  }

  @Subscribe
  public void onCameraChanged(CameraChangedEvent event) {
    updateCamera(event.getCamera());
  }

  @Subscribe
  public void onFamiliarFaceImportStateChanged(FamiliarFaceImportStateEvent event) {
    // Maps the camera's report onto importFuture: SUCCESS completes it with null, FAILURE or any
    // unrecognised status fails it with importErrorFailed, and PROGRESS_UPDATE leaves it pending.
    if (importFuture != null) {
      if (event.getStatus() == ImportStatus.SUCCESS) {
        importFuture.set(null);
      } else if (event.getStatus() == ImportStatus.FAILURE) {
        L.w(TAG, "Camera reports Familiar People Import was unsuccessful.");
        importFuture.setException(new FamiliarFaceImportException(IntConstants.importErrorFailed));
      } else if (event.getStatus() != ImportStatus.PROGRESS_UPDATE) {
        L.w(TAG, "Unknown Familiar People Import status: %s", event.getStatus());
        importFuture.setException(new FamiliarFaceImportException(IntConstants.importErrorFailed));
      }
    } else {
      L.w(TAG, "Familiar People Import state changed (status: %s) while not importing",
          event.getStatus());
    }
  }

  public static AccountCredential buildAuthCredential(Context context, String accountName) {
    // Example: the single scope yields "oauth2: " followed by that scope; several scopes would be
    // joined with single spaces.
    Collection<String> scopes =
        Collections.singleton("https://www.googleapis.com/auth/photos.firstparty.googlephotos.clusters");
    // Requires at least one scope; an empty collection fails the argument check.
    ArgumentChecks.checkArgument(scopes != null && scopes.iterator().hasNext());
    String flattenedToken =
        String.valueOf(new TextJoiner(Joiners.forSeparator(' ')).joiner.join(scopes));
    String formattedScopes =
      flattenedToken.length() != 0 ? "oauth2: ".concat(flattenedToken) : new String("oauth2: ");
    AccountCredential credential = new AccountCredential(context, formattedScopes);
    // A null account name leaves the credential with no account set.
    if (accountName != null) {
      credential.accountName = new Account(accountName, "com.google").name;
    }
    return credential;
  }

  public final void updateCamera(LinkedCamera updatedCamera) {
    // Only a connected camera is kept; any other connection state clears camera, so isCameraIdle
    // must wait until a connected update has arrived.
    if (updatedCamera.getConnectionState() == ConnectionState.CONNECTED) {
      // Warns only on an IDLE to non-IDLE transition between connected updates.
      if (camera != null && camera.getActivityState() == ActivityState.IDLE
          && updatedCamera.getActivityState() != ActivityState.IDLE) {
        L.w(TAG, "Camera left idle state -> %s, import may fail",
            updatedCamera.getActivityState());
      }
      camera = updatedCamera;
    } else {
      camera = null;
    }
  }

  public final boolean isCameraIdle() {
    // Throws NullPointerException while no connected camera is stored.
    return camera.getActivityState() == ActivityState.IDLE;
  }

  public static final ChainableFuture rethrowAsImportException(Exception e)
      throws FamiliarFaceImportException {
    // A TimeoutException maps to importErrorTimeout and every other exception to
    // importErrorFailed. The method never returns normally; its return type only lets it stand
    // where a future is expected.
    if (e instanceof TimeoutException) {
      throw new FamiliarFaceImportException(IntConstants.importErrorTimeout, e);
    } else {
      throw new FamiliarFaceImportException(IntConstants.importErrorFailed, e);
    }
  }

  public static final Void nullResult() {
    return null;
  }

  /**
   * Uses the same mapping: timeouts become importErrorTimeout, everything else importErrorFailed,
   * with the original exception as cause.
   */
  public static final ChainableFuture rethrowAsImportFailure(Exception e)
      throws FamiliarFaceImportException {
    if (e instanceof TimeoutException) {
      throw new FamiliarFaceImportException(IntConstants.importErrorTimeout, e);
    } else {
      throw new FamiliarFaceImportException(IntConstants.importErrorFailed, e);
    }
  }

  public static final void markComplete(SettableFuture result) {
    result.set(null);
  }

  /**
   * Notifies the session and passes value through unchanged, so the call can sit inside a future
   * chain.
   */
  public static final Void notifySucceeded(ImportSession importSession, Void value) {
    importSession.onImportSucceeded();
    return value;
  }

  public static final Void notifyFailed(ImportSession importSession, Void value) {
    importSession.onImportFailed();
    return value;
  }

  public static final ChainableFuture requireNonEmpty(ClusterResult nameSet)
      throws FamiliarFaceImportException {
    // An empty cluster list fails with importErrorNoClusters; otherwise the same result is wrapped
    // in an already completed future.
    if (nameSet.items.size() == 0) {
      throw new FamiliarFaceImportException(IntConstants.importErrorNoClusters);
    }
    return Futures.immediateFuture(nameSet);
  }

  public final ChainableFuture runImport(ImportSession importSession,
      PhotosConnection connector) throws FamiliarFaceImportException {
    try {
      // Asks for at most 15 person clusters in ranking order, with the default cluster and media
      // field sets.
      GeneratedMessageLite request =
          (GeneratedMessageLite) ((ProtoBuilder) ListClustersRequest.defaultInstance.newBuilderForType())
              .setFilter(((ProtoBuilder) ClusterQuery.defaultInstance.newBuilderForType())
                  .setClusterType(ClusterType.PERSON)
                  .setOrder(ClusterOrder.RANKING))
              .setFieldOptions(((ProtoBuilder) (ProtoBuilder) ClusterFieldOptions.defaultInstance
                      .newBuilderForType())
                  .setClusterFields(ClusterFieldSet.defaultValue)
                  .setMediaFields(MediaFieldSet.defaultValue))
              .setMaxResults(15)
              .build();
      // Stops a request that lacks required fields before it is sent.
      if (!request.isInitialized()) {
        throw new UninitializedProtoException();
      }
      ListClustersRequest listRequest = (ListClustersRequest) (GeneratedMessageLite) request;
      ServiceStub stub = connector.stub;
      // The list call uses the stub's call options from connectToServer, and the response is
      // reduced to clusters on the connection's executor.
      ChainableFuture importResult =
          FutureTransforms.transform(
              RpcCalls.futureUnaryCall(
                  stub.channel.newCall(ClusterServiceStubs.listClustersMethod(), stub.callOptions),
                  listRequest),
              (FutureFunction) input ->
                  PhotosConnection.extractClusters((ListClustersResponse) input),
              connector.executor);

      // Links this service and the session for the send step that follows.
      ImportProgressListener operation =
          new ImportProgressListener(this, importSession);

      // The returned future completes only after both the list call and the send step; failures
      // from either arrive through it, not as thrown exceptions.
      return FutureTransforms.transform(
          importResult,
          new SendClustersFunction(connector, operation),
          connector.executor);
    } catch (RpcStatusException e) {
      // Only errors raised while building or starting the call reach this catch, and they become
      // importErrorConnection.
      throw new FamiliarFaceImportException(IntConstants.importErrorConnection, e);
    }
  }

  public static final void notifyProgress(ImportSession importSession, int progress) {
    importSession.onProgress(progress);
  }

  /**
   * Builds a channel to the Photos backend on port 443 and attaches the credential's token as call
   * credentials. Returns a stub that uses the service's executor and a 120-second deadline, paired
   * with that executor.
   */
  public final PhotosConnection connectToServer(AccountCredential authCredential)
      throws FamiliarFaceImportException {
    try {
      if (false) {
        throw new IOException();
      }
      if (false) {
        throw (AuthException) null;
      }
      AsyncExecutorService executor = this.executor;

      // Builds the RPC channel to the Photos backend.
      ChannelBuilder channelBuilder =
          new HostChannelBuilder(
              /*host=*/ "photosfirstparty-pa.googleapis.com",
              /*port=*/ 443);

      Object logLevel = ChannelWrapper.logger;
      Object socketLogLevel = ChannelImpl.logger;
      TransportFactory transportFactory = channelBuilder.buildTransportFactory();
      ResolverFactory resolverFactory = new ResolverFactory();
      ResourcePool methodMarshaller =
          ResourcePool.forResource(RpcUtil.sharedExecutor);
      ValueSupplier defaultDescriptor = RpcUtil.stopwatchSupplier;
      List interceptors = channelBuilder.interceptors;
      // Works on a copy so that the additions below leave the builder's own interceptor list
      // unchanged.
      List customInterceptors = new ArrayList<>(interceptors);
      // Retries stay enabled unless stats or tracing are on; each of those turns them off.
      channelBuilder.retryDisabled = false;
      if (channelBuilder.statsEnabled) {
        channelBuilder.retryDisabled = true;
        Object defaultLevel = StatsModule.logger;
        ValueSupplier descriptor = RpcUtil.stopwatchSupplier;
        StatsModule loggingInterceptor = new StatsModule(descriptor, true);
        boolean useJSON = channelBuilder.recordStartedRpcs;
        boolean statusCode = channelBuilder.recordFinishedRpcs;
        StatsClientInterceptor interceptor =
            new StatsClientInterceptor(loggingInterceptor, useJSON, statusCode);
        // Each addition goes in at index 0, so the list ends up as binary log, tracing, stats,
        // then the builder's own interceptors, for whichever of them are enabled.
        customInterceptors.add(0, interceptor);
      }

      if (channelBuilder.tracingEnabled) {
        channelBuilder.retryDisabled = true;
        Object defaultSocketLevel = TracingModule.logger;

        RpcTracer defaultTokenBroadcaster = TracingProvider.instance.getTracer();
        TraceBinaryFormat defaultLanWakeUpMechanism =
            TracingProvider.instance.getPropagation().getBinaryFormat();
        customInterceptors.add(0,
            new TracingModule(defaultTokenBroadcaster, defaultLanWakeUpMechanism).clientInterceptor);
      }
      if (channelBuilder.binaryLog != null) {
        customInterceptors.add(0, BinaryLogInterceptor.instance);
      }
      TimeSource defaultDescriptorReducer = TimeSources.systemClock;
      ChannelImpl transportFactory2 =
          new ChannelImpl(channelBuilder, transportFactory, resolverFactory,
              methodMarshaller, defaultDescriptor, customInterceptors, defaultDescriptorReducer);
      ChannelWrapper channelHolder = new ChannelWrapper(transportFactory2);

      // The token is read once here and fixed into the call credentials for this connection.
      String accessToken = authCredential.getToken();
      OAuthToken oauth2Credential = new OAuthToken(accessToken, null);
      OAuthCredentials callCredentials = new OAuthCredentials(oauth2Credential);

      RpcCallCredentials credentialsInterceptor = CallCredentialsAdapter.from(callCredentials);

      ServiceStub factory = ClusterServiceStubs.newStub(channelHolder);

      RpcChannel channel = factory.channel;
      RpcCallOptions options = factory.callOptions;
      // Each stub step copies the previous options and changes one setting, so executor, then
      // credentials, then deadline all accumulate on the final stub.
      RpcCallOptions executorOptions = new RpcCallOptions(options);
      executorOptions.executor = executor;
      ServiceStub handler = (ClusterServiceStub) factory.build(channel, executorOptions);

      RpcChannel channel2 = handler.channel;
      RpcCallOptions options2 = handler.callOptions;
      RpcCallOptions credentialOptions = new RpcCallOptions(options2);
      credentialOptions.credentials = credentialsInterceptor;
      ServiceStub result = (ClusterServiceStub) handler.build(channel2, credentialOptions);

      TimeUnit unit = TimeUnit.SECONDS;
      // The 120-second deadline applies to calls made through this stub, such as the cluster
      // listing in runImport.
      ClusterServiceStub stub =
          (ClusterServiceStub) result.build(result.channel,
              result.callOptions.withDeadline(RpcDeadline.after(120L, unit)));
      return new PhotosConnection(stub, executor);
    } catch (IOException | AuthException e) {
      throw new FamiliarFaceImportException(IntConstants.importErrorConnection, e);
    }
  }
}
