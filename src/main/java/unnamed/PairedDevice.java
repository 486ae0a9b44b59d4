/*
 * Models one paired camera on the phone side. It holds the pairing key, the Bluetooth and Wi-Fi
 * link state and the latest status the camera reported, and turns state changes into events posted
 * on the shared EventBus. connect() opens or reuses a GATT connection, and the ResponseListener
 * callbacks then drive the link: onResponse(StatusReply6) marks it CONNECTED and sends the first
 * requests, while onFinished and onError lead to disconnect(). Every outgoing command is a
 * protobuf request envelope wrapped in a PendingRequest and sent through
 * deviceProfile.sendRequest. Wi-Fi can be requested only while Bluetooth is CONNECTED and the user
 * is active, and it is undone through releaseNetwork or disconnectWifi. Timing for each connection
 * is gathered in connectionStatsLog between connect() and disconnect() and logged as analytics
 * events.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.os.SystemClock;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile.ProfileClosedException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile.SecurityFailureException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile.UserInactiveException;
import com.google.android.apps.cerebra.links.camera.devices.PairingKeyExchange;
import com.google.android.apps.cerebra.links.camera.devices.SecureSession;
import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import com.google.common.eventbus.EventBus;
import com.google.common.base.Preconditions;

/**
 * Each onResponse overload handles one decoded message type from the camera by updating fields and
 * usually posting an event. onFinished and onError end the Bluetooth session through disconnect().
 */
public final class PairedDevice implements ResponseListener {

    /**
     * getExperimentConfigKey formats this with the device address, so each camera has its own
     * stored experiment config next to the global lens_exp_config entry.
     */
    private static final String EXPERIMENT_CONFIG_KEY_FORMAT = "device_exp_config-%s";

    /**
     * Receives every analytics event this class logs through logEvent: connect started, succeeded
     * or failed, and session started, succeeded or failed.
     */
    public final AnalyticsReporter bluetoothSessionManager;

    /**
     * setConnectionState, setSystemState, setUserActive and setServiceUuid post only on a real
     * change, while most status handlers post on every message, even when the value is the same.
     */
    public final EventBus eventBus;
    /**
     * Serves the access-point Wi-Fi path; releaseNetwork works directly on its state, receiver,
     * network id, toast and lock, and endpoint() reads its testUrl.
     */
    public final ApWifiNetworkManager wifiManager;
    /**
     * Serves both Wi-Fi Direct paths. requestWifiNetwork asks it about support and the
     * client-config flag, and endpoint() takes the peer address from it.
     */
    public final WifiDirectManager wifiDirectManager;
    /**
     * Owns the GATT server and the per-address GattConnection cache that connect() fills and
     * reuses.
     */
    private final BluetoothStateMonitor gattServerManager;
    /**
     * checkCompliance() runs once for each completed secure connection, from
     * onResponse(StatusReply6), and its result is handled on mainExecutor.
     */
    private final GeofenceChecker geofenceChecker;
    /**
     * Holds both the per-device and the global experiment configs that syncExperimentConfig
     * compares; the constructor registers preferenceListener on it.
     */
    public final SharedPreferences preferences;

    /**
     * Its removeDevice is called with the device address when the profile reports a security
     * failure.
     */
    private final LensBackupHelper exposureConfigStore;

    private final Executor mainExecutor;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this strong reference the listener could be collected and stop receiving changes.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * Carries the Bluetooth protocol session. Requests go out through its sendRequest, and this
     * class mirrors cameraIndex, userActive, hasPairingKey and the pairing key into it.
     */
    public final DeviceProfile deviceProfile;

    /**
     * connect() sets this and requires it to be null first, and disconnect() clears it, so at most
     * one connection attempt has a listener at a time.
     */
    private ConnectionListener connectionListener;

    /**
     * Null-checks every injected dependency except wifiDirectManager and backupHelper. The latest
     * firmware version is read only here: an IOException is just logged and leaves latestFirmware
     * null, so isFirmwareUpToDate returns false for the life of this object.
     */
    @Inject
    PairedDevice(EventBus eventBus, AnalyticsReporter bluetoothSessionManager,
            BluetoothStateMonitor gattServerManager, ApWifiNetworkManager wifiManager,
            WifiDirectManager wifiDirectManager, DeviceProfile deviceProfile,
            SharedPreferences preferences, FirmwareSource firmwareSource,
            LensBackupHelper backupHelper, @MainLooper Executor mainExecutor, GeofenceChecker geofenceChecker) {
        Preconditions.checkNotNull(eventBus);
        Preconditions.checkNotNull(bluetoothSessionManager);
        Preconditions.checkNotNull(gattServerManager);
        Preconditions.checkNotNull(wifiManager);
        Preconditions.checkNotNull(deviceProfile);
        Preconditions.checkNotNull(preferences);
        Preconditions.checkNotNull(firmwareSource);
        Preconditions.checkNotNull(geofenceChecker);
        Preconditions.checkNotNull(mainExecutor);
        this.eventBus = eventBus;
        this.bluetoothSessionManager = bluetoothSessionManager;
        this.gattServerManager = gattServerManager;
        this.wifiManager = wifiManager;
        this.wifiDirectManager = wifiDirectManager;
        this.deviceProfile = deviceProfile;
        this.preferences = preferences;
        this.geofenceChecker = geofenceChecker;
        this.exposureConfigStore = backupHelper;
        this.mainExecutor = mainExecutor;
        FrameTiming newerVersion = null;
        try {
            newerVersion = firmwareSource.readInfo();
        } catch (IOException e) {
            L.e("links.devices", e, "Exception reading latest firmware version");
        }
        if (newerVersion != null) {
            // The four FrameTiming fields fill the four version parts in this order, each narrowed
            // to int.
            this.latestFirmware = FirmwareVersion.of((int) newerVersion.startTime, (int) newerVersion.captureTime,
                    (int) newerVersion.encodeTime, (int) newerVersion.presentTime);
            (new Object[1])[0] = this.latestFirmware;
        }

        // The listener is registered after every field above is assigned, so a change callback
        // finds them set.
        this.preferenceListener = new PreferenceChangeListener(this);
        this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    /**
     * A key of the wrong length makes storePairingKey throw from its checkArgument after
     * this.pairingKey was already assigned. The catch stores null to clear the key here and in the
     * secure session, logs, and rethrows. For example, a 16-byte key ends with pairingKey null,
     * the session id reset, and the exception passed to the caller.
     */
    public final void setPairingKey(byte[] pairingKey) {
        try {
            storePairingKey(pairingKey);
        } catch (IllegalArgumentException e) {
            storePairingKey(null);
            L.w("links.devices", "Device %s (%s) is not securely paired", this.deviceName, this.deviceAddressText);
            throw e;
        }
    }

    /** setSessionMode under the name DeviceManager uses. */
    public final void setConnectionMode2(SessionMode2 sessionMode) {
        setSessionMode(sessionMode);
    }

    /** setCameraIndex under the name DeviceManager uses. */
    public final void setCameraIndex2(int cameraIndex) {
        setCameraIndex(cameraIndex);
    }

    /** disconnectWifi under the name DeviceManager and the client use. */
    public final void failConnection(Exception exception) {
        // Tears down only the Wi-Fi side; the Bluetooth link and connectionState stay as they are.
        disconnectWifi(exception);
    }

    /** requestWifiNetwork under the name DeviceManager's Wi-Fi task uses. */
    public final void connectWifi(WifiConnectionListener2 wifiConnectionListener) {
        requestWifiNetwork(wifiConnectionListener);
    }

    /** A stored pairing is usable: it has an address and a 32-byte key. */
    public final boolean isValid() {
        return this.deviceAddressText != null && this.pairingKey != null && this.pairingKey.length == 32;
    }

    /**
     * Checks only that a key is present; isValid also requires the 32-byte length.
     */
    public final boolean hasPairingKey() {
        return this.pairingKey != null;
    }

    /**
     * Also writes the mapped mode into the static AnalyticsReporter.sessionMode, which is one
     * value shared by every instance rather than one per device.
     */
    public final void setSessionMode(SessionMode2 sessionMode) {
        this.sessionMode = sessionMode;
        AnalyticsReporter.sessionMode = AnalyticsReporter.toSessionMode(sessionMode);
    }

    /**
     * Keeps this copy and the profile's copy in step. onResponse(Progress) compares reports with
     * the profile's copy, and sendDefaultSettings sends it.
     */
    public final void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
        this.deviceProfile.cameraIndex = cameraIndex;
    }

    /**
     * Wraps one EnabledSetting in a request envelope; the callback, which must be non-null, gets
     * the camera's reply. Every sendRequest call in this class passes false as the second
     * argument.
     */
    public final void sendBooleanSetting(boolean enabled, ResponseCallback callback) {
        Preconditions.checkNotNull(callback);
        this.deviceProfile.sendRequest(
            new PendingRequest(((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                .newBuilderForType()).setBooleanSetting(
                ((ProtoBuilder) EnabledSetting.DEFAULT_INSTANCE.newBuilderForType())
                .setEnabled(enabled)), callback), false);
    }

    /**
     * Sends this side's freshly generated public key as the query of a pairing request.
     * PairingHandshakeCallback receives the same PairingKeyExchange together with the caller's
     * callback. If key generation returns null, the callback gets a RuntimeException at once and
     * nothing is sent.
     */
    public final void startPairing(ResponseCallback callback) {
        Preconditions.checkNotNull(callback);
        PairingKeyExchange exchange = new PairingKeyExchange();
        byte[] publicKey = exchange.generatePublicKey();
        if (publicKey == null) {
            L.e("links.devices", "Unexpected : Could not generate public pairing key.");
            callback.onResult(null, new RuntimeException("Could not generate public pairing key"));
            return;
        }

        DeviceProfile profile = this.deviceProfile;
        HandshakeType handshakeType = PairingKeyExchange.HANDSHAKE_TYPE;
        PairingHandshakeCallback pairingCallback =
            new PairingHandshakeCallback(this, exchange, callback);
        ProtoBuilder request = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
            .newBuilderForType()).setPairingRequest(
            ((ProtoBuilder) SearchQuery.DEFAULT_INSTANCE.newBuilderForType())
            .setHandshakeType(handshakeType)
            .setQuery(ByteString.copyFrom(publicKey)));
        PendingRequest localR = new PendingRequest(request, pairingCallback);
        profile.sendRequest(localR, false);
    }

    /**
     * Returns without effect when the new key equals the stored one by content (two nulls count as
     * equal), so repeated stores post no events. Otherwise the key goes to both this object and
     * the secure session.
     */
    final void storePairingKey(byte[] pairingKey) {
        boolean pairingKeyChanged = !Arrays.equals(this.pairingKey, pairingKey);
        if (pairingKeyChanged) {
            this.pairingKey = pairingKey;
            DeviceProfile deviceProfile = this.deviceProfile;

            SecureSession session = deviceProfile.secureSession;
            if (pairingKey != null) {
                // A non-null key must be exactly 32 bytes. The check runs after this.pairingKey is
                // assigned, which setPairingKey undoes by storing null when it throws.
                Preconditions.checkArgument(
                        pairingKey.length == 32);
            }
            session.pairingKey = pairingKey;
            // The profile flag follows only whether the key is null.
            deviceProfile.hasPairingKey = pairingKey == null ? false : true;

            // If the link is already up but not yet secured, a newly stored key starts the secure
            // session at once.
            if (deviceProfile.hasPairingKey
                && deviceProfile.connected
                && !deviceProfile.secureSession.isEstablished()) {
                deviceProfile.startSecureSession();
            }
            // Losing the key resets the session UUID and the system state; each posts its own
            // event only if its value differed.
            if (!hasPairingKey()) {
                setServiceUuid(DeviceRequestUtil.emptyUuid);
                setSystemState(SystemState2.SYSTEM_STATE_UNKNOWN);
            }
        }
    }

    /**
     * Calling this again with the current state posts nothing.
     */
    private void setConnectionState(BluetoothState ct) {
        if (this.connectionState != ct) {
            this.connectionState = ct;
            this.eventBus.post(new DeviceConnectionStateChangedEvent(this, ct));
        }
    }

    /**
     * Busy states are picked by ordinal, so the result depends on the declaration order of
     * SystemState2; reordering its constants changes which states count as busy.
     */
    public final boolean isBusy() {
        // Busy states, identified by their position in the system state enum.
        switch (this.systemState.ordinal()) {
            case 2:
            case 4:
            case 8:
            case 9:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns false whenever Bluetooth is not CONNECTED; otherwise the result is exactly
     * isFirmwareUpToDate().
     */
    public final boolean isReady() {
        // Connected with firmware older than the latest known version: the update is required.
        return this.connectionState != BluetoothState.CONNECTED ? false : isFirmwareUpToDate();
    }

    /**
     * True when the latest version is newer than the camera's: an update is available (CameraState3
     * reads it so). Both versions must be known. latestFirmware stays null if reading the firmware source
     * failed, and firmwareVersion is null until device info arrives and again after a disconnect.
     */
    public final boolean isFirmwareUpToDate() {
        boolean upToDate = false;
        if (this.connectionState == BluetoothState.CONNECTED) {
            FirmwareVersion latest = this.latestFirmware;
            FirmwareVersion current = this.firmwareVersion;
            // If either version is null, the result is false even while connected.
            if (latest != null && current != null && latest.isAtLeast(current)) {
                upToDate = true;
            }
        }
        return upToDate;
    }

    private void setSystemState(SystemState2 ss) {
        if (this.systemState != ss) {
            this.systemState = ss;
            this.eventBus.post(new DeviceSystemStateChangedEvent(this, ss));
        }
    }

    /**
     * Mirrors the flag into the profile before posting, so listeners of
     * DeviceActiveConnectionChangedEvent find the profile already updated.
     */
    final void setUserActive(boolean userActive) {
        if (this.isUserActive != userActive) {
            this.isUserActive = userActive;
            this.deviceProfile.userActive = userActive;
            this.eventBus.post(new DeviceActiveConnectionChangedEvent(this, userActive));
        }
    }

    /**
     * A null uuid fails before the compare, so serviceUuid is never null. The event carries both
     * the previous and the new UUID.
     */
    private void setServiceUuid(UUID uuid) {
        Preconditions.checkNotNull(uuid);
        if (!this.serviceUuid.equals(uuid)) {
            UUID previousServiceUuid = this.serviceUuid;
            this.serviceUuid = uuid;
            eventBus.post(new DeviceCaptureSessionChangedEvent(this, previousServiceUuid,
                this.serviceUuid));
        }
    }

    /**
     * Requires Bluetooth to be DISCONNECTED, no listener, no open stats log and sessionStartMillis
     * 0. disconnect() restores all four, so connect can be called again after it.
     */
    public final void connect(ConnectionListener connectionListener) {
        Preconditions.checkNotNull(connectionListener);
        Preconditions.checkState(this.connectionState == BluetoothState.DISCONNECTED);
        Preconditions.checkState(this.connectionListener == null);

        this.connectionListener = connectionListener;
        Preconditions.checkState(this.connectionStatsLog == null);
        Preconditions.checkState(this.sessionStartMillis == 0L);
        L.i("links.devices", "Bluetooth connect attempt starting.");
        // A fresh DeviceState builder collects this attempt's timings. sessionStartMillis marks
        // the start and is reset at each stage boundary, so each stage is timed from the end of
        // the one before.
        this.connectionStatsLog = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        sessionStartMillis = System.currentTimeMillis();
        this.bluetoothSessionManager.logEvent((DeviceState) (GeneratedMessageLite)
            this.connectionStatsLog.build(), AnalyticsEvent.APP_BLUETOOTH_CONNECT_STARTED, null);
        setConnectionState(BluetoothState.CONNECTING);

        BluetoothStateMonitor bluetoothStateMonitor = this.gattServerManager;
        String deviceAddress = this.deviceAddressText;
        DeviceConnector serverCallback = new DeviceConnector(this);

        // The GATT server is opened lazily and shared. If openGattServer returns null, this is
        // only logged and the connection goes ahead, so the next connect() tries to open it again.
        if (bluetoothStateMonitor.gattServer == null) {
            bluetoothStateMonitor.gattServer = ((BluetoothManager)
                bluetoothStateMonitor.context.getSystemService(Context.BLUETOOTH_SERVICE)).openGattServer(
                bluetoothStateMonitor.context,
                bluetoothStateMonitor.gattCallback);
            if (bluetoothStateMonitor.gattServer == null) {
                L.e("links.bluetooth", "Failed to open gattServer. Probably too many connections.");
            }
        }

        // Connections are cached by address in the monitor, so reconnecting reuses the same
        // GattConnection and only swaps in a new DeviceConnector callback.
        GattConnection gattConnection = (GattConnection)
            bluetoothStateMonitor.devices.get(deviceAddress);
        if (gattConnection == null) {
            BluetoothDevice bluetoothDevice =
                    bluetoothStateMonitor.bluetoothAdapter.getRemoteDevice(deviceAddress);
            gattConnection = new GattConnection(bluetoothStateMonitor.context, bluetoothDevice,
                    bluetoothStateMonitor);
            bluetoothStateMonitor.devices.put(deviceAddress, gattConnection);
        }
        gattConnection.setCallback(serverCallback);

        // disconnect() later calls disconnect() on this GattConnection.
        this.gattClient = gattConnection;
    }

    /**
     * Does nothing when already DISCONNECTED. Otherwise it clears the per-connection status and
     * logs one analytics event chosen by how far the link got. It then drops the state, closes the
     * profile and the GATT link, and passes the exception to the listener, which receives null
     * when the caller gave none.
     */
    public final void disconnect(Exception exception) {
        if (this.connectionState != BluetoothState.DISCONNECTED) {
            this.firmwareVersion = null;
            this.goldFirmwareVersion = null;
            this.chargeRaw = -128;
            this.chargeState = ChargeState2.CHARGE_STATE_UNKNOWN;
            this.storageRaw = -128;
            this.storageState = StorageState3.STORAGE_STATE_UNKNOWN;
            this.storageCapacity = 0L;
            // A CONNECTED link ends a session, timed from the end of the secure stage. Example:
            // sessionStartMillis 1000 and now 61000 give 60000 ms. The event is SESSION_SUCCEEDED
            // without an exception, or SESSION_FAILED with the exception's class name added.
            if (this.connectionState == BluetoothState.CONNECTED) {
                Preconditions.checkNotNull(this.connectionStatsLog);
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedTimeMs = currentTimeMillis - this.sessionStartMillis;
                final Object[] objArr = new Object[]{Long.valueOf(elapsedTimeMs)};
                L.i("links.devices", "Bluetooth session completed after %d ms.", objArr);
                FocusResult stats = (FocusResult) (GeneratedMessageLite) ((ProtoBuilder) FocusResult.DEFAULT_INSTANCE
                        .newBuilderForType()).setTimestampMs(elapsedTimeMs).build();
                this.sessionStartMillis = System.currentTimeMillis();
                this.connectionStatsLog.setFocusResult(stats);
                AnalyticsEvent analyticsEvent;
                if (exception == null) {
                    analyticsEvent = AnalyticsEvent.APP_BLUETOOTH_SESSION_SUCCEEDED;
                } else {
                    analyticsEvent = AnalyticsEvent.APP_BLUETOOTH_SESSION_FAILED;
                    NetworkInfo2 select = (NetworkInfo2) (GeneratedMessageLite) ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE
                        .newBuilderForType()).setErrorClassName(exception.getClass().getName()).build();
                    this.connectionStatsLog.setNetworkInfo(select);
                }
                this.bluetoothSessionManager.logEvent((DeviceState) (GeneratedMessageLite)
                    this.connectionStatsLog.build(), analyticsEvent, null);
                this.connectionStatsLog = null;
                this.sessionStartMillis = 0L;
            } else {
                Preconditions.checkNotNull(this.connectionStatsLog);
                long currentTimeMillis = System.currentTimeMillis();
                long gattConnectTimeMs = currentTimeMillis - this.sessionStartMillis;
                ShutterStats stats;
                this.sessionStartMillis = System.currentTimeMillis();
                if (this.connectionStatsLog.hasShutterStats()) {
                    stats = this.connectionStatsLog.getShutterStats();
                    // Example: thirdLong 1200 plus 800 ms since the last stage gives endTimeMs
                    // 2000, with elapsedMs 800.
                    long endTimeMs = stats.thirdLong + gattConnectTimeMs;
                    ProtoBuilder localB1 = (ProtoBuilder) stats.newBuilderForType();
                    localB1.mergeFrom((GeneratedMessageLite) stats);
                    GeneratedMessageLite localM = (GeneratedMessageLite) localB1.setElapsedMs(gattConnectTimeMs)
                       .setEndTimeMs(endTimeMs).build();
                    stats = (ShutterStats) localM;
                } else {
                    stats = (ShutterStats) (GeneratedMessageLite) ((ProtoBuilder) ShutterStats.DEFAULT_INSTANCE
                        .newBuilderForType()).setStageStartMs(gattConnectTimeMs)
                        .setEndTimeMs(gattConnectTimeMs).build();
                }
                L.i("links.devices", "Bluetooth connect attempt failed after %d ms.", stats.thirdLong);
                String exceptionName = exception == null ? "Connection cancelled" : exception.getClass().getName();
                NetworkInfo2 select = (NetworkInfo2) (GeneratedMessageLite) ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE
                    .newBuilderForType()).setErrorClassName(exceptionName).build();
                this.connectionStatsLog.setShutterStats(stats).setNetworkInfo(select);
                this.bluetoothSessionManager.logEvent((DeviceState) (GeneratedMessageLite)
                    this.connectionStatsLog.build(), AnalyticsEvent.APP_BLUETOOTH_CONNECT_FAILED, null);
                this.connectionStatsLog = null;
                this.sessionStartMillis = 0L;
            }
            // The state becomes DISCONNECTED before the profile and GATT link are closed, so an
            // onFinished or onError arriving during those steps skips its disconnect call.
            this.lastError = exception;
            setConnectionState(BluetoothState.DISCONNECTED);
            this.deviceProfile.close();
            this.gattClient.disconnect();
            // The listener is cleared only after onError returns, so a connect() started from
            // inside that callback fails its null-listener check.
            this.connectionListener.onError(exception);
            this.connectionListener = null;
        }
    }

    /**
     * The device info must pass isValidInfo, or checkState throws. Firmware and gold versions are
     * each built from four parts. The firmwareVersion set here is what isFirmwareUpToDate
     * compares, and disconnect() clears it again. connectionListener must be set, so this only
     * works during a connection.
     */
    @Override
    public final void onResponse(PublicQueryResponse deviceInfoMessage) {
        Preconditions.checkNotNull(deviceInfoMessage);
        Preconditions.checkState(DeviceRequestUtil.isValidInfo(deviceInfoMessage));
        this.firmwareVersion = FirmwareVersion.of(deviceInfoMessage.firmwareMajor,
            deviceInfoMessage.firmwareMinor, deviceInfoMessage.firmwarePatch, deviceInfoMessage.firmwareBuild);
        L.i("links.devices", "Device firmware version = %s", this.firmwareVersion);
        this.goldFirmwareVersion = FirmwareVersion.of(deviceInfoMessage.goldMajor,
            deviceInfoMessage.goldMinor, deviceInfoMessage.goldPatch, deviceInfoMessage.goldBuild);
        L.i("links.devices", "Device gold firmware version = %s", this.goldFirmwareVersion);
        this.hardwareRevision = HardwareType.forNumber(deviceInfoMessage.hardwareRevision);
        L.i("links.devices", "Device hardware revision = %s", this.hardwareRevision);
        this.storageCapacity = deviceInfoMessage.storageCapacity;
        L.i("links.devices", "Device storage capacity = %d", this.storageCapacity);
        this.connectionListener.onDeviceInfoReceived();
    }

    /**
     * Completes the secure stage and the connect attempt, and requires ShutterStats already in the
     * stats log. The stage time is added to the stored end time, CONNECT_SUCCEEDED and
     * SESSION_STARTED are both logged from the same log, and the timer restarts so disconnect()
     * measures the session from here.
     */
    @Override
    public final void onResponse(StatusReply6 statusResponse) {
        Preconditions.checkState(this.connectionStatsLog.hasShutterStats());
        ShutterStats shutterStats = this.connectionStatsLog.getShutterStats();
        ProtoBuilder localB2 = (ProtoBuilder) shutterStats.newBuilderForType();
        localB2.mergeFrom(shutterStats);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedTimeMs = currentTimeMillis - this.sessionStartMillis;
        // Example: a stored end time of 900 ms plus 300 ms for this stage gives 1200.
        long endTimeMs = localB2.getEndTimeMs() + elapsedTimeMs;
        final Object[] objArr = {Long.valueOf(elapsedTimeMs)};
        L.i("links.devices", "Bluetooth secure connection stage completed after %d ms.", objArr);
        this.sessionStartMillis = System.currentTimeMillis();
        GeneratedMessageLite localM2 = (GeneratedMessageLite) localB2.setElapsedMs(elapsedTimeMs).setEndTimeMs(endTimeMs).build();
        this.connectionStatsLog.setShutterStatsBuilder(localB2);
        this.bluetoothSessionManager.logEvent((DeviceState) (GeneratedMessageLite)
            this.connectionStatsLog.build(), AnalyticsEvent.APP_BLUETOOTH_CONNECT_SUCCEEDED, null);
        this.bluetoothSessionManager.logEvent((DeviceState) (GeneratedMessageLite)
            this.connectionStatsLog.build(), AnalyticsEvent.APP_BLUETOOTH_SESSION_STARTED, null);
        // A null reply is allowed; secureSessionId then keeps its earlier value.
        if (statusResponse != null) {
            this.secureSessionId = statusResponse.message_;
        }
        this.lastError = null;
        // After CONNECTED, the listener hears onConnected, then the experiment config syncs, which
        // also needs a key and an active user. Next the compliance check starts, and last the
        // default settings are sent.
        setConnectionState(BluetoothState.CONNECTED);

        this.connectionListener.onConnected();
        syncExperimentConfig();

        // These checks run after onConnected, so they also throw if the listener's callback
        // cleared the key or disconnected the device.
        Preconditions.checkState(hasPairingKey());
        Preconditions.checkState(this.connectionState == BluetoothState.CONNECTED);

        Futures.addCallback(geofenceChecker.checkCompliance(),
            new ComplianceCheckCallback(this), this.mainExecutor);

        sendDefaultSettings();
    }

    /**
     * A profile that ends while the link is up is treated as an error: disconnect gets a
     * ProfileClosedException, so the listener and the analytics record a failure rather than a
     * clean close.
     */
    @Override
    public final void onFinished() {
        if (this.connectionState != BluetoothState.DISCONNECTED) {
            L.e("links.devices", "Profile closed unexpectedly.  Disconnecting.");
            disconnect(new DeviceProfile.ProfileClosedException());
        }
    }

    /**
     * A security failure always calls removeDevice and posts DeviceSecurityFailureEvent, even when
     * the device is already disconnected; only the disconnect step depends on the state.
     */
    @Override
    public final void onError(Exception exception) {
        Preconditions.checkNotNull(exception);
        if (exception instanceof DeviceProfile.SecurityFailureException) {
            L.e("links.devices", "%s (%s) disconnected due to security failure.",
                    this.deviceName, this.deviceAddressText);
            this.exposureConfigStore.removeDevice(this.deviceAddressText);
            this.eventBus.post(new DeviceSecurityFailureEvent(this));
        }

        if (this.connectionState != BluetoothState.DISCONNECTED) {
            L.e("links.devices", "Profile error.  Disconnecting.");
            disconnect(exception);
        }
    }

    /**
     * An unknown mode number maps to SYSTEM_STATE_UNKNOWN rather than null, so systemState never
     * becomes null; setSystemState posts only if the state changed.
     */
    @Override
    public final void onResponse(CaptureSettings3 captureSettings) {
        SystemState2 systemState2;
        Object[] objArr = new Object[1];
        SystemState2 forNumber = SystemState2.forNumber(captureSettings.mode);
        if (forNumber == null) {
            forNumber = SystemState2.SYSTEM_STATE_UNKNOWN;
        }
        objArr[0] = forNumber;
        SystemState2 forNumber2 = SystemState2.forNumber(captureSettings.mode);
        if (forNumber2 == null) {
            systemState2 = SystemState2.SYSTEM_STATE_UNKNOWN;
        } else {
            systemState2 = forNumber2;
        }
        setSystemState(systemState2);
    }

    /**
     * chargeRaw keeps only the low 8 bits of the level because of the byte cast: 100 stays 100,
     * while 200 becomes -56. Unknown priorities map to CHARGE_STATE_UNKNOWN, and an event is
     * posted for every message.
     */
    @Override
    public final void onResponse(Severity batteryStatus) {
        ChargeState2 chargeState2;
        Object[] objArr = new Object[2];
        objArr[0] = batteryStatus.level;
        ChargeState2 forNumber = ChargeState2.forNumber(batteryStatus.priority);
        if (forNumber == null) {
            forNumber = ChargeState2.CHARGE_STATE_UNKNOWN;
        }
        objArr[1] = forNumber;
        this.chargeRaw = (byte) batteryStatus.level;
        ChargeState2 forNumber2 = ChargeState2.forNumber(batteryStatus.priority);
        if (forNumber2 == null) {
            chargeState2 = ChargeState2.CHARGE_STATE_UNKNOWN;
        } else {
            chargeState2 = forNumber2;
        }
        this.chargeState = chargeState2;
        this.eventBus.post(new DeviceBatteryStatusChangedEvent(this, this.chargeRaw, this.chargeState));
    }

    /**
     * Same shape as the battery handler: freeSpace is narrowed to a byte for storageRaw, unknown
     * states become STORAGE_STATE_UNKNOWN, and the event is posted every time.
     */
    @Override
    public final void onResponse(StorageReport storageStatus) {
        StorageState3 storageState3;
        Object[] objArr = new Object[2];
        objArr[0] = storageStatus.freeSpace;
        StorageState3 forNumber = StorageState3.forNumber(storageStatus.storageState);
        if (forNumber == null) {
            forNumber = StorageState3.STORAGE_STATE_UNKNOWN;
        }
        objArr[1] = forNumber;
        this.storageRaw = (byte) storageStatus.freeSpace;
        StorageState3 forNumber2 = StorageState3.forNumber(storageStatus.storageState);
        if (forNumber2 == null) {
            storageState3 = StorageState3.STORAGE_STATE_UNKNOWN;
        } else {
            storageState3 = forNumber2;
        }
        this.storageState = storageState3;
        this.eventBus.post(new DeviceStorageStatusChangedEvent(this, this.storageRaw, this.storageState));
    }

    /**
     * Turns the message's millisecond value into a session UUID with uuidFromLong; setServiceUuid
     * posts only if it differs from the current one.
     */
    @Override
    public final void onResponse(TimestampMessage notification) {
        UUID uuid = DeviceRequestUtil.uuidFromLong(notification.timestampMillis);
        (new Object[1])[0] = uuid;
        setServiceUuid(uuid);
    }

    /**
     * Unlike the system state, the session-mode event is posted for every message, even when the
     * mode is unchanged; setSessionMode also updates the analytics static.
     */
    @Override
    public final void onResponse(SessionModeRequest sessionMode) {
        SessionMode2 sessionMode2;
        SessionMode2 forNumber = SessionMode2.forNumber(sessionMode.mode);
        if (forNumber == null) {
            sessionMode2 = SessionMode2.SESSION_MODE_UNKNOWN;
        } else {
            sessionMode2 = forNumber;
        }
        setSessionMode(sessionMode2);
        Object[] objArr = new Object[1];
        objArr[0] = this.sessionMode;
        this.eventBus.post(new DeviceSessionModeChangedEvent(this, this.sessionMode));
    }

    /**
     * Unknown states map to CLOUD_UPLOAD_STATE_UNKNOWN. The event carries the same state, byte
     * count and total that were just stored in the fields.
     */
    @Override
    public final void onResponse(UploadProgress cloudUploadStatus) {
        CloudUploadState2 cloudUploadState2;
        CloudUploadState2 forNumber = CloudUploadState2.forNumber(cloudUploadStatus.state);
        if (forNumber == null) {
            cloudUploadState2 = CloudUploadState2.CLOUD_UPLOAD_STATE_UNKNOWN;
        } else {
            cloudUploadState2 = forNumber;
        }
        this.cloudUploadState = cloudUploadState2;
        this.cloudUploadBytes = cloudUploadStatus.bytesSent;
        this.cloudUploadTotal = cloudUploadStatus.bytesTotal;
        this.eventBus.post(new CloudUploadStatusNotificationEvent(this, this.cloudUploadState,
            this.cloudUploadBytes, this.cloudUploadTotal));
    }

    @Override
    public final void onResponse(AnalysisEvent event) {
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(event.sequence);
        objArr[1] = Integer.valueOf(event.durationMillis);
        objArr[2] = Long.valueOf(event.timestampMillis);
        AnalysisBehavior analysisState = AnalysisBehavior.forNumber(event.behavior);
        if (analysisState == null) {
            analysisState = AnalysisBehavior.ANALYSIS_BEHAVIOR_UNKNOWN;
        }
        objArr[3] = analysisState;
        // The event takes the duration in seconds: 1500 ms becomes 1.5f.
        float f = ((float) event.durationMillis) / 1000.0f;
        this.eventBus.post(new DeviceAnalysisStatusChangedEvent(this, event.sequence,
            f, event.timestampMillis, analysisState));
    }

    @Override
    public final void onResponse(TimingRecord event) {
        Object[] objArr = new Object[3];
        objArr[0] = event.startTime;
        objArr[1] = event.index;
        objArr[2] = event.endTime;
        // The moment id combines baseTimeMillis with the record's start time and index.
        // baseTimeMillis is a public field that starts at 0, so its value here depends on whoever
        // sets it.
        MomentId momentId = MomentId.create(this.baseTimeMillis, event.startTime, event.index);
        Long timestampMillis = event.endTime;
        this.eventBus.post(new DeviceNewMomentEvent(this, momentId, timestampMillis));
    }

    @Override
    public final void onResponse(FlagMessage2 event) {
        Object[] objArr = new Object[1];
        objArr[0] = event.toString();
        // isOccluded simply follows the enabled flag, and the same flag goes into the event.
        this.isOccluded = event.enabled;
        this.eventBus.post(new DeviceCoverStateChangedEvent(this, event.enabled));
    }

    /**
     * occlusionStatus starts as CLEARED, but an unknown number from the camera sets it to
     * OCCLUSION_STATUS_UNKNOWN.
     */
    @Override
    public final void onResponse(ModeSetting event) {
        Object[] objArr = new Object[1];
        objArr[0] = event.toString();
        OcclusionStatus occlusionStatus;
        OcclusionStatus forNumber = OcclusionStatus.forNumber(event.mode_);
        if (forNumber == null) {
            occlusionStatus = OcclusionStatus.OCCLUSION_STATUS_UNKNOWN;
        } else {
            occlusionStatus = forNumber;
        }
        this.occlusionStatus = occlusionStatus;
        OcclusionStatus forNumber2 = OcclusionStatus.forNumber(event.mode_);
        if (forNumber2 == null) {
            forNumber2 = OcclusionStatus.OCCLUSION_STATUS_UNKNOWN;
        }
        this.eventBus.post(new DeviceOcclusionChangedEvent(this, forNumber2));
    }

    /**
     * Only the CAPTURING state sets isManualCapturing; any other value, unknown included, clears
     * it. The event carries the raw message, not the mapped state.
     */
    @Override
    public final void onResponse(ScanRequest event) {
        Object[] objArr = new Object[1];
        objArr[0] = event.toString();
        ManualCaptureState forNumber = ManualCaptureState.forNumber(event.flags);
        if (forNumber == null) {
            forNumber = ManualCaptureState.MANUAL_CAPTURE_STATE_UNKNOWN;
        }
        if (forNumber == ManualCaptureState.MANUAL_CAPTURE_STATE_CAPTURING) {
            this.isManualCapturing = true;
        } else {
            this.isManualCapturing = false;
        }
        this.eventBus.post(new DeviceManualCaptureStatusChangedEvent(this, event));
    }

    /**
     * throttleReasons is a set, so repeated on-messages for one reason leave a single entry, and
     * an off-message for an absent reason changes nothing. All unknown numbers share
     * THROTTLE_UNKNOWN. Example: on A, on B, off A leaves only B.
     */
    @Override
    public final void onResponse(CameraSettings3 event) {
        ThrottleReason forNumber = ThrottleReason.forNumber(event.count);
        if (forNumber == null) {
            forNumber = ThrottleReason.THROTTLE_UNKNOWN;
        }
        boolean active = event.enabled;
        if (active) {
            this.throttleReasons.add(forNumber);
        } else {
            this.throttleReasons.remove(forNumber);
        }
        this.eventBus.post(new DeviceThrottleStateChangedEvent(this, forNumber, active));
    }

    @Override
    public final void onResponse(WifiStateNotification onLinkStateResponse) {
        Preconditions.checkNotNull(onLinkStateResponse);
        WifiState3 wifiState3 = WifiState3.forNumber(onLinkStateResponse.state);
        if (wifiState3 == null) {
            wifiState3 = WifiState3.WIFI_STATE_UNKNOWN;
        }
        String valueOf = String.valueOf(wifiState3);
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 23);
        stringBuilder.append("WifiStateNotification: ");
        stringBuilder.append(valueOf);
    }

    /**
     * isWifiActive follows the message's enabled flag, and the same flag is posted in
     * TimelapseCaptureStatusEvent.
     */
    @Override
    public final void onResponse(ShutterStatus response) {
        Preconditions.checkNotNull(response);
        this.isWifiActive = response.enabled;
        this.eventBus.post(new TimelapseCaptureStatusEvent(this, response.enabled));
    }

    /**
     * Unknown codes map to UpdateResult2.UNKNOWN, and every message posts an event.
     */
    @Override
    public final void onResponse(ResultInfo familiarPeopleImportStatus) {
        UpdateResult2 updateResult2;
        Preconditions.checkNotNull(familiarPeopleImportStatus);
        UpdateResult2 forNumber = UpdateResult2.forNumber(familiarPeopleImportStatus.statusCode);
        if (forNumber == null) {
            updateResult2 = UpdateResult2.UNKNOWN;
        } else {
            updateResult2 = forNumber;
        }
        this.eventBus.post(new FamiliarPeopleImportStatusNotificationEvent(this, updateResult2));
    }

    /**
     * Only a FAILURE status is logged; success and unknown codes pass without a log, and no event
     * is posted.
     */
    @Override
    public final void onResponse(CountMessage familiarPeopleResetStatus) {
        ResponseStatus responseStatus;
        Preconditions.checkNotNull(familiarPeopleResetStatus);
        ResponseStatus forNumber = ResponseStatus.forNumber(familiarPeopleResetStatus.count);
        if (forNumber == null) {
            responseStatus = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        } else {
            responseStatus = forNumber;
        }
        if (responseStatus == ResponseStatus.GENERIC_RESPONSE_STATUS_FAILURE) {
            L.w("links.devices", "FamiliarPeopleResetStatusNotification: failed.");
        }
    }

    /**
     * Like the reset handler, only a FAILURE status is logged, here together with the listed
     * items.
     */
    @Override
    public final void onResponse(ItemListResponse familiarPeopleForgetStatus) {
        ResponseStatus responseStatus;
        Preconditions.checkNotNull(familiarPeopleForgetStatus);
        ResponseStatus forNumber = ResponseStatus.forNumber(familiarPeopleForgetStatus.statusCode);
        if (forNumber == null) {
            responseStatus = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        } else {
            responseStatus = forNumber;
        }
        if (responseStatus == ResponseStatus.GENERIC_RESPONSE_STATUS_FAILURE) {
            L.w("links.devices", "FamiliarPeopleForgetStatusNotification: %s failed.",
                    familiarPeopleForgetStatus.items.toString());
        }
    }

    @Override
    public final void onResponse(ItemListEvent familiarPeopleMergeStatus) {
        ResponseStatus responseStatus;
        Preconditions.checkNotNull(familiarPeopleMergeStatus);
        ResponseStatus forNumber = ResponseStatus.forNumber(familiarPeopleMergeStatus.statusCode);
        if (forNumber == null) {
            responseStatus = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        } else {
            responseStatus = forNumber;
        }
        if (responseStatus == ResponseStatus.GENERIC_RESPONSE_STATUS_FAILURE) {
            L.w("links.devices", "FamiliarPeopleMergeStatusNotification: %s failed.",
                    familiarPeopleMergeStatus.items.toString());
        }
    }

    /**
     * When bit 0 of bitField0 is clear, familiarPeopleStatus becomes null and the event carries
     * null, so no earlier status is kept.
     */
    @Override
    public final void onResponse(TimestampMessage2 statusNotification) {
        Preconditions.checkNotNull(statusNotification);
        if ((statusNotification.bitField0 & 1) == 1) {
            this.familiarPeopleStatus = new DeviceStatus(statusNotification.timestampMillis);
        } else {
            this.familiarPeopleStatus = null;
        }
        this.eventBus.post(new FamiliarPeopleStatusNotificationEvent(
                this, this.familiarPeopleStatus));
    }

    /**
     * Converts the value to a UUID the same way as the session notification, but only posts it and
     * does not store it.
     */
    @Override
    public final void onResponse(Heartbeat pairingGeneratedNotification) {
        Preconditions.checkNotNull(pairingGeneratedNotification);
        UUID uuid = DeviceRequestUtil.uuidFromLong(pairingGeneratedNotification.timestampMs);
        this.eventBus.post(new DeviceSessionChangedEvent(this, uuid));
    }

    /**
     * The user counts as active only when bit 0 is set and the reported value equals the profile's
     * cameraIndex. Example: with cameraIndex 2, a value of 2 gives true and 3 gives false.
     * setUserActive posts only on a change.
     */
    @Override
    public final void onResponse(Progress pairingCompleteNotification) {
        boolean z = false;
        Preconditions.checkNotNull(pairingCompleteNotification);
        if ((pairingCompleteNotification.bitField0 & 1) == 1) {
            if (pairingCompleteNotification.percent == this.deviceProfile.cameraIndex) {
                z = true;
            }
            setUserActive(z);
        } else {
            setUserActive(false);
        }
    }

    @Override
    public final void onResponse(EmptyRequest6 event) {
        Preconditions.checkNotNull(event);
        this.eventBus.post(new PersonIdMappingChangedEvent(this));
    }

    /**
     * Ignored while secureConnectionState is DISCONNECTED. Capture is stopped before the network
     * is released, then the error is recorded and a DeviceWrapper event is posted.
     */
    public final void disconnectWifi(Exception exception) {
        if (this.secureConnectionState != WifiState.DISCONNECTED) {
            stopCapture();
            releaseNetwork();
            this.secureConnectionState = WifiState.DISCONNECTED;
            this.disconnectError = exception;
            this.eventBus.post(DeviceWrapper.create(this));
        }
    }

    /**
     * Returns true at once, without sending anything, when the preview is already not DISABLED.
     * Otherwise it needs Bluetooth CONNECTED, an active user, SYSTEM_STATE_CAPTURE, a Wi-Fi state
     * other than DISCONNECTED and isReady() false. Any failed condition returns false and changes
     * nothing.
     */
    public final boolean startCapture() {
        boolean z;

        if (manualCaptureState != PreviewState.DISABLED) {
            z = true;
        } else {
            if (connectionState == BluetoothState.CONNECTED
                && isUserActive) {
                if (systemState != SystemState2.SYSTEM_STATE_CAPTURE) {
                    z = false;
                } else if (secureConnectionState == WifiState.DISCONNECTED) {
                    z = false;
                } else if (isReady()) {
                    z = false;
                } else {
                    // The state becomes STARTING and is posted before the request goes out, so a
                    // second call in the meantime returns true without sending again.
                    manualCaptureState = PreviewState.STARTING;
                    eventBus.post(DeviceHolder.create(this));

                    DeviceProfile profile = deviceProfile;
                    PreviewCallback previewCallback = new PreviewCallback(this);
                    ProtoBuilder request = (ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                        .newBuilderForType();
                    profile.sendRequest(new PendingRequest(request.setStartRequest(
                        (ProtoBuilder) ShutdownResponse2.DEFAULT_INSTANCE.newBuilderForType()),
                        previewCallback), false);
                    z = true;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Acts only when the preview is not DISABLED and the user is active. The stop request carries
     * no callback, and the state becomes DISABLED right away without waiting for the camera.
     */
    public final void stopCapture() {
        if (manualCaptureState != PreviewState.DISABLED &&
                isUserActive) {
            DeviceProfile profile = deviceProfile;
            ProtoBuilder request = (ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                .newBuilderForType();
            profile.sendRequest(new PendingRequest(request.setStopRequest((ProtoBuilder) EmptyRequest.DEFAULT_INSTANCE
                .newBuilderForType()), null), false);
            manualCaptureState = PreviewState.DISABLED;
            eventBus.post(DeviceHolder.create(this));
        }
    }

    /**
     * A second request while one is outstanding fails checkState and throws. A device that is not
     * connected, or an inactive user, is reported through the listener's onError with
     * ProfileClosedException or UserInactiveException. After that, exactly one of three paths
     * runs: Direct GO, plain Wi-Fi Direct, or AP mode.
     */
    public final void requestWifiNetwork(WifiConnectionListener2 wifiConnectionListener) {
        final boolean useDirect;
        final boolean useDirectGo;
        Preconditions.checkState(!this.isNetworkRequested);
        Preconditions.checkNotNull(wifiConnectionListener);
        if (this.connectionState != BluetoothState.CONNECTED) {
            wifiConnectionListener.onError(
                    new DeviceProfile.ProfileClosedException());
            return;
        } else if (!this.isUserActive) {
            wifiConnectionListener.onError(
                    new DeviceProfile.UserInactiveException());
            return;
        }
        // Wi-Fi Direct needs device protocol 14; the phone acting as group owner needs 19.
        WifiDirectManager wdm = this.wifiDirectManager;
        // Example: protocol 17 with Direct support takes the plain Direct path. Protocol 19 also
        // needs enableWifiDirectClientConfig true to get Direct GO, and protocol 12 falls back to
        // AP.
        if (wdm.isSupported() && this.deviceProfile.protocolVersion >= 14) {
            useDirect = true;
        } else {
            useDirect = false;
        }
        if (useDirect) {
            WifiDirectManager wifiDirect = this.wifiDirectManager;
            if (wifiDirect.isSupported() && wifiDirect.enableWifiDirectClientConfig.get().booleanValue()
                    && this.deviceProfile.protocolVersion >= 19) {
                useDirectGo = true;
            } else {
                useDirectGo = false;
            }
        } else {
            useDirectGo = false;
        }
        if (useDirect) {
            if (useDirectGo) {
                // Each path sets isNetworkRequested before starting, which releaseNetwork later
                // checks, and usesWifiDirect, which tells releaseNetwork which manager to tear
                // down.
                Preconditions.checkState(!this.isNetworkRequested);
                Preconditions.checkState(this.isUserActive);
                Preconditions.checkNotNull(wifiConnectionListener);
                this.isNetworkRequested = true;
                this.usesWifiDirect = true;
                DeviceProfile deviceProfile = this.deviceProfile;
                WifiMode wifiMode = WifiMode.WIFI_MODE_DIRECT_GO;
                boolean supports5Ghz = this.wifiDirectManager.wifiManager.is5GHzBandSupported();
                WifiInfo connectionInfo = this.wifiDirectManager.wifiManager.getConnectionInfo();
                // The phone's current Wi-Fi frequency is sent, with a negative value or missing
                // connection info becoming 0.
                int frequencyInfo = connectionInfo != null ? Math.max(connectionInfo.getFrequency(), 0) : 0;
                final Object[] objArr = new Object[]{Integer.valueOf(frequencyInfo)};
                deviceProfile.requestWifi(wifiMode, null, null, null, null,
                        null, supports5Ghz, frequencyInfo, new WifiConnectFallbackCallback(this, wifiConnectionListener));
                return;
            }
            Preconditions.checkState(!this.isNetworkRequested);
            Preconditions.checkState(this.isUserActive);
            Preconditions.checkNotNull(wifiConnectionListener);
            this.isNetworkRequested = true;
            this.usesWifiDirect = true;
            this.wifiDirectManager.connect(null, null, new WifiDirectListener(this, wifiConnectionListener));
            return;
        }
        Preconditions.checkState(!this.isNetworkRequested);
        Preconditions.checkState(this.isUserActive);
        Preconditions.checkNotNull(wifiConnectionListener);
        this.isNetworkRequested = true;
        this.usesWifiDirect = false;
        // The AP path always sends frequency 0 and takes 5 GHz support from the AP manager's
        // WifiManager.
        this.deviceProfile.requestWifi(WifiMode.WIFI_MODE_AP, null, null, null, null,
                null, this.wifiManager.wifiManager.is5GHzBandSupported(), 0,
                new WifiConnectCallback(this, wifiConnectionListener));
    }

    /**
     * Does nothing unless a network was requested. It tears down the local link through whichever
     * manager requestWifiNetwork used, then sends a release request with no callback and clears
     * isNetworkRequested.
     */
    public final void releaseNetwork() {
        if (isNetworkRequested) {
            // Tear down whichever link was set up, then tell the device to release its side.
            if (usesWifiDirect) {
                WifiDirectManager wifiDirectAgent = wifiDirectManager;
                L.i("links.wifi", "releaseNetwork");
                // A CONNECTED Direct link is disconnected, a FAILED one is left as is, and any
                // other state has its connect cancelled. The manager then enters TEARDOWN with a
                // start time, its state machine is posted to its handler, pending retries are
                // dropped and the Wi-Fi lock is released.
                if (wifiDirectAgent.networkRequested) {
                    if (wifiDirectAgent.state == WifiDirectState.CONNECTED) {
                        wifiDirectAgent.disconnect();
                    } else if (wifiDirectAgent.state != WifiDirectState.FAILED) {
                        wifiDirectAgent.cancelConnect();
                    }
                    wifiDirectAgent.networkRequested = false;
                    wifiDirectAgent.setState(WifiDirectState.TEARDOWN);
                    wifiDirectAgent.teardownStartTime = SystemClock.elapsedRealtime();
                    wifiDirectAgent.handler.post(() -> wifiDirectAgent.runStateMachine());
                    wifiDirectAgent.handler.removeCallbacks(wifiDirectAgent.retryTask);
                    wifiDirectAgent.cancelConnectionTest();
                    wifiDirectAgent.wifiLock.release();
                }
            } else {
                ApWifiNetworkManager networkAgent = wifiManager;
                L.i("links.wifi", "releaseNetwork");
                // With state 0 the whole AP teardown is skipped, and the teardown ends by setting
                // the state back to 0. In between, state 5 calls disconnect(), state 6 calls
                // neither, and any other value calls cancelConnect().
                if (networkAgent.state != 0) {
                    if (networkAgent.state == 5) {
                        networkAgent.disconnect();
                    } else if (networkAgent.state != 6) {
                        networkAgent.cancelConnect();
                    }
                    networkAgent.handler.removeCallbacks(networkAgent.timeoutRunnable);
                    networkAgent.cancelConnectionTest();
                    if (networkAgent.networkReceiver != null) {
                        networkAgent.context.unregisterReceiver(networkAgent.networkReceiver);
                        networkAgent.networkReceiver = null;
                    }
                    networkAgent.setTargetSsid((String) null);
                    networkAgent.testUrl = null;
                    if (networkAgent.toast != null) {
                        networkAgent.toast.cancel();
                        networkAgent.toast = null;
                    }
                    // The id is set to -1 right after removal, so a network is removed, the
                    // configuration saved and the phone reassociated at most once for each added
                    // network.
                    if (networkAgent.networkId != -1) {
                        networkAgent.wifiManager.removeNetwork(networkAgent.networkId);
                        networkAgent.networkId = -1;
                        networkAgent.listener = null;
                        networkAgent.wifiManager.saveConfiguration();
                        networkAgent.wifiManager.reassociate();
                    }
                    networkAgent.wifiLock.release();
                    networkAgent.state = 0;
                }
            }
            DeviceProfile profile = this.deviceProfile;
            ProtoBuilder request = (ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                .newBuilderForType();
            profile.sendRequest(new PendingRequest(request.setReleaseRequest((ProtoBuilder) EmptyEvent.DEFAULT_INSTANCE
                .newBuilderForType()), null), false);
            isNetworkRequested = false;
        }
    }

    /**
     * Produces Device(address, name, paired or unpaired, connection state, system state); paired
     * means only that a key is present.
     */
    @Override
    public final String toString() {
        String str;
        StringBuilder append = new StringBuilder().append("Device(")
            .append(this.deviceAddressText).append(", ").append(this.deviceName).append(", ");
        if (hasPairingKey()) {
            str = "paired";
        } else {
            str = "unpaired";
        }
        return append.append(str).append(", ").append(this.connectionState).append(", ").append(this.systemState).append(")").toString();
    }

    /**
     * Example: an address A gives the key device_exp_config-A; a null address gives
     * device_exp_config-null.
     */
    public final String getExperimentConfigKey() {
        return String.format(EXPERIMENT_CONFIG_KEY_FORMAT, this.deviceAddressText);
    }

    /**
     * Runs only with a pairing key, CONNECTED Bluetooth and an active user. It compares the global
     * lens_exp_config with the copy stored under this device's key, with Tag2's default instance
     * as each read's fallback, and sends nothing when they are equal. Otherwise the global options
     * and module name go to the camera, and LensConfigCallback receives the global config.
     */
    public final void syncExperimentConfig() {
        if (!(hasPairingKey()
                && connectionState == BluetoothState.CONNECTED
                && isUserActive)) {
            return;
        }

        Tag2 storedConfig = (Tag2) ProtoUtil.readProtoPref(this.preferences,
                getExperimentConfigKey(), Tag2.DEFAULT_INSTANCE);
        Tag2 globalConfig = (Tag2) ProtoUtil.readProtoPref(this.preferences,
                "lens_exp_config", Tag2.DEFAULT_INSTANCE);
        if (globalConfig.equals(storedConfig)) {
            (new Object[1])[0] = getExperimentConfigKey();
        } else {
            DeviceProfile profile = this.deviceProfile;
            Map flagList = Collections.unmodifiableMap(globalConfig.options);
            String moduleName = globalConfig.name;
            LensConfigCallback configCallback = new LensConfigCallback(this, globalConfig);
            ProtoBuilder request = (ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                    .newBuilderForType();
            PendingRequest localR = new PendingRequest(request.setPayloadRequest(
                    ((ProtoBuilder) PayloadMessage.DEFAULT_INSTANCE.newBuilderForType())
                    .setPayload(DeviceRequestUtil.buildFlagList(flagList))
                    .setModuleName(moduleName)), configCallback);
            profile.sendRequest(localR, false);
        }
    }

    /**
     * Sends the profile's cameraIndex as the user's camera with override false;
     * ActiveUserResponseHandler handles the reply. onResponse(StatusReply6) calls this last.
     */
    final void sendDefaultSettings() {
        DeviceProfile profile = this.deviceProfile;
        ActiveUserResponseHandler settingsCallback = new ActiveUserResponseHandler(this);
        ProtoBuilder request = (ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                .newBuilderForType();
        PendingRequest localR = new PendingRequest(request.setSettingsRequest(
                ((ProtoBuilder) Toggle.DEFAULT_INSTANCE.newBuilderForType())
                .setUserCameraIndex(profile.cameraIndex)
                .setOverride(false)), settingsCallback);
        profile.sendRequest(localR, false);
    }

    /**
     * Does nothing unless the device is paired, connected and the user is active.
     * notificationsEnabled is not changed here; NotificationsCallback receives the requested
     * value.
     */
    public final void setNotifications(boolean notificationState) {
        if (!(hasPairingKey()
                && connectionState == BluetoothState.CONNECTED
                && isUserActive)) {
            return;
        }

        DeviceProfile profile = this.deviceProfile;
        NotificationsCallback notificationsCallback = new NotificationsCallback(this,
                notificationState);
        ProtoBuilder request = (ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                .newBuilderForType();
        PendingRequest localR = new PendingRequest(request.setFlagRequest(((ProtoBuilder) FlagResponse.DEFAULT_INSTANCE
                .newBuilderForType()).setNotificationsEnabled(notificationState)), notificationsCallback);
        profile.sendRequest(localR, false);
    }

    /**
     * Non-null only from connect() until the end of disconnect(); the response handlers build
     * their analytics events from it.
     */
    public ProtoBuilder connectionStatsLog;

    /**
     * Start of the current timing stage in wall-clock ms. It is 0 when no attempt is running,
     * which connect() checks.
     */
    public long sessionStartMillis;

    public String deviceName;

    public String deviceAddressText;

    public GattConnection gattClient;

    public String secureSessionId;

    public DeviceStatus familiarPeopleStatus;

    /**
     * Starts at -128 and is set back to -128 by disconnect(); otherwise it holds the reported
     * level narrowed to a byte.
     */
    public byte chargeRaw = (byte) -128;

    public ChargeState2 chargeState = ChargeState2.CHARGE_STATE_UNKNOWN;

    public byte storageRaw = (byte) -128;

    public StorageState3 storageState = StorageState3.STORAGE_STATE_UNKNOWN;

    /**
     * Set from device info and reset to 0 by disconnect().
     */
    public long storageCapacity = 0L;

    public CloudUploadState2 cloudUploadState = CloudUploadState2
        .CLOUD_UPLOAD_STATE_UNKNOWN;

    public long cloudUploadBytes = 0L;

    public long cloudUploadTotal = 0L;

    /**
     * Holds the ThrottleReason values currently reported as active.
     */
    public Set throttleReasons = new HashSet<>();

    public SessionMode2 sessionMode = SessionMode2.SESSION_MODE_UNKNOWN;

    public boolean isPaired;

    public byte[] pairingKey;

    public boolean notificationsEnabled = true;

    /**
     * Set by disconnectWifi for the Wi-Fi link, apart from lastError, which disconnect() sets for
     * the Bluetooth link.
     */
    public Exception disconnectError;

    public FirmwareVersion firmwareVersion;

    // Runtime stats of this device, the base of a firmware update's analytics event.
    public RuntimeStats runtimeStats = RuntimeStats.DEFAULT_INSTANCE;

    public FirmwareVersion goldFirmwareVersion;

    /**
     * Set only in the constructor; it stays null when the firmware source could not be read.
     */
    public FirmwareVersion latestFirmware;

    public HardwareType hardwareRevision;

    /**
     * Changed only through setConnectionState, which posts the change.
     */
    public BluetoothState connectionState = BluetoothState.DISCONNECTED;

    public WifiState secureConnectionState = WifiState.DISCONNECTED;

    public PreviewState manualCaptureState = PreviewState.DISABLED;

    public SystemState2 systemState = SystemState2.SYSTEM_STATE_UNKNOWN;

    public OcclusionStatus occlusionStatus = OcclusionStatus.OCCLUSION_STATUS_CLEARED;

    public boolean isOccluded = false;

    public boolean isManualCapturing = false;

    public boolean isWifiActive = false;

    public boolean isUserActive;

    /**
     * True from requestWifiNetwork until releaseNetwork; it blocks a second request in the
     * meantime.
     */
    public boolean isNetworkRequested;

    /**
     * Chooses which manager releaseNetwork tears down and where endpoint() takes its host from.
     */
    private boolean usesWifiDirect;

    /**
     * Never null: it starts at emptyUuid, and setServiceUuid rejects null.
     */
    private UUID serviceUuid = DeviceRequestUtil.emptyUuid;

    public long baseTimeMillis = 0L;

    /**
     * setCameraIndex updates this together with the profile's copy.
     */
    public int cameraIndex = 0;

    /**
     * Exception from the last Bluetooth disconnect; it is set to null when a secure connection
     * completes.
     */
    public Exception lastError;

    public String modelName;

    public String serialNumber;

    public byte chargeLevel;

    /** When the camera was last seen (ms), kept with the pairing. */
    public long lastSeenTime;

    /** The camera's lens address, kept with the pairing when known. */
    public String lensDeviceAddress;

    /** The camera settings version last synced (null until known); sent with a setting change. */
    public Integer settingsVersion;

    /** When the current capture session started (ms); sent with a moment list request. */
    public long captureTime;

    /** The camera's id, kept with the pairing. */
    public long deviceId;

    /** The multi-pairing password this phone joined with (null when the camera needs none). */
    public String deviceAddress;

    /**
     * Base URL of the camera's HTTP server on the current Wi-Fi link: port 8080 at the address the
     * link test reached.
     */
    public final String endpoint() {
        String host = usesWifiDirect
                ? wifiDirectManager.peerAddress().getHostAddress()
                : wifiManager.testUrl.getHost();
        return "http://" + host + ":8080";
    }
}
