/*
 * Bound service that runs a familiar-face import for one account. It fetches the account's
 * top-ranked person clusters from a remote clusters API and passes them on through
 * ClusterImportFunction, then waits for the camera to report the result. startImport chains
 * credential creation, channel setup and cluster listing on a thread pool. Import-state events
 * arriving on the EventBus complete importFuture, while camera events keep camera current.
 * importFuture, cameraFuture and camera are shared between bus callbacks, pool threads and
 * callers. Error mapping and completion run on mainExecutor.
 */
package com.google.android.apps.cerebra.links.faces;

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

import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.CameraStateHolder;
import unnamed.CameraStateWithSettings;
import unnamed.CameraStateWrapper;
import unnamed.ClusterImportFunction;
import unnamed.ConnectionState;
import unnamed.Constants;
import unnamed.FaceClusterProcessor;
import unnamed.FamiliarFaceImportBinder;
import unnamed.FamiliarFaceImportServiceInjector;
import unnamed.FamiliarFaceProgressController;
import unnamed.ImportProgressForwarder;
import unnamed.ImportServiceCameraCallback;
import unnamed.ImportSession;
import unnamed.MomentRequests;
import unnamed.SystemState;
import unnamed.TrackingStatsBatch;
import unnamed.TransferServiceClient;
import unnamed.UpdateResult2;
import unnamed.dxi;
import unnamed.fzv;
import unnamed.gfj;
import unnamed.gfm;
import unnamed.gfs;
import unnamed.gfv;
import com.google.common.base.Joiner;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.UserClustersRequest;
import unnamed.UserClustersResponse;
import unnamed.ItemRange;
import unnamed.ClusterType;
import unnamed.ClusterOrder;
import unnamed.FilterValue;
import unnamed.ClusterFilter;
import unnamed.ClusterLabel;
import unnamed.gvp;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import unnamed.ExtensionBuilder;
import unnamed.hxs;
import unnamed.hxy;
import unnamed.hya;
import unnamed.hyd;
import unnamed.hyx;
import unnamed.ibk;
import unnamed.ibv;
import unnamed.ict;
import unnamed.icz;
import unnamed.idd;
import unnamed.idg;
import unnamed.ief;
import unnamed.igj;
import unnamed.ihw;
import unnamed.iir;
import unnamed.ijg;
import unnamed.ilx;
import unnamed.imu;
import unnamed.ioy;
import unnamed.ipa;
import unnamed.irr;
import unnamed.iru;
import unnamed.isa;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.base.Function;

public class FamiliarFaceImportService extends Service
{
    /**
     * Every client receives this same binder from onBind.
     */
    private final IBinder binder = new FamiliarFaceImportBinder(this);
    @Inject
    public CameraSettingsStore cameraServiceClient;
    @Inject
    public TransferServiceClient transferServiceClient;
    @MainLooper
    @Inject
    public Executor mainExecutor;
    @Inject
    public EventBus bus;
    public ListeningExecutorService executor;
    public ScheduledExecutorService scheduler;
    private ImportSession session;
    /**
     * Completed by onFamiliarFaceImportStateChanged, or failed when cameraFuture fails. While it
     * is non-null and not done, an import counts as running.
     */
    public SettableFuture importFuture;
    /**
     * Tracks the fetch-and-send chain. It is cancelled together with importFuture in cancelImport.
     */
    public SettableFuture cameraFuture;
    /**
     * The last camera state seen while connected; any other connection state sets it to null.
     */
    public CameraState3 camera;

    // Registers the proto extension used by the clusters request.
    static
    {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        GeneratedExtension extension = gvp.d;
        registry.add(extension);
        ioy.a(registry);
    }

    public FamiliarFaceImportService()
    {
        // The queue is an unbounded LinkedBlockingQueue. A ThreadPoolExecutor adds threads beyond
        // its core only when the queue rejects a task, and this queue never does, so at most 2
        // threads run at once. The 15-second idle timeout applies only to threads above the core.
        executor = MoreExecutors.listeningDecorator(new ThreadPoolExecutor(2, 10, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue()));
        // A single thread that fires the 5-minute timeout in startImport.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        session = new ImportSession();
        importFuture = null;
        cameraFuture = null;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        ((FamiliarFaceImportServiceInjector) MomentRequests.getComponent(getApplicationContext())).inject(this);
        // Registering lets the @Subscribe methods receive camera and import-state events;
        // onDestroy unregisters.
        bus.register(this);
        cameraServiceClient.bind(this, new ImportServiceCameraCallback(this));
        transferServiceClient.bind(this);
    }

    @Override
    public void onDestroy()
    {
        bus.unregister(this);
        cameraServiceClient.unbind(this);
        transferServiceClient.unbind(this);
        // shutdown lets queued and running tasks finish but rejects new ones.
        executor.shutdown();
        scheduler.shutdown();
        super.onDestroy();
    }

    /**
     * Tells the progress controller the import is done and passes the value through. It is the
     * last step of startImport's success path.
     */
    public static final Void closeAndReturn(FamiliarFaceProgressController familiarfaceprogresscontroller, Void void1)
    {
        familiarfaceprogresscontroller.showDone();
        return void1;
    }

    public final boolean isImporting()
    {
        // False before the first import, and again once importFuture succeeds, fails or is
        // cancelled.
        return importFuture != null && !importFuture.isDone();
    }

    /**
     * Starts an import for the account. The faces are fetched and sent on the executor; the
     * camera's import events then complete importFuture, which fails after 5 minutes without one.
     */
    public final ListenableFuture startImport(String accountName, FamiliarFaceProgressController progressController)
    {
        // Each call overwrites both futures. The futures of an earlier import are replaced without
        // being cancelled.
        importFuture = SettableFuture.create();
        cameraFuture = SettableFuture.create();
        // On the pool, createAuthCredential and then createImportClient run first, followed by
        // runImport. cameraFuture mirrors the outcome of that whole chain.
        cameraFuture.setFuture(Futures.transformAsync(executor.submit(() -> createImportClient(createAuthCredential(this, accountName))),
                processor -> runImport(progressController, (FaceClusterProcessor) processor), executor));
        // A failed fetch or send fails the import at once.
        Futures.catching(cameraFuture, Throwable.class, error -> importFuture.setException(error), mainExecutor);
        // An import error (NO_CLUSTERS, SETUP_FAILED...) keeps its code; anything else is mapped.
        ListenableFuture result = Futures.catchingAsync(Futures.withTimeout(importFuture, 5, TimeUnit.MINUTES, scheduler),
                Exception.class, error -> error instanceof FamiliarFaceImportException
                        ? Futures.immediateFailedFuture(error) : mapImportError(error), mainExecutor);
        // The returned future succeeds with null after showDone. Otherwise it fails with
        // FamiliarFaceImportException. For example, if no camera event arrives within 5 minutes,
        // withTimeout fails with TimeoutException, which is mapped to TIMED_OUT. withTimeout also
        // cancels importFuture, so isImporting then returns false.
        return Futures.transform(result, done -> closeAndReturn(progressController, null), mainExecutor);
    }

    public final void cancelImport()
    {
        if (isImporting())
        {
            // cancel(true) may interrupt a running fetch. Both futures are cancelled so that
            // neither chain completes the import afterward.
            cameraFuture.cancel(true);
            importFuture.cancel(true);
        }
    }

    public final void updateCamera(CameraState3 newCamera)
    {
        if (newCamera.connectionState() == ConnectionState.CONNECTED)
        {
            // A camera leaving IDLE during a session is only logged; the import is not stopped.
            if (camera != null && camera.systemState() == SystemState.IDLE && newCamera.systemState() != SystemState.IDLE)
            {
                L.w("links.ffimport.svc", "Camera left idle state -> %s, import may fail", new Object[] {
                    newCamera.systemState()
                });
            }
            camera = newCamera;
            return;
        } else
        {
            camera = null;
            return;
        }
    }

    public final boolean isCameraIdle()
    {
        // Needs a connected camera, because camera is null otherwise.
        return camera.systemState() == SystemState.IDLE;
    }

    public static final ListenableFuture requireNonEmpty(TrackingStatsBatch trackingstatsbatch)
        throws FamiliarFaceImportException
    {
        // An empty batch becomes a NO_CLUSTERS failure; any other batch is returned as an already
        // completed future.
        if (trackingstatsbatch.entries.size() == 0)
        {
            throw new FamiliarFaceImportException(Constants.NO_CLUSTERS);
        } else
        {
            return Futures.immediateFuture(trackingstatsbatch);
        }
    }

    public final ListenableFuture runImport(FamiliarFaceProgressController familiarfaceprogresscontroller, FaceClusterProcessor faceclusterprocessor)
        throws FamiliarFaceImportException
    {
        try
        {
            // Asks for PERSON clusters ordered by RANKING, at most 15 of them, with a default
            // label and value filter.
            UserClustersRequest request = (UserClustersRequest) (GeneratedMessageLite) ((ProtoBuilder) UserClustersRequest.defaultInstance.newBuilderForType())
                    .addClusters(((ProtoBuilder) ItemRange.defaultInstance.newBuilderForType()).setClusterType(ClusterType.PERSON).setOrder(ClusterOrder.RANKING))
                    .setFilter(((ExtensionBuilder) ClusterFilter.defaultInstance.newBuilderForType()).setLabel(ClusterLabel.defaultInstance).setValue(FilterValue.defaultInstance)).setMaxClusters(15).g();
            // The response is reduced to person items on the processor's executor.
            // ClusterImportFunction then sends them and reports progress through the forwarder.
            ListenableFuture clusters = Futures.transform(faceclusterprocessor.client.listClusters(request), (Function) response -> FaceClusterProcessor.collectPersonItems((UserClustersResponse) response), faceclusterprocessor.executor);
            ImportProgressForwarder forwarder = new ImportProgressForwarder(this, familiarfaceprogresscontroller);
            return Futures.transformAsync(clusters, new ClusterImportFunction(faceclusterprocessor, forwarder), faceclusterprocessor.executor);
        }
        catch (ibk exception)
        {
            throw new FamiliarFaceImportException(Constants.SETUP_FAILED, exception);
        }
    }

    /**
     * Forwards a progress value to the controller without changing it.
     */
    public static final void reportProgress(FamiliarFaceProgressController familiarfaceprogresscontroller, int i)
    {
        familiarfaceprogresscontroller.updateProgress(i);
    }

    /**
     * Never returns normally. A TimeoutException becomes TIMED_OUT and any other exception becomes
     * IMPORT_FAILED. Thrown inside catchingAsync, the exception becomes the failure of
     * startImport's result.
     */
    public static final ListenableFuture mapImportError(Exception exception)
        throws FamiliarFaceImportException
    {
        if (exception instanceof TimeoutException)
        {
            throw new FamiliarFaceImportException(Constants.TIMED_OUT, exception);
        } else
        {
            throw new FamiliarFaceImportException(Constants.IMPORT_FAILED, exception);
        }
    }

    /**
     * Uses the same mapping as mapImportError: TIMED_OUT for a TimeoutException, IMPORT_FAILED
     * otherwise.
     */
    public static final ListenableFuture mapImportFailure(Exception exception)
        throws FamiliarFaceImportException
    {
        if (exception instanceof TimeoutException)
        {
            throw new FamiliarFaceImportException(Constants.TIMED_OUT, exception);
        } else
        {
            throw new FamiliarFaceImportException(Constants.IMPORT_FAILED, exception);
        }
    }

    /**
     * Builds a channel to the clusters host on port 443, with interceptors chosen by the builder's
     * flags. It then derives three stubs in turn: one that runs calls on the service pool, one
     * that also attaches the account's credentials, and one that adds the options from hyx.a(120
     * seconds). The resulting processor shares the service pool.
     */
    public final FaceClusterProcessor createImportClient(gfj gfj1)
        throws FamiliarFaceImportException
    {
        try
        {
            ListeningExecutorService executor = this.executor;
            // Builds the authenticated channel and stub for the clusters API.
            ibv channelBuilder = new imu("photosfirstparty-pa.googleapis.com", 443);
            Object channelClassInit = iir.a;
            Object channelImplClassInit = ihw.a;
            ief transportFactory = channelBuilder.a();
            ict backoffProvider = new ict();
            ijg executorPool = ijg.a(igj.m);
            Supplier stopwatchSupplier = igj.o;
            List builderInterceptors = channelBuilder.c;
            List interceptors = new ArrayList<>(builderInterceptors);
            channelBuilder.q = false;
            // When w is set, a stats interceptor is inserted at index 0. The z branch below also
            // inserts at index 0, so when both flags hold, the tracing interceptor ends up first.
            if (channelBuilder.w)
            {
                channelBuilder.q = true;
                Object interceptorClassInit = icz.a;
                Supplier interceptorStopwatch = igj.o;
                icz statsModule = new icz(interceptorStopwatch, true);
                boolean x = channelBuilder.x;
                boolean y = channelBuilder.y;
                interceptors.add(0, new idd(statsModule, x, y));
            }
            if (channelBuilder.z)
            {
                channelBuilder.q = true;
                Object interceptorClassInit = idg.a;
                irr tracer = iru.a.a();
                isa format = iru.a.b().a();
                interceptors.add(0, new idg(tracer, format).e);
            }
            ilx timeProvider = ilx.a;
            ihw channelImpl = new ihw(channelBuilder, transportFactory, backoffProvider, executorPool, stopwatchSupplier, interceptors, timeProvider);
            iir channel = new iir(channelImpl);
            // The token from gfj1.a() is wrapped into call credentials here and attached to the
            // stub below.
            String token = gfj1.a();
            gfs accessToken = new gfs(token, null);
            hxs callCredentials = hyd.a(new gfv(accessToken));
            ipa stub = new ipa(channel, (byte) 0);
            hya stubChannel = stub.a;
            hxy stubOptions = stub.b;
            hxy executorOptions = new hxy(stubOptions);
            // Each stub.a call returns a new stub with changed options, leaving the previous stub
            // unchanged.
            executorOptions.c = executor;
            ipa executorStub = (ipa) stub.a(stubChannel, executorOptions);
            hya executorStubChannel = executorStub.a;
            hxy executorStubOptions = executorStub.b;
            hxy credentialOptions = new hxy(executorStubOptions);
            credentialOptions.e = callCredentials;
            ipa credentialStub = (ipa) executorStub.a(executorStubChannel, credentialOptions);
            TimeUnit unit = TimeUnit.SECONDS;
            ipa deadlineStub = (ipa) credentialStub.a(credentialStub.a, credentialStub.b.a(hyx.a(120L, unit)));
            return new FaceClusterProcessor(deadlineStub, executor);
        }
        catch (IOException | dxi exception)
        {
            throw new FamiliarFaceImportException(Constants.SETUP_FAILED, exception);
        }
    }

    /**
     * Builds the credential from "oauth2: " followed by the space-joined scopes; with this single
     * scope that gives "oauth2: " plus the clusters scope URL. A null name leaves credential.a
     * unset. The name goes through android.accounts.Account, which rejects an empty name, and only
     * the name is kept.
     */
    public static gfj createAuthCredential(Context context, String s)
    {
        Collection scopes = Collections.singleton("https://www.googleapis.com/auth/photos.firstparty.googlephotos.clusters");
        fzv.a(scopes != null && scopes.iterator().hasNext());
        String joinedScopes = String.valueOf((new gfm(Joiner.on(' '))).a.join(scopes));
        String scope;
        // The else branch is taken only when the joined string is empty, and it yields a bare
        // "oauth2: ".
        if (joinedScopes.length() != 0)
        {
            scope = "oauth2: ".concat(joinedScopes);
        } else
        {
            scope = new String("oauth2: ");
        }
        gfj credential = new gfj(context, scope);
        if (s != null)
        {
            credential.a = new Account(s, "com.google").name;
        }
        return credential;
    }

    @Subscribe
    public void onCameraConnectionChanged(CameraStateHolder camerastateholder)
    {
        // Connection events and camera-change events both go through updateCamera.
        updateCamera(camerastateholder.getState());
    }

    @Subscribe
    public void onCameraChanged(CameraStateWrapper camerastatewrapper)
    {
        updateCamera(camerastatewrapper.getState());
    }

    @Subscribe
    public void onFamiliarFaceImportStateChanged(CameraStateWithSettings camerastatewithsettings)
    {
        // Status events that arrive while no import is running are only logged.
        if (isImporting())
        {
            if (camerastatewithsettings.getSettings() == UpdateResult2.SUCCESS)
            {
                importFuture.set(null);
                return;
            }
            if (camerastatewithsettings.getSettings() == UpdateResult2.FAILURE)
            {
                L.w("links.ffimport.svc", "Camera reports Familiar People Import was unsuccessful.");
                importFuture.setException(new FamiliarFaceImportException(Constants.IMPORT_FAILED));
                return;
            }
            // PROGRESS_UPDATE leaves importFuture pending. Any other status fails it with
            // IMPORT_FAILED.
            if (camerastatewithsettings.getSettings() != UpdateResult2.PROGRESS_UPDATE)
            {
                L.w("links.ffimport.svc", "Unknown Familiar People Import status: %s", new Object[] {
                    camerastatewithsettings.getSettings()
                });
                importFuture.setException(new FamiliarFaceImportException(Constants.IMPORT_FAILED));
                return;
            }
        } else
        {
            L.w("links.ffimport.svc", "Familiar People Import state changed (status: %s) while not importing", new Object[] {
                camerastatewithsettings.getSettings()
            });
            return;
        }
    }

}
