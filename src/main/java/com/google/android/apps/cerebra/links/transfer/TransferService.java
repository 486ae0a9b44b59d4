// The bound service that moves moments and logs from the camera over HTTP while the camera's Wi-Fi link is up.
package com.google.android.apps.cerebra.links.transfer;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.apps.cerebra.links.shared.analytics.LogSummarizer;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.CameraDisconnectedEvent;
import unnamed.CameraListChangedBase;
import unnamed.CameraRequestHandler;
import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.ConnectionRestoredEvent;
import unnamed.CrashLogSaveRetry;
import unnamed.DeviceWrapper;
import unnamed.DisconnectTask;
import unnamed.FeedbackDataCallback;
import unnamed.KeepAliveTask;
import unnamed.LocalBinder;
import unnamed.LowStorageChecker;
import unnamed.MomentPriority;
import unnamed.MomentRequests;
import unnamed.PairedDevice;
import unnamed.PendingRequest2;
import unnamed.ProtoUtil;
import unnamed.TransferRequest;
import unnamed.TransferServiceCallback;
import unnamed.WifiErrorCallback;
import unnamed.WifiState;

/**
 * Clients bind through TransferServiceClient and get the service itself (LocalBinder). While at
 * least one client is bound the service asks for the camera connection; the last unbind lets it go
 * 30 s later (DisconnectTask). Requests are sent only while connected: the connection is
 * requested and the camera's address on the Wi-Fi link is known (onPeerConnected). Each response
 * keeps a keep-alive scheduled 10 s ahead and counts Wi-Fi failures (WifiErrorCallback); six
 * failures in a row cycle the connection. State is touched on the main thread only.
 */
public class TransferService extends Service {

  /** A request was made while the camera is not connected. */
  public static class DeviceNotConnectedException extends Exception {}

  /** The phone is too low on storage to take more content from the camera. */
  public static class InsufficientStorageOnPhoneException extends Exception {}

  private static final String TAG = "links.transfer";
  private static final long DISCONNECT_DELAY_MS = 30000L;
  private static final int MAX_CRASH_LOG_ATTEMPTS = 3;

  @Inject public RequestManager requestManager;
  @Inject public LogSummarizer logSummarizer;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject public EventBus bus;
  @Inject public LowStorageChecker storageUtil;
  @Inject public FeedbackDataCallback feedbackLauncher;
  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public Handler handler;
  @Inject public Executor mainExecutor;
  @Inject public SharedPreferences sharedPreferences;
  @Inject public Set sessionSummaryListHandlers;
  @Inject public BooleanConfig enableDebugSettings;

  /** Between onCreate and onDestroy. */
  public boolean running;
  /** Requests can be sent: the connection is requested and the camera's address is known. */
  public boolean connected;
  /** Some client wants the camera connection (or the delayed release has not run yet). */
  public boolean connectionRequested;
  /** Wi-Fi request failures since the last success. */
  public int consecutiveFailures;
  /** The camera that crash logs handed to feedback come from. */
  public CameraState3 feedbackContext;
  /** The camera's address on the Wi-Fi link, or null. */
  public InetAddress peerAddress;
  /** The paired camera whose Wi-Fi link this service holds through its camera client, or null. */
  public String wifiCamera;

  public final Runnable keepAliveRunnable = new KeepAliveTask(this);
  public final Runnable cycleWifiRunnable = this::cycleConnection;
  private final Runnable disconnectRunnable = new DisconnectTask(this);
  private final IBinder binder = new LocalBinder(this);

  @Override
  public void onCreate() {
    super.onCreate();
    ((TransferServiceCallback) MomentRequests.getComponent(getApplicationContext()))
        .onServiceAvailable(this);
    running = true;
    bus.register(this);
    cameraServiceClient.bind(this, this::updateWifiRequest);
    // camera:// requests from the viewer engine reach this service through the handler's reference.
    CameraRequestHandler.pendingRequestRef = new WeakReference(this);
  }

  @Override
  public void onDestroy() {
    running = false;
    bus.unregister(this);
    handler.removeCallbacks(disconnectRunnable);
    if (connectionRequested) {
      setConnectionRequested(false);
    }
    cameraServiceClient.unbind(this);
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    clientBound();
    return binder;
  }

  @Override
  public void onRebind(Intent intent) {
    clientBound();
  }

  @Override
  public boolean onUnbind(Intent intent) {
    // The link is kept a while, so a client coming straight back finds it up.
    handler.postDelayed(disconnectRunnable, DISCONNECT_DELAY_MS);
    return true;
  }

  private void clientBound() {
    handler.removeCallbacks(disconnectRunnable);
    if (!connectionRequested) {
      setConnectionRequested(true);
    }
  }

  /** Asks for (or lets go of) the camera connection. */
  public void setConnectionRequested(boolean requested) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    connectionRequested = requested;
    updateWifiRequest();
    updateConnected();
  }

  /** Holds the paired camera's Wi-Fi link while the connection is requested, and lets it go otherwise. */
  private void updateWifiRequest() {
    if (connectionRequested && running && wifiCamera == null && cameraServiceClient.isReady()) {
      List cameras = cameraServiceClient.listPairedCameras();
      if (!cameras.isEmpty()) {
        wifiCamera = ((CameraState3) cameras.get(0)).deviceAddress();
        cameraServiceClient.getPairedCamera(wifiCamera);
      }
    } else if (!connectionRequested && wifiCamera != null) {
      wifiCamera = null;
      cameraServiceClient.stop();
    }
  }

  /** The Wi-Fi link to the camera is up and the camera answers at {@code address}. */
  public void onPeerConnected(InetAddress address) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    peerAddress = address;
    updateConnected();
  }

  /** The camera's Wi-Fi link came up (its address is the link's endpoint) or went down. */
  @Subscribe
  public void onEvent(DeviceWrapper event) throws IOException {
    PairedDevice device = event.getDevice();
    if (device.secureConnectionState == WifiState.CONNECTED) {
      onPeerConnected(InetAddress.getByName(new URL(device.endpoint()).getHost()));
    } else if (peerAddress != null) {
      onPeerDisconnected();
    }
  }

  /** A camera was paired since the service asked: the Wi-Fi link is asked of it. */
  @Subscribe
  public void onEvent(CameraListChangedBase event) {
    updateWifiRequest();
  }

  /** The Wi-Fi link to the camera went down. */
  public void onPeerDisconnected() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    peerAddress = null;
    updateConnected();
  }

  private void updateConnected() {
    boolean nowConnected = connectionRequested && peerAddress != null && running;
    if (nowConnected == connected) {
      return;
    }
    connected = nowConnected;
    if (nowConnected) {
      L.i(TAG, "Connected to camera at %s", peerAddress);
      consecutiveFailures = 0;
      requestManager.start(peerAddress);
      handler.postDelayed(keepAliveRunnable, 10000L);
      bus.post(new ConnectionRestoredEvent());
    } else {
      L.i(TAG, "Disconnected from camera");
      handler.removeCallbacks(keepAliveRunnable);
      requestManager.stop(new DeviceNotConnectedException());
      bus.post(new CameraDisconnectedEvent());
    }
  }

  /** Drops and re-makes the camera's Wi-Fi link, after repeated Wi-Fi failures. */
  void cycleConnection() {
    if (wifiCamera != null) {
      cameraServiceClient.start();
    }
  }

  /** Queues {@code request}; false when not connected. */
  public boolean enqueue(TransferRequest request) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    if (!connected || !requestManager.execute(request)) {
      return false;
    }
    Futures.addCallback(
        request.getResponseFuture(), new WifiErrorCallback(this), MoreExecutors.directExecutor());
    return true;
  }

  /** Sends {@code message} (serialized) to {@code path}; the future yields the response body. */
  public ListenableFuture sendRequest(String path, MessageLite message, MomentPriority priority) {
    return sendRequest(path, message == null ? null : ByteBuffer.wrap(message.toByteArray()), priority);
  }

  /** POSTs {@code body} to {@code path}, or GETs it when there is no body. */
  public ListenableFuture sendRequest(String path, ByteBuffer body, MomentPriority priority) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    // Content fetches are refused while the phone is low on storage; they would fill it up.
    if (path.startsWith("/fetch_") && storageUtil.isLowOnStorage()) {
      return Futures.immediateFailedFuture(new InsufficientStorageOnPhoneException());
    }
    TransferRequest request =
        new PendingRequest2(path, body, SettableFuture.create(), body == null ? "GET" : "POST", priority);
    if (!enqueue(request)) {
      return Futures.immediateFailedFuture(new DeviceNotConnectedException());
    }
    return request.getResponseFuture();
  }

  /** Fetches a log file from the camera at low priority; the future yields its bytes. */
  public ListenableFuture fetchLog(String path) {
    return sendRequest(path, (ByteBuffer) null, MomentPriority.PRIORITY_LOW);
  }

  /**
   * Saves the camera's crash logs, numbered from {@code index}, as files; the future yields them
   * all. The camera answers 404 past the last one (CrashLogSaveRetry ends there); another failure
   * retries the same log, up to three attempts.
   */
  public ListenableFuture saveCrashLogs(List files, int index, int attempt) {
    if (attempt >= MAX_CRASH_LOG_ATTEMPTS) {
      L.e(TAG, "Giving up on crash log %d", index);
      return Futures.immediateFuture(files);
    }
    ListenableFuture saved =
        Futures.transformAsync(
            fetchLog("/crash_log/" + index),
            buffer -> {
              files.add(saveToFile("crash_log_" + index + ".txt", (ByteBuffer) buffer));
              return saveCrashLogs(files, index + 1, 0);
            },
            mainExecutor);
    return Futures.catchingAsync(
        saved, Exception.class, new CrashLogSaveRetry(this, files, index, attempt), mainExecutor);
  }

  /** Writes {@code buffer} to a file of that name in the cache directory. */
  public File saveToFile(String name, ByteBuffer buffer) throws IOException {
    File file = new File(getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      FileChannel channel = out.getChannel();
      ByteBuffer content = buffer.duplicate();
      while (content.hasRemaining()) {
        channel.write(content);
      }
    }
    return file;
  }
}
