/*
 * Runs a one-request-at-a-time protocol with a camera over a GATT control channel: callers build
 * protobuf request envelopes, enqueueRequest filters and queues them, and sendNextRequest encrypts
 * and writes the head of the queue and arms a 10-second timeout. Incoming bytes go through
 * handleIncomingMessage, which decrypts and parses a ResponseEnvelope, hands each notification
 * entry to the channel listener, then checks the response case against the in-flight request and
 * finishes it through completeCurrentRequest, which reports stats and notifies the request's
 * callback. connect must be called on a closed profile; once the channel opens, a PUBLIC_QUERY
 * goes first, and until connected is true only a PUBLIC_QUERY response is accepted. Any
 * decryption, parse or matching failure ends in closeWithError, which fails the in-flight and
 * queued requests and tells the listener. All of this state lives in plain fields, and delayed and
 * posted work runs through a handler on the main looper.
 */
package com.google.android.apps.cerebra.links.camera.devices;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.inject.Inject;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

import unnamed.ChannelListener;
import unnamed.ChannelSpec;
import unnamed.ControlChannelFutureCallback;
import unnamed.GattConnection;
import unnamed.PublicQueryCallback;
import unnamed.ResponseListener;
import unnamed.TimedConfig;
import unnamed.ItemListResponse;
import unnamed.CountMessage;
import unnamed.ResultInfo;
import unnamed.EmptyRequest6;
import unnamed.ShutterStatus;
import unnamed.Progress;
import unnamed.Heartbeat;
import unnamed.TimestampMessage2;
import unnamed.ScanRequest;
import unnamed.CameraSettings3;
import unnamed.ModeSetting;
import unnamed.FlagMessage2;
import unnamed.TimingRecord;
import unnamed.AnalysisEvent;
import unnamed.UploadProgress;
import unnamed.TimestampMessage;
import unnamed.CaptureSettings3;
import unnamed.EnabledSetting;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.AudioTestResponse;
import unnamed.BluetoothConfigResponse;
import unnamed.BookmarkStatusResponse;
import unnamed.CameraSettings3Response;
import unnamed.CaptureSession;
import unnamed.ExtendedStatus;
import unnamed.CaptureStartResponse;
import unnamed.ConnectResponse;
import unnamed.Constants;
import unnamed.DeviceHelloResponse;
import unnamed.DeviceRequestUtil;
import unnamed.DeviceSettings;
import unnamed.DeviceSettingsResponse;
import unnamed.DeviceState;
import unnamed.DiagnosticMessageResponse;
import unnamed.PairingResponse;
import unnamed.EncryptedMessageResponse;
import unnamed.EncryptedTransferReadyResponse;
import unnamed.EncryptedTransferStatusResponse;
import unnamed.ExtendedStatusResponse;
import unnamed.FaceBlurLoginFinishResponse;
import unnamed.FaceBlurLoginStartResponse;
import unnamed.FaceBlurPinCharResponse;
import unnamed.FaceBlurResponse;
import unnamed.FetchIdMapResponse;
import unnamed.FingerprintResponse;
import unnamed.FirmwareStatusResponse;
import unnamed.FwupdateApplyResponse;
import unnamed.FwupdateUploadKeyResponse;
import unnamed.FwupdateUploadStatusResponse;
import unnamed.GattMessageChannel;
import unnamed.GestureConfigResponse;
import unnamed.HeartbeatResponse;
import unnamed.HotwordChallengeResponse;
import unnamed.IdleTimerRenewResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.ItemList2;
import unnamed.ItemListEvent;
import unnamed.LiveStatusResponse;
import unnamed.MessageTypeRegistry;
import unnamed.MomentId;
import unnamed.MultiPairingSetResponse;
import unnamed.MuteStateResponse;
import unnamed.NetworkInfo2;
import unnamed.NotificationType;
import unnamed.PairingStartRunnable;
import unnamed.PendingRequest;
import unnamed.PeripheralReportResponse;
import unnamed.PingResponse;
import unnamed.ProfileClosedNotifier;
import unnamed.ProtoBuilder;
import unnamed.GeneratedMessageLite;
import unnamed.ChunkAck;
import unnamed.PublicQueryResponse;
import unnamed.RenewEncryptionSessionResponse;
import unnamed.RequestEnvelope;
import unnamed.RequestTimeoutRunnable;
import unnamed.RequestType2;
import unnamed.ResponseCallback;
import unnamed.ResponseEnvelope;
import unnamed.ResponseType;
import unnamed.ScanResponse;
import unnamed.SecureConnectionInitCallback;
import unnamed.StatusReply6;
import unnamed.SessionModeRequest;
import unnamed.SessionResponse;
import unnamed.SessionTokenResponse;
import unnamed.Severity;
import unnamed.ShutterCommand;
import unnamed.ShutterPositionResponse;
import unnamed.ShutterStateResponse;
import unnamed.ShutterStatusResponse;
import unnamed.StatsReport;
import unnamed.StatusEvent3;
import unnamed.StatusResponse8;
import unnamed.StorageReport;
import unnamed.TimestampConfigResponse;
import unnamed.TouchTestResponse;
import unnamed.TransferReadyResponse;
import unnamed.UnsupportedRequestNotifier;
import unnamed.UserInactiveNotifier;
import unnamed.StatusAck;
import unnamed.WatchfaceTestResponse;
import unnamed.WifiInfoResponse;
import unnamed.WifiMode;
import unnamed.WifiStateNotification;
import unnamed.WifiStateQueryResponse;
import com.google.common.base.Preconditions;

/**
 * The device profile provides an interface to send requests to the camera,
 * enforcing a linear/non-nesting call sequence and queuing multiple calls.
 * Users are expected to interact with it from the main thread.
 */
public class DeviceProfile {
  private static final String TAG = "links.devices";

  private static final String TAG_DEVICE = "links.devices";
  /**
   * Delay before requestTimeoutTask runs for a sent request; it is armed in sendNextRequest and
   * removed when a matching response arrives or the request completes in any other way.
   */
  private static final long REQUEST_TIMEOUT_MS = 10000;      // 10 seconds.
  /**
   * Poll delay used by sendNextRequest when a channel is open but the queue is empty: it reposts
   * sendRetryTask instead of sending.
   */
  private static final long REQUEST_IDLE_RETRY_MS = 2000;    // 2 seconds.

  /**
   * True if the connection is ready to use, false until we complete the
   * handshake.
   */
  public boolean connected;

  /**
   * Current secure session state and encryption primitives.
   */
  public final SecureSession secureSession;
  public boolean secureSessionEstablished = false;

  /**
   * current request queue.
   */
  public final Deque<PendingRequest> requestQueue = new ArrayDeque<>();
  /**
   * The one request that has been written and is awaiting its response; while it is non-null
   * sendNextRequest sends nothing. Only completeCurrentRequest clears it, and it does so before
   * the callback runs.
   */
  public PendingRequest currentRequest;
  /**
   * Reset to 0 by connect and post-incremented in sendNextRequest, so ids count sends on the
   * current connection: the first request sent after connect gets 0, the next 1.
   */
  public int requestCounter; // Id assigned to the next request.
  /**
   * Posted after each send and removed on a matching response and in completeCurrentRequest, so it
   * stays pending only while a request is outstanding; what it does when it fires is up to
   * RequestTimeoutRunnable.
   */
  private final RequestTimeoutRunnable requestTimeoutTask =
      new RequestTimeoutRunnable(this);
  /**
   * Posted by sendNextRequest whenever the queue is empty, and removed when a request is dequeued
   * or the profile closes.
   */
  private final PairingStartRunnable sendRetryTask =
      new PairingStartRunnable(this);

  /**
   * Copied into the session id of the handshake message built by sendPublicQuery.
   */
  public int sessionId = 0;

  public boolean pairingComplete;
  public boolean connectionActive;      // True if session is active.

  // Handler used for most event processing.
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @MainLooper
  @Inject
  public Executor mainExecutor;

  /**
   * Receives one DeviceState holding a StatsReport for every request completed through
   * completeCurrentRequest, except a successful ConnectResponse.
   */
  @Inject
  public AnalyticsReporter analyticsReporter;

  // BT channel. Used for lens connections.
  public GattMessageChannel channel;
  /**
   * Pending open of the control channel, set by connect. Together with channel it decides
   * isClosed, so the profile counts as open from connect until close, even before the channel
   * object exists.
   */
  public ListenableFuture controlChannelFuture;

  /**
   * Reset to 0 on connect. enqueueRequest checks each request against it through
   * isSupportedRequest, and sendWifiConfiguration uses it to pick how the Wi-Fi mode is encoded.
   */
  public int protocolVersion = 0;       // Lens advertised protocol version.
  /**
   * Receives notifications, onFinished when a connected profile closes and onError from
   * closeWithError. close sets it to null, so it is only valid between connect and close.
   */
  public ResponseListener channelListener;
  /** Set by PublicQueryCallback from the PUBLIC_QUERY answer. */
  public boolean publicQueryComplete;
  public boolean protocolError;
  /** A secure session was asked for before the public query answered. */
  public boolean secureInitPending;
  /** Sent with COMPLETE_SECURE_CONNECTION when set. */
  public Integer secureSessionOption;
  /** True once a 32-byte pairing key is stored in secureSession. */
  public boolean hasPairingKey;
  /** This phone's camera index and the camera's user bookkeeping (ACTIVE_USER_SETTINGS). */
  public int cameraIndex;
  public long deviceId;
  /**
   * While false, enqueueRequest rejects any request whose envelope
   * DeviceRequestUtil.allowsUnencrypted does not accept, and the caller gets a
   * UserInactiveNotifier instead.
   */
  public boolean userActive;
  public int activeUserId;
  public int pairedUserCount;
  public boolean appUpdateRequired;

  /**
   * Zero means no request stats are pending. completeCurrentRequest requires it to be non-zero
   * before reporting, then resets it together with the request and response codes and sizes below.
   */
  private long requestStartMillis;      // Time the current request was sent.
  private int requestCode;              // Request enum code.
  private int requestSize;              // Request size in bytes.
  /**
   * Set in handleIncomingMessage just before the request is completed, so the stats carry the code
   * of the response that completed it.
   */
  private int responseCode;             // Response enum code.
  private int responseSize;             // Response size in bytes.

  /**
   * The secure session is injected once and kept for the profile's whole life; connect resets it
   * instead of replacing it.
   */
  @Inject
  public DeviceProfile(SecureSession secureSession) {
    this.secureSession = secureSession;
  }

  /**
   * Adds a request to the queue and attempts to send it.
   */
  public final void enqueueRequest(PendingRequest pending, boolean immediate) {
    // The checks run in this order: closed, unsupported by the lens protocol version, inactive
    // user. Each rejection posts a notifier to the main handler instead of calling back inline, so
    // on rejection the callback runs after this method has returned.
    if (isClosed()) {
      L.w(TAG_DEVICE,
          "enqueueRequestMessage: profile is closed, failing request.");
      mainHandler.post(new ProfileClosedNotifier(pending));
    } else if (!DeviceRequestUtil.isSupportedRequest(pending, protocolVersion)) {
      L.w(TAG_DEVICE, "enqueueRequestMessage: %s unsupported on lens "
          + "protocol version %d.", pending.getRequestName(), protocolVersion);
      mainHandler.post(new UnsupportedRequestNotifier(pending));
    } else {
      RequestEnvelope envelope = pending.getMessage();
      if (!userActive && !DeviceRequestUtil.allowsUnencrypted(envelope)) {
        L.w(TAG, String.valueOf(RequestType2.forNumber(
            envelope.payloadCase)) + " not allowed on inactive "
            + "connection");
        mainHandler.post(new UserInactiveNotifier(pending));
      } else {
        // Queue request, if it's allowed on this connection.
        if (immediate) {
          // An immediate request jumps ahead of queued ones but does not pre-empt one already in
          // flight. Two immediate calls A then B leave the queue as B, A, so the last one added is
          // sent first.
          requestQueue.addFirst(pending);
        } else {
          requestQueue.addLast(pending);
        }
        Object[] logArgs = {requestQueue.size()};
        // Sends only when nothing is in flight and a channel exists; otherwise the request waits
        // until the current one completes.
        sendNextRequest();
      }
    }
  }

  /**
   * The profile is closed only when both the pending open and the channel are gone. close sets
   * both to null; connect sets the future.
   */
  public final boolean isClosed() {
    return controlChannelFuture == null && channel == null;
  }

  /**
   * Closing involves sending a final reply to any pending requests, closing
   * the channel, and unhooking from callbacks.
   */
  public final void close() {
    // The fields are copied and set to null first, so isClosed is already true while the callbacks
    // below run. A callback that enqueues then gets ProfileClosedNotifier, and a re-entrant
    // closeWithError returns at once.
    if (!isClosed()) {
      Future connectionFuture = controlChannelFuture;
      GattMessageChannel gattChannel = channel;
      controlChannelFuture = null;
      channel = null;
      // cancel(false) does not interrupt a running open, and it returns false when the future has
      // already finished, which is logged here.
      if (connectionFuture != null && !connectionFuture.cancel(false)) {
        L.e(TAG, "Failed to cancel controlChannelFuture.");
      }
      // Clear request queue.
      if (currentRequest != null) {
        // The in-flight request is completed first. This removes its timeout and reports its
        // failure stats; the queued requests, which were never sent, are then notified directly
        // without stats.
        completeCurrentRequest(null, new ProfileClosedException());
      }
      // Drops any pending idle retry so it does not run after closing.
      mainHandler.removeCallbacks(sendRetryTask);
      for (PendingRequest request : requestQueue) {
        request.notifyFailure(null, new ProfileClosedException());
      }
      requestQueue.clear();
      if (gattChannel != null) {
        gattChannel.close();
      }
      // onFinished is only called for a profile that had reached connected; the listener reference
      // is dropped either way.
      if (connected) {
        connected = false;
        channelListener.onFinished();
      }
      channelListener = null;
    }
  }

  /**
   * Opens the control channel on a GATT link that reached CONNECTED. Responses and notifications
   * go to the listener; the handshake starts once the channel is open.
   */
  public final void connect(GattConnection gatt, ResponseListener listener) {
    // Only a closed profile may connect; a second connect without close throws
    // IllegalStateException.
    Preconditions.checkState(isClosed());
    // These resets make the PUBLIC_QUERY gate in handleIncomingMessage and the deferred secure
    // start apply again to the new connection, and restart request ids at 0.
    channelListener = listener;
    connected = false;
    publicQueryComplete = false;
    secureInitPending = false;
    protocolVersion = 0;
    protocolError = false;
    requestCounter = 0;
    secureSession.reset();
    // The future's callback runs through mainHandler::post, so the outcome of the open is handled
    // on the main thread.
    ListenableFuture future = gatt.openChannel(
        new ChannelSpec(DeviceRequestUtil.serviceUuid, DeviceRequestUtil.characteristicUuid),
        new ChannelListener(this));
    controlChannelFuture = future;
    Futures.addCallback(future, new ControlChannelFutureCallback(this, future), mainHandler::post);
  }

  /**
   * The control channel is open: ask the camera who it is (PUBLIC_QUERY). With a pairing key the
   * secure session follows as soon as the answer is in.
   */
  public final void onControlChannelConnected() {
    // PUBLIC_QUERY is sent as immediate, which puts it ahead of anything already queued.
    ProtoBuilder request = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType())
        .setRequest(RequestType2.PUBLIC_QUERY,
            (ProtoBuilder) TimedConfig.DEFAULT_INSTANCE.newBuilderForType());
    sendRequest(new PendingRequest(request, new PublicQueryCallback(this, channelListener)), true);
    // The query just queued has not been answered at this point, so startSecureSession normally
    // only sets secureInitPending, because connect cleared publicQueryComplete.
    if (hasPairingKey) {
      startSecureSession();
    }
  }

  /** A complete message arrived on the control channel. */
  public final void onChannelMessage(ByteBuffer data) {
    handleIncomingMessage(data);
  }

  /** The control channel went away under the profile. */
  public final void onChannelClosed() {
    // Losing the channel is reported as ProfileClosedException through closeWithError, which does
    // nothing if close has already run.
    closeWithError(new ProfileClosedException());
  }

  /**
   * Starts the secure session with the stored pairing key: now if the public query has answered,
   * else as soon as it does (PublicQueryCallback).
   */
  public final void startSecureSession() {
    // Throws IllegalStateException when no pairing key is stored.
    Preconditions.checkState(hasPairingKey);
    if (publicQueryComplete) {
      startSecureInit();
    } else {
      secureInitPending = true;
    }
  }

  /** Sends INITIATE_SECURE_CONNECTION with this side's handshake data. */
  public final void startSecureInit() {
    // The pending flag is cleared whether the start was deferred or direct, then the handshake
    // message is built and queued by sendPublicQuery.
    secureInitPending = false;
    sendPublicQuery();
  }

  /** Tells the camera whether a firmware update is required before use (SET_UPDATE_REQUIRED). */
  public final void sendBooleanSetting(boolean updateRequired, ResponseCallback responseCallback) {
    // Queued behind earlier requests, not sent as immediate.
    ProtoBuilder request = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType())
        .setRequest(RequestType2.SET_UPDATE_REQUIRED,
            ((ProtoBuilder) EnabledSetting.DEFAULT_INSTANCE.newBuilderForType())
                .setEnabled(updateRequired));
    enqueueRequest(new PendingRequest(request, responseCallback), false);
  }

  public final void sendRequest(PendingRequest pending, boolean immediate) {
    enqueueRequest(pending, immediate);
  }

  /**
   * Completes the in-flight request with the given response and exception; throws
   * IllegalStateException if nothing is in flight.
   */
  public final void failRequest(GeneratedMessageLite response, Exception exception) {
    completeCurrentRequest(response, exception);
  }

  public final void disconnect(Exception exception) {
    closeWithError(exception);
  }

  /**
   * Asks the camera to join or form the Wi-Fi link (INITIATE_WIFI). The phone's 5 GHz support and
   * current frequency let a group-owner camera pick its channel.
   */
  public final void requestWifi(final WifiMode wifiMode,
      final String deviceSsid, final String devicePassphrase,
      final InetAddress localIpAddress, final InetAddress subnetMask,
      final InetAddress defaultGateway, boolean supports5Ghz, int frequency,
      ResponseCallback responseCallback) {
    // Optional fields are set only when given: null strings or addresses and a frequency of 0 or
    // less leave them out of the message, while the mode and the 5 GHz flag are always set.
    ProtoBuilder settings = (ProtoBuilder) DeviceSettings.DEFAULT_INSTANCE.newBuilderForType();
    settings.setWifiMode(wifiMode);
    if (deviceSsid != null) {
      settings.setSsid(deviceSsid);
    }
    if (devicePassphrase != null) {
      settings.setPassphrase(devicePassphrase);
    }
    if (localIpAddress != null) {
      // getAddress gives 4 raw bytes for IPv4 or 16 for IPv6 in network order, and they are copied
      // into the field as they are.
      settings.setLocalIpAddress(ByteString.copyFrom(localIpAddress.getAddress()));
    }
    if (subnetMask != null) {
      settings.setSubnetMask(ByteString.copyFrom(subnetMask.getAddress()));
    }
    if (defaultGateway != null) {
      settings.setDefaultGateway(ByteString.copyFrom(defaultGateway.getAddress()));
    }
    settings.setSupports5Ghz(supports5Ghz);
    if (frequency > 0) {
      settings.setFrequency(frequency);
    }
    ProtoBuilder request = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType())
        .setRequest(RequestType2.INITIATE_WIFI, settings);
    enqueueRequest(new PendingRequest(request, responseCallback), false);
  }

  /**
   * Starts the secure handshake by sending a public query.
   */
  public final void sendPublicQuery() {
    // Throws unless the pairing key is set.
    Preconditions.checkState(hasPairingKey);
    // When startHandshake returns null, the method returns without queuing anything and no
    // callback is created.
    final byte[] encodedQuery = secureSession.startHandshake();
    if (encodedQuery != null) {
      ResponseCallback responseCallback = new SecureConnectionInitCallback(this);
      Integer queryId = sessionId;

      // The handshake bytes go into a ChunkAck message, which the envelope carries through
      // setPublicQuery.
      ProtoBuilder thing = ((ProtoBuilder) ChunkAck.DEFAULT_INSTANCE
          .newBuilderForType())
          .setHandshakeData(ByteString.copyFrom(encodedQuery));
      if (queryId != null) {
        thing.setSessionId(queryId.intValue());
      }
      ProtoBuilder thing2 = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
          .newBuilderForType()).setPublicQuery(thing);
      // Sent as immediate, so the handshake overtakes queued requests; a request already in flight
      // still finishes first.
      enqueueRequest(new PendingRequest(thing2, responseCallback), true);
    }
  }

  /**
   * Sends the Wi-Fi configuration to the device.
   */
  public final void sendWifiConfiguration(final WifiMode wifiMode,
      final String deviceSsid, final String devicePassphrase,
      final InetAddress localIpAddress, final InetAddress subnetMask,
      final InetAddress defaultGateway, boolean resetNetwork, int timeout,
      ResponseCallback responseCallback) {

    ProtoBuilder thing = (ProtoBuilder) DeviceSettings.DEFAULT_INSTANCE
        .newBuilderForType();
    thing.setResetNetwork(resetNetwork);
    // Protocol 19 and later carry the mode itself. Older lenses get only a direct-client flag, so
    // only DIRECT_CLIENT (sent as true) and AP (sent as false) are accepted there, and any other
    // mode throws IllegalArgumentException.
    if (protocolVersion >= 19) {
      thing.setWifiMode(wifiMode);
    } else {
      Preconditions.checkArgument(wifiMode == WifiMode.WIFI_MODE_DIRECT_CLIENT
          || wifiMode == WifiMode.WIFI_MODE_AP);
      thing.setDirectClient(wifiMode == WifiMode.WIFI_MODE_DIRECT_CLIENT);
    }

    if (deviceSsid != null) {
      thing.setSsid(deviceSsid);
    }
    if (devicePassphrase != null) {
      thing.setPassphrase(devicePassphrase);
    }
    if (localIpAddress != null) {
      thing.setLocalIpAddress(ByteString.copyFrom(localIpAddress.getAddress()));
    }
    if (subnetMask != null) {
      thing.setSubnetMask(ByteString.copyFrom(subnetMask.getAddress()));
    }
    if (defaultGateway != null) {
      thing.setDefaultGateway(ByteString.copyFrom(defaultGateway.getAddress()));
    }
    // A timeout of 0 or less leaves the field out of the message.
    if (timeout > 0) {
      thing.setTimeout(timeout);
    }
    ProtoBuilder thing2 = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
        .newBuilderForType()).setWifiConfiguration(thing);
    enqueueRequest(new PendingRequest(thing2, responseCallback), false);
  }

  /**
   * Asks the device to enable or disable the connection over Wi-Fi.
   */
  public final void sendStateRequest(
      boolean enableConnectionOverWifi,
      ResponseCallback responseCallback) {

    ProtoBuilder thing = ((ProtoBuilder) SessionModeRequest.DEFAULT_INSTANCE
        .newBuilderForType())
        .setEnableConnectionOverWifi(enableConnectionOverWifi);
    ProtoBuilder thing2 = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
        .newBuilderForType()).setSessionModeRequest(thing);
    enqueueRequest(new PendingRequest(thing2, responseCallback), false);
  }

  /**
   * Handles a message received from the device.
   */
  public final void handleIncomingMessage(ByteBuffer buffer) {
    // Test received buffer is valid.
    if (buffer.remaining() <= 0) {
      L.e(TAG_DEVICE, "handleIncomingMessage invalid: zero length");
      return;
    }

    // The buffer is decrypted through the secure session; the bytes from its position to its limit
    // are then parsed as the envelope. A failure closes the profile with MustReconnectException,
    // and close fails any in-flight request.
    boolean bufferDecrypted = secureSession.decrypt(buffer);
    if (!bufferDecrypted) {
      L.e(TAG_DEVICE, "Secure session failed to process incoming "
          + "buffer");
      closeWithError(new MustReconnectException());
      return;
    }

    ResponseEnvelope message;
    // Copies every remaining byte out, which moves the buffer's position to its limit.
    byte[] rawMessageBuffer = new byte[buffer.remaining()];
    buffer.get(rawMessageBuffer);
    try {
      // A parse failure closes the profile with MalformedMessageException instead of skipping the
      // message.
      message = (ResponseEnvelope) GeneratedMessageLite.parseFrom(
          ResponseEnvelope.DEFAULT_INSTANCE, rawMessageBuffer);
    } catch (InvalidProtocolBufferException e) {
      L.e(TAG_DEVICE, e, "Unable to parse incoming protobuf");
      closeWithError(new MalformedMessageException());
      return;
    }
    Object[] logArgs = {message.entries.size(),
        ResponseType.forNumber(message.requestCase).toString(),
        message.requestId};

    // Only a public query response is accepted before the handshake completes.
    if (connected
        || ResponseType.forNumber(message.requestCase) == ResponseType.PUBLIC_QUERY) {
      // Notify listeners of each notification.
      // This allows for handling notifications both with and without a request.
      if (message.entries.size() != 0) {
        // Notification entries are delivered before the response in the same message, and also
        // when the message carries no response at all.
        for (MessageTypeRegistry e : (Iterable<MessageTypeRegistry>) message.entries) {
          GeneratedMessageLite messageObj;
          // The switch uses the enum ordinal, while each case checks the raw type number again:
          // ordinals 0 to 17 pair with types 1 to 18, and ordinals 18 to 21 with types 100 to 103.
          // If the numbers do not match, the listener gets the default instance instead of the
          // payload.
          switch (NotificationType.forNumber(e.type).ordinal()) {
            case 0:
              messageObj = e.type == 1 ? (Severity) e.payload
                  : Severity.DEFAULT_INSTANCE;
              channelListener.onResponse((Severity) messageObj);
              break;
            case 1:
              messageObj = e.type == 2 ? (CaptureSettings3) e.payload
                  : CaptureSettings3.DEFAULT_INSTANCE;
              channelListener.onResponse((CaptureSettings3) messageObj);
              break;
            case 2:
              messageObj = e.type == 3 ? (TimestampMessage) e.payload
                  : TimestampMessage.DEFAULT_INSTANCE;
              channelListener.onResponse((TimestampMessage) messageObj);
              break;
            case 3:
              messageObj = e.type == 4 ? (StorageReport) e.payload
                  : StorageReport.DEFAULT_INSTANCE;
              channelListener.onResponse((StorageReport) messageObj);
              break;
            case 4:
              messageObj = e.type == 5 ? (SessionModeRequest) e.payload
                  : SessionModeRequest.DEFAULT_INSTANCE;
              channelListener.onResponse((SessionModeRequest) messageObj);
              break;
            case 5:
              messageObj = e.type == 6 ? (UploadProgress) e.payload
                  : UploadProgress.DEFAULT_INSTANCE;
              channelListener.onResponse((UploadProgress) messageObj);
              break;
            case 6:
              messageObj = e.type == 7 ? (AnalysisEvent) e.payload
                  : AnalysisEvent.DEFAULT_INSTANCE;
              channelListener.onResponse((AnalysisEvent) messageObj);
              break;
            case 7:
              messageObj = e.type == 8 ? (TimingRecord) e.payload
                  : TimingRecord.DEFAULT_INSTANCE;
              channelListener.onResponse((TimingRecord) messageObj);
              break;
            case 8:
              messageObj = e.type == 9 ? (FlagMessage2) e.payload
                  : FlagMessage2.DEFAULT_INSTANCE;
              channelListener.onResponse((FlagMessage2) messageObj);
              break;
            case 9:
              messageObj = e.type == 10 ? (ModeSetting) e.payload
                  : ModeSetting.DEFAULT_INSTANCE;
              channelListener.onResponse((ModeSetting) messageObj);
              break;
            case 10:
              messageObj = e.type == 11 ? (CameraSettings3) e.payload
                  : CameraSettings3.DEFAULT_INSTANCE;
              channelListener.onResponse((CameraSettings3) messageObj);
              break;
            case 11:
              messageObj = e.type == 12 ? (ScanRequest) e.payload
                  : ScanRequest.DEFAULT_INSTANCE;
              channelListener.onResponse((ScanRequest) messageObj);
              break;
            case 12:
              messageObj = e.type == 13 ? (WifiStateNotification) e.payload
                  : WifiStateNotification.DEFAULT_INSTANCE;
              channelListener.onResponse((WifiStateNotification) messageObj);
              break;
            case 13:
              messageObj = e.type == 14 ? (TimestampMessage2) e.payload
                  : TimestampMessage2.DEFAULT_INSTANCE;
              channelListener.onResponse((TimestampMessage2) messageObj);
              break;
            case 14:
              messageObj = e.type == 15 ? (Heartbeat) e.payload
                  : Heartbeat.DEFAULT_INSTANCE;
              channelListener.onResponse((Heartbeat) messageObj);
              break;
            case 15:
              messageObj = e.type == 16 ? (Progress) e.payload
                  : Progress.DEFAULT_INSTANCE;
              channelListener.onResponse((Progress) messageObj);
              break;
            case 16:
              messageObj = e.type == 17 ? (ShutterStatus) e.payload
                  : ShutterStatus.DEFAULT_INSTANCE;
              channelListener.onResponse((ShutterStatus) messageObj);
              break;
            case 17:
              messageObj = e.type == 18 ? (EmptyRequest6) e.payload
                  : EmptyRequest6.DEFAULT_INSTANCE;
              channelListener.onResponse((EmptyRequest6) messageObj);
              break;
            case 18:
              messageObj = e.type == 100 ? (ResultInfo) e.payload
                  : ResultInfo.DEFAULT_INSTANCE;
              channelListener.onResponse((ResultInfo) messageObj);
              break;
            case 19:
              messageObj = e.type == 101 ? (CountMessage) e.payload
                  : CountMessage.DEFAULT_INSTANCE;
              channelListener.onResponse((CountMessage) messageObj);
              break;
            case 20:
              messageObj = e.type == 102 ? (ItemListResponse) e.payload
                  : ItemListResponse.DEFAULT_INSTANCE;
              channelListener.onResponse((ItemListResponse) messageObj);
              break;
            case 21:
              messageObj = e.type == 103 ? (ItemListEvent) e.payload
                  : ItemListEvent.DEFAULT_INSTANCE;
              channelListener.onResponse((ItemListEvent) messageObj);
              break;
            // Entries whose type has no case are logged and skipped; the loop moves on to the next
            // entry.
            default:
              L.e(TAG_DEVICE, "Unexpected notification %s",
                  NotificationType.forNumber(e.type));
          }
        }
      }

      // Handle response, if valid.
      if (ResponseType.forNumber(message.requestCase)
          != ResponseType.RESPONSE_NOT_SET) {
        ResponseType responseCase = ResponseType.forNumber(message.requestCase);
        // A response that arrives while nothing is in flight is treated as a protocol error and
        // closes the profile.
        if (currentRequest == null) {
          L.e(TAG_DEVICE, "Unexpected response message, closing "
              + "channel. Got %s nothing expected.", responseCase.toString());
          closeWithError(new UnexpectedMessageException());
          return;
        }
        // The expected response case is derived from the in-flight request's type. UNKNOWN_REQUEST
        // is the only other case allowed through; any other mismatch closes the profile.
        ResponseType requestCase = DeviceRequestUtil.responseTypeFor(
            currentRequest.request.getRequestType());
        if (responseCase != requestCase
            && responseCase != ResponseType.UNKNOWN_REQUEST) {
          L.e(TAG_DEVICE, "Unexpected response message, closing "
              + "channel: got %s expected %s", responseCase.toString(),
              requestCase.toString());
          closeWithError(new UnexpectedMessageException());
          return;
        }
        if (responseCase == ResponseType.UNKNOWN_REQUEST) {
          // For UNKNOWN_REQUEST, the failed request type is read from the ShutterCommand payload
          // when the case number is 39, otherwise from the default instance. It must equal the
          // type that was sent, or the profile closes.
          int requestType = message.requestCase == 39
              ? ((ShutterCommand) message.payload).command
              : ShutterCommand.DEFAULT_INSTANCE.command;
          if (requestType
              != currentRequest.request.getRequestType().number) {
            L.e(TAG_DEVICE, "Unexpected failed request response,"
                + " closing channel. Got %d, sent %d.",
                Integer.valueOf(message.requestCase == 39
                    ? ((ShutterCommand) message.payload).command
                    : ShutterCommand.DEFAULT_INSTANCE.command),
                Integer.valueOf(currentRequest.request.getRequestType().number));
            closeWithError(new UnexpectedMessageException());
            return;
          }
        }

        // The response matches the current request; cancel its timeout.
        mainHandler.removeCallbacks(requestTimeoutTask);

        if (responseCase == ResponseType.UNKNOWN_REQUEST) {
          // An unknown request completes with UnsupportedRequestException and no response object,
          // and the connection stays open.
          completeCurrentRequest(null, new UnsupportedRequestException());
        } else {
          Object[] responseLogArgs = {
              ResponseType.forNumber(message.requestCase).toString()};
          GeneratedMessageLite response;
          // Stored before completion so that completeCurrentRequest can put it into the stats.
          responseCode = responseCase.number;
          // As with notifications, the switch uses the ordinal and each branch checks the raw case
          // number again; for example ordinal 0 pairs with case 2 and ordinal 51 with case 2048. A
          // mismatch yields the default instance, and an ordinal without a branch yields null.
          switch (responseCase.ordinal()) {
            case 0:
              response = message.requestCase == 2
                  ? (PublicQueryResponse) message.payload
                  : PublicQueryResponse.DEFAULT_INSTANCE;
              break;
            case 1:
              response = message.requestCase == 3
                  ? (StatusReply6) message.payload
                  : StatusReply6.DEFAULT_INSTANCE;
              break;
            case 2:
              response = message.requestCase == 4
                  ? (ConnectResponse) message.payload
                  : ConnectResponse.DEFAULT_INSTANCE;
              break;
            case 3:
              response = message.requestCase == 5
                  ? (PairingResponse) message.payload
                  : PairingResponse.DEFAULT_INSTANCE;
              break;
            case 4:
              response = message.requestCase == 6
                  ? (HeartbeatResponse) message.payload
                  : HeartbeatResponse.DEFAULT_INSTANCE;
              break;
            case 5:
              response = message.requestCase == 7
                  ? (SessionResponse) message.payload
                  : SessionResponse.DEFAULT_INSTANCE;
              break;
            case 6:
              response = message.requestCase == 8
                  ? (StatusAck) message.payload
                  : StatusAck.DEFAULT_INSTANCE;
              break;
            case 7:
              response = message.requestCase == 48
                  ? (StatusResponse8) message.payload
                  : StatusResponse8.DEFAULT_INSTANCE;
              break;
            case 8:
              response = message.requestCase == 56
                  ? (StatusEvent3) message.payload
                  : StatusEvent3.DEFAULT_INSTANCE;
              break;
            case 9:
              response = message.requestCase == 54
                  ? (DiagnosticMessageResponse) message.payload
                  : DiagnosticMessageResponse.DEFAULT_INSTANCE;
              break;
            case 10:
              response = message.requestCase == 49
                  ? (FwupdateUploadKeyResponse) message.payload
                  : FwupdateUploadKeyResponse.DEFAULT_INSTANCE;
              break;
            case 11:
              response = message.requestCase == 50
                  ? (FwupdateUploadStatusResponse) message.payload
                  : FwupdateUploadStatusResponse.DEFAULT_INSTANCE;
              break;
            case 12:
              response = message.requestCase == 53
                  ? (ExtendedStatus) message.payload
                  : ExtendedStatus.DEFAULT_INSTANCE;
              break;
            case 13:
              response = message.requestCase == 9
                  ? (ScanResponse) message.payload
                  : ScanResponse.DEFAULT_INSTANCE;
              break;
            case 14:
              response = message.requestCase == 36
                  ? (ShutterStatusResponse) message.payload
                  : ShutterStatusResponse.DEFAULT_INSTANCE;
              break;
            case 15:
              response = message.requestCase == 37
                  ? (ShutterPositionResponse) message.payload
                  : ShutterPositionResponse.DEFAULT_INSTANCE;
              break;
            case 16:
              response = message.requestCase == 38
                  ? (DeviceSettingsResponse) message.payload
                  : DeviceSettingsResponse.DEFAULT_INSTANCE;
              break;
            case 18:
              response = message.requestCase == 10
                  ? (WifiInfoResponse) message.payload
                  : WifiInfoResponse.DEFAULT_INSTANCE;
              break;
            case 19:
              response = message.requestCase == 11
                  ? (ExtendedStatusResponse) message.payload
                  : ExtendedStatusResponse.DEFAULT_INSTANCE;
              break;
            case 20:
              response = message.requestCase == 28
                  ? (WatchfaceTestResponse) message.payload
                  : WatchfaceTestResponse.DEFAULT_INSTANCE;
              break;
            case 21:
              response = message.requestCase == 29
                  ? (AudioTestResponse) message.payload
                  : AudioTestResponse.DEFAULT_INSTANCE;
              break;
            case 22:
              response = message.requestCase == 12
                  ? (CaptureStartResponse) message.payload
                  : CaptureStartResponse.DEFAULT_INSTANCE;
              break;
            case 23:
              response = message.requestCase == 13
                  ? (CaptureSession) message.payload
                  : CaptureSession.DEFAULT_INSTANCE;
              break;
            case 24:
              response = message.requestCase == 14
                  ? (IdleTimerRenewResponse) message.payload
                  : IdleTimerRenewResponse.DEFAULT_INSTANCE;
              break;
            case 25:
              response = message.requestCase == 15
                  ? (TransferReadyResponse) message.payload
                  : TransferReadyResponse.DEFAULT_INSTANCE;
              break;
            case 26:
              response = message.requestCase == 51
                  ? (TimestampConfigResponse) message.payload
                  : TimestampConfigResponse.DEFAULT_INSTANCE;
              break;
            case 27:
              response = message.requestCase == 52
                  ? (FirmwareStatusResponse) message.payload
                  : FirmwareStatusResponse.DEFAULT_INSTANCE;
              break;
            case 28:
              response = message.requestCase == 43
                  ? (CameraSettings3Response) message.payload
                  : CameraSettings3Response.DEFAULT_INSTANCE;
              break;
            case 29:
              response = message.requestCase == 44
                  ? (PeripheralReportResponse) message.payload
                  : PeripheralReportResponse.DEFAULT_INSTANCE;
              break;
            case 30:
              response = message.requestCase == 16
                  ? (PingResponse) message.payload
                  : PingResponse.DEFAULT_INSTANCE;
              break;
            case 31:
              response = message.requestCase == 17
                  ? (FingerprintResponse) message.payload
                  : FingerprintResponse.DEFAULT_INSTANCE;
              break;
            case 32:
              response = message.requestCase == 18
                  ? (EncryptedMessageResponse) message.payload
                  : EncryptedMessageResponse.DEFAULT_INSTANCE;
              break;
            case 33:
              response = message.requestCase == 19
                  ? (RenewEncryptionSessionResponse) message.payload
                  : RenewEncryptionSessionResponse.DEFAULT_INSTANCE;
              break;
            case 34:
              response = message.requestCase == 20
                  ? (BookmarkStatusResponse) message.payload
                  : BookmarkStatusResponse.DEFAULT_INSTANCE;
              break;
            case 35:
              response = message.requestCase == 42
                  ? (SessionTokenResponse) message.payload
                  : SessionTokenResponse.DEFAULT_INSTANCE;
              break;
            case 36:
              response = message.requestCase == 46
                  ? (WifiStateQueryResponse) message.payload
                  : WifiStateQueryResponse.DEFAULT_INSTANCE;
              break;
            case 37:
              response = message.requestCase == 47
                  ? (MuteStateResponse) message.payload
                  : MuteStateResponse.DEFAULT_INSTANCE;
              break;
            case 38:
              response = message.requestCase == 55
                  ? (LiveStatusResponse) message.payload
                  : LiveStatusResponse.DEFAULT_INSTANCE;
              break;
            case 39:
              response = message.requestCase == 57
                  ? (FwupdateApplyResponse) message.payload
                  : FwupdateApplyResponse.DEFAULT_INSTANCE;
              break;
            case 40:
              response = message.requestCase == 58
                  ? (DeviceHelloResponse) message.payload
                  : DeviceHelloResponse.DEFAULT_INSTANCE;
              break;
            case 41:
              response = message.requestCase == 59
                  ? (ShutterStateResponse) message.payload
                  : ShutterStateResponse.DEFAULT_INSTANCE;
              break;
            case 42:
              response = message.requestCase == 30
                  ? (TouchTestResponse) message.payload
                  : TouchTestResponse.DEFAULT_INSTANCE;
              break;
            case 43:
              response = message.requestCase == 23
                  ? (BluetoothConfigResponse) message.payload
                  : BluetoothConfigResponse.DEFAULT_INSTANCE;
              break;
            case 44:
              response = message.requestCase == 31
                  ? (GestureConfigResponse) message.payload
                  : GestureConfigResponse.DEFAULT_INSTANCE;
              break;
            case 45:
              response = message.requestCase == 32
                  ? (FaceBlurResponse) message.payload
                  : FaceBlurResponse.DEFAULT_INSTANCE;
              break;
            case 46:
              response = message.requestCase == 33
                  ? (FaceBlurPinCharResponse) message.payload
                  : FaceBlurPinCharResponse.DEFAULT_INSTANCE;
              break;
            case 47:
              response = message.requestCase == 34
                  ? (FaceBlurLoginStartResponse) message.payload
                  : FaceBlurLoginStartResponse.DEFAULT_INSTANCE;
              break;
            case 48:
              response = message.requestCase == 35
                  ? (FaceBlurLoginFinishResponse) message.payload
                  : FaceBlurLoginFinishResponse.DEFAULT_INSTANCE;
              break;
            case 49:
              response = message.requestCase == 41
                  ? (MultiPairingSetResponse) message.payload
                  : MultiPairingSetResponse.DEFAULT_INSTANCE;
              break;
            case 50:
              response = message.requestCase == 45
                  ? (FetchIdMapResponse) message.payload
                  : FetchIdMapResponse.DEFAULT_INSTANCE;
              break;
            case 51:
              response = message.requestCase == 2048
                  ? (HotwordChallengeResponse) message.payload
                  : HotwordChallengeResponse.DEFAULT_INSTANCE;
              break;
            case 52:
              response = message.requestCase == 21
                  ? (EncryptedTransferReadyResponse) message.payload
                  : EncryptedTransferReadyResponse.DEFAULT_INSTANCE;
              break;
            case 53:
              response = message.requestCase == 22
                  ? (EncryptedTransferStatusResponse) message.payload
                  : EncryptedTransferStatusResponse.DEFAULT_INSTANCE;
              break;
            default:
              L.e(TAG_DEVICE, "Unexpected response message %s",
                  responseCase);
              response = null;
              break;
          }

          // A memoizedSize of -1 means the size has not been computed yet. It is computed once and
          // cached on the message, and the stats use it as the response size.
          if (message.memoizedSize == -1) {
            message.memoizedSize =
                message.getSerializedSize();
          }
          responseSize = message.memoizedSize;
          // A null response fails the request with MalformedMessageException, and the same
          // exception then closes the profile. Completing first means close finds no current
          // request, so the callback is notified only once.
          if (response == null) {
            L.e(TAG, "Failure handling response message: %s",
                responseCase.toString());
            Exception reason = new MalformedMessageException();
            completeCurrentRequest(null, reason);
            closeWithError(reason);
          } else {
            // A parsed response whose status DeviceRequestUtil does not count as success is still
            // passed to the callback, together with RequestFailedException.
            completeCurrentRequest(response,
                !DeviceRequestUtil.isSuccessStatus(response)
                ? new RequestFailedException() : null);
          }
        }

        // Post next request without error checking, as channel will be disconnected
        // on failure.
        sendNextRequest();
      }
    } else {
      // Before connected, anything but a PUBLIC_QUERY response closes the profile, including
      // messages that carry only notifications.
      L.e(TAG_DEVICE, "Received unexpected message before public query "
          + "response");
      closeWithError(new UnexpectedMessageException());
    }
  }

  /**
   * Tries to send next request. Adds timeout handler.
   */
  public final void sendNextRequest() {
    // This only logs a warning; the method still runs when called off the main thread.
    if (!Looper.getMainLooper().equals(Looper.myLooper())) {
      L.w(TAG_DEVICE, "DeviceProfile accessed outside main thread");
    }

    // Nothing is sent while a request awaits its response, or while no channel exists yet, for
    // example while controlChannelFuture is still pending.
    if (channel == null
        || currentRequest != null) {
      return;
    }

    // If the queue is empty, try again later.
    if (requestQueue.isEmpty()) {
      // Idle polling: while a channel is open and the queue is empty, sendRetryTask is posted
      // again every 2000 ms.
      mainHandler.postDelayed(sendRetryTask, REQUEST_IDLE_RETRY_MS);
      return;
    }

    // A request is about to go out, so the pending idle retry is dropped.
    mainHandler.removeCallbacks(sendRetryTask);
    // Set up request state, handling encryption as needed.
    currentRequest = requestQueue.remove();
    requestStartMillis = System.currentTimeMillis();
    // Ids are assigned when a request is sent, not when it is queued, so ids follow the actual
    // send order.
    currentRequest.request.setRequestId(requestCounter++);
    RequestEnvelope envelope = currentRequest.getMessage();
    requestCode = RequestType2
        .forNumber(envelope.payloadCase).number;
    if (envelope.memoizedSize == -1) {
      envelope.memoizedSize =
          envelope.getSerializedSize();
    }
    requestSize = envelope.memoizedSize;
    Object[] logArgs = {currentRequest.getRequestName(), envelope.retryCount_};

    // A null result fails the in-flight request with MustReconnectException and then closes the
    // profile with the same exception.
    final ByteBuffer buffer = secureSession.encryptMessage(envelope);
    if (buffer == null) {
      // Treat like corruption of the secure channel and close.
      L.e(TAG_DEVICE, "Secure session failed to process outgoing message");
      Exception reason = new MustReconnectException();
      completeCurrentRequest(null, reason);
      closeWithError(reason);
      return;
    }

    // Send the encrypted request over the channel.
    GattMessageChannel gattChannel = channel;
    // A channel object that is already marked closed makes this throw IllegalStateException
    // instead of writing.
    if (gattChannel.closed) {
      L.e("links.bluetooth", "Attempt to post to a closed channel");
      throw new IllegalStateException("channel closed");
    }
    // The packet sizer queues the write on the write characteristic; the response comes back later
    // through onChannelMessage.
    gattChannel.packetSizer.enqueueCharacteristicWrite(gattChannel.writeCharacteristic, buffer);

    // The timeout is armed only after the write has been queued.
    mainHandler.postDelayed(requestTimeoutTask,
        REQUEST_TIMEOUT_MS);
  }

  /**
   * Records stats for the current request and notifies its callback.
   */
  public final void completeCurrentRequest(GeneratedMessageLite response, Exception exception) {

    // Throws IllegalStateException when no request is in flight.
    Preconditions.checkState(this.currentRequest != null);

    // Record request stats, except for successful connect responses.
    if (!(response instanceof ConnectResponse) || exception != null) {
      // requestStartMillis is non-zero only between a send and its completion, so this check fails
      // if stats are reported twice for one send.
      Preconditions.checkState(requestStartMillis != 0);
      // The duration is measured from send time: a request sent at 1000 ms and completed at 1350
      // ms reports 350.
      boolean status = (exception == null);
      ProtoBuilder i = ((ProtoBuilder)
          StatsReport.DEFAULT_INSTANCE.newBuilderForType())
          .setRequestCode(requestCode)
          .setRequestSize(requestSize)
          .setSuccess(status)
          .setRequestDurationMillis(System.currentTimeMillis() - requestStartMillis);
      // The response code and size are added only when a response object exists; with a null
      // response only the request side is reported.
      if (response != null) {
        i.setResponseCode(responseCode);
        i.setResponseSize(responseSize);
      }

      ProtoBuilder thing = ((ProtoBuilder)
          DeviceState.DEFAULT_INSTANCE.newBuilderForType())
          .setBluetoothRequest((StatsReport) i.build());
      // On failure, only the exception's class name is added to the report.
      if (!status) {
        thing.setError((NetworkInfo2) ((ProtoBuilder)
            NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType())
            .setExceptionName(exception.getClass().getName())
            .build());
      }
      analyticsReporter.report((DeviceState) thing.build(),
          AnalyticsEvent.APP_BLUETOOTH_REQUEST, null);
      // Reset so the next request's stats start from zero and the non-zero check above holds
      // again.
      requestCode = 0;
      requestSize = 0;
      responseCode = 0;
      responseSize = 0;
      requestStartMillis = 0;
    }

    // Cancel the timeouts and send notification.
    mainHandler.removeCallbacks(requestTimeoutTask);
    // currentRequest is cleared before the callback runs, so a callback that enqueues can have its
    // request sent at once. The callback gets the response and the exception, and either one may
    // be null.
    PendingRequest execute = currentRequest;
    currentRequest = null;
    execute.notifyFailure(response, exception);
  }

  /**
   * Closes the profile and reports the given exception to the listener.
   */
  public final void closeWithError(Exception exception) {
    // A call after close is ignored, so an error raised during close or a late channel event is
    // reported only once.
    if (isClosed()) {
      L.w(TAG_DEVICE, exception, "Ignoring error, profile already closed");
      return;
    }

    Exception innerException = exception;
    // A null exception is replaced, so the listener always receives a non-null exception.
    if (innerException == null) {
      innerException = new Exception("Unknown failure from inside lens profile");
    }

    L.w(TAG_DEVICE, innerException, "Closing profile with error");
    // The listener is captured first because close sets channelListener to null; onError runs
    // after the requests have been failed and the channel has been closed.
    ResponseListener listener = channelListener;
    close();
    listener.onError(innerException);
  }

  /**
   * Groups the given items by key into one list message per key.
   *
   * @param items the items to group.
   * @return a list with one message per distinct key, holding all values for
   *         that key.
   */
  public static List groupDevices(List items) {
    // Values for each key keep their input order and duplicates are kept, while key order follows
    // the multimap's key set. Items with session ids 7, 9, 7 and types 1, 2, 3 give two messages:
    // group 7 with values 1 and 3, and group 9 with value 2. An empty input gives an empty list.
    ListMultimap aggregatedProfiles = ArrayListMultimap.create();
    for (MomentId item : (List<MomentId>) items) {
      aggregatedProfiles.put(item.getSessionId(), item.getType());
    }
    List resultList = new ArrayList<>();
    for (Long key : (Set<Long>) aggregatedProfiles.keySet()) {
      Collection values = aggregatedProfiles.get(key);
      ProtoBuilder builder = (ProtoBuilder)
          ItemList2.DEFAULT_INSTANCE.newBuilderForType();
      builder.setGroupId(key.longValue());
      for (Integer value : (Collection<Integer>) values) {
        builder.addValue(value.intValue());
      }
      resultList.add((ItemList2) builder.build());
    }

    return resultList;
  }

  /**
   * A message was corrupted or encoded in an unexpected way.
   */
  public static class MalformedMessageException extends Exception {
  }

  public static class MultiPairingPasswordInvalidException extends Exception {
  }

  /**
   * Either the secure session is in the wrong state for a requested operation, or
   * further corruption has been detected. Requires disconnection.
   */
  public static class MustReconnectException extends Exception {
  }

  /**
   * Reported when the connection was closed and cleared before a request was
   * completed or discarded.
   */
  public static class ProfileClosedException extends Exception {
  }

  /**
   * If there is no more specific exception, communicate the response failed on
   * the device.
   */
  public static class RequestFailedException extends Exception {
  }

  public static class RequestTimeoutException extends Exception {
  }

  public static class SecurityFailureException extends Exception {
  }

  /**
   * Detected a response from the lens we did not expect.
   */
  public static class UnexpectedMessageException extends Exception {
  }

  /**
   * The lens reported that it does not know the requested operation.
   */
  public static class UnsupportedRequestException extends Exception {
  }

  public static class UserInactiveException extends Exception {
  }

  public static class WifiAlreadyActiveException extends Exception {
  }
}
