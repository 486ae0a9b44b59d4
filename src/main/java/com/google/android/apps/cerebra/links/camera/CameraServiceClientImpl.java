/*
 * Gives an app component main-thread access to the bound CameraService. It relays pairing,
 * connection, scan, Wi-Fi, capture-preview, firmware and camera-command calls into the service's
 * DeviceManager, PairedDevice and DeviceProfile objects. After binding, every call first passes
 * checkBound, which needs the main thread and a non-null cameraService. Four boolean flags record
 * which shared, counted requests this client holds, so that initialize(Context) can give each back
 * once before it unbinds. Most camera commands build a RequestEnvelope, queue it on the device
 * profile with a callback that completes the SettableFuture returned to the caller, and return an
 * already-failed future when the device is unknown or has no pairing key. ServiceEventRouter is a
 * shared singleton that posts ServiceEvents from the EventBus to the main-looper Handler.
 */
package com.google.android.apps.cerebra.links.camera;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$AlreadyPairedException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$DeviceNotPairedException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.devices.DeviceScanner;
import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.ActiveUserResponseHandler;
import unnamed.AnalyticsEvent;
import unnamed.Toggle;
import unnamed.BluetoothState;
import unnamed.BluetoothStateMonitor;
import unnamed.BooleanSettingCallback;
import unnamed.FlagMessage;
import unnamed.BooleanSettingResponseHandler;
import unnamed.BytesPayload;
import unnamed.CameraSettings4;
import unnamed.CameraServiceClient;
import unnamed.CameraState;
import unnamed.CameraState3;
import unnamed.CaptureCallback;
import unnamed.CaptureMetadata;
import unnamed.CaptureOptions;
import unnamed.ClientServiceConnection;
import unnamed.ConnectDeviceCallback;
import unnamed.DeviceRefreshCallback;
import unnamed.DeviceState;
import unnamed.DisconnectCallback;
import unnamed.EagerDisconnectCallback;
import unnamed.EmptyResponse6;
import unnamed.EmptyResponseCallback;
import unnamed.FirmwareBatteryFailureTask;
import unnamed.WifiConnectionListener;
import unnamed.ForgetCallback;
import unnamed.ItemList;
import unnamed.ItemListCallback;
import unnamed.LinkedItems;
import unnamed.ManufacturerDataHandler;
import unnamed.MergeCallback;
import unnamed.MomentCallback;
import unnamed.MomentId;
import unnamed.ItemList3;
import unnamed.MomentListCallback;
import unnamed.MomentRateCallback;
import unnamed.PayloadRequest;
import unnamed.LabelledFlagMessage;
import unnamed.EmptyResponse8;
import unnamed.NetworkInfoRequestCallback;
import unnamed.PairCodeCallback;
import unnamed.PairMessage2;
import unnamed.PairMessage;
import unnamed.PairedDevice;
import unnamed.DeviceConnectionHandler;
import unnamed.PairingResultCallback;
import unnamed.PasswordPairingConnector;
import unnamed.PendingRequest;
import unnamed.Pong;
import unnamed.PongCallback;
import unnamed.ProtoBuilder;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoUtil;
import unnamed.RequestEnvelope;
import unnamed.Reset;
import unnamed.ResponseFutureCallback;
import unnamed.SecureConnectListener;
import unnamed.ServiceEvent;
import unnamed.ServiceEventDispatcher;
import unnamed.SetMultiPairingPasswordCallback;
import unnamed.SetupConnectionCallback;
import unnamed.ShutdownCallback;
import unnamed.ShutdownResponse;
import unnamed.ShutterPressCallback;
import unnamed.ShutterReleaseCallback;
import unnamed.TrashCommsCallback;
import unnamed.TriggerEvent;
import unnamed.TriggerEventRequest;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public class CameraServiceClientImpl implements CameraServiceClient {
    /**
     * Shared by every client instance because its class is a singleton. initialize(Context) calls
     * release on it at most once per bind, and only when cameraService was set.
     */
    @Inject
    public ServiceEventRouter serviceEventRouter;
    /**
     * Being non-null is what "bound" means here: isReady returns it and checkBound rejects calls
     * while it is null. initialize(Context) sets it back to null after unbinding.
     */
    public CameraService cameraService;
    /**
     * Stored by initializeWithCallback and cleared by initialize(Context); nothing in this class
     * runs it.
     */
    public Runnable callback;
    /**
     * Each of the four request flags holds at most one unit of a count that the DeviceManager
     * shares with other clients. A second request from the same client fails its checkState, and
     * initialize(Context) releases whatever is still held.
     */
    private boolean bluetoothRequested;
    /**
     * Set by getPairedCameraById and cleared by resume.
     */
    private boolean captureRequested;
    /**
     * The same instance must be passed to bindService and unbindService, because Android matches
     * the unbind to the connection object that was used to bind.
     */
    private ServiceConnection connection = new ClientServiceConnection(this);
    /**
     * Set by clearCache and cleared only in initialize(Context), which gives back the scan count.
     */
    private boolean scanRequested;
    /**
     * Set by getPairedCamera and cleared by stop.
     */
    private boolean wifiRequested;

    @Inject
    public CameraServiceClientImpl() {
    }

    /**
     * Both checks throw IllegalStateException. The main-thread check comes first, so a call from
     * another thread fails the same way whether or not the service is bound.
     */
    private final void checkBound() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkState(isReady());
    }

    @Override
    public final void initializeWithCallback(Context context, Runnable callback) {
        // Binding runs on the main thread like every other call. The "already bound" check only
        // looks at cameraService, so a service that is bound but not yet connected does not trip
        // it.
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(callback);
        Preconditions.checkState(this.cameraService == null, "already bound");
        this.callback = callback;
        // BIND_AUTO_CREATE creates the service if it is not running. The bind completes
        // asynchronously, so isReady stays false when this call returns.
        context.bindService(new Intent(context, CameraService.class), this.connection, Context.BIND_AUTO_CREATE);
    }

    // Releases every outstanding request and unbinds from the service.
    @Override
    public final void initialize(Context context) {
        // Releases happen in a fixed order: scan, capture, Wi-Fi, Bluetooth, then unbind. resume,
        // stop and checkBound all need cameraService, so each must run before the field is
        // cleared. If a flag is set while the service is unbound, checkBound throws and the unbind
        // is never reached.
        Preconditions.checkState(ProtoUtil.isMainThread());
        if (this.scanRequested) {
            checkBound();
            Preconditions.checkState(this.scanRequested);
            DeviceManager deviceManager = this.cameraService.deviceManager;
            // The scan count is shared across clients. Example: two clients scanning gives a count
            // of 2; one release makes it 1 and the scan keeps running; the second release makes it
            // 0 and stops it.
            Preconditions.checkState(deviceManager.scanRequestCount > 0);
            deviceManager.scanRequestCount -= 1;
            if (deviceManager.scanning && deviceManager.scanRequestCount == 0) {
                deviceManager.stopScanning();
            }
            this.scanRequested = false;
        }
        // resume gives back the capture count and also disconnects the network and releases the
        // Bluetooth connectivity that getPairedCameraById took.
        if (this.captureRequested) {
            resume();
        }
        // stop gives back the network and Bluetooth connectivity that getPairedCamera took.
        if (this.wifiRequested) {
            stop();
        }
        if (this.bluetoothRequested) {
            checkBound();
            Preconditions.checkState(this.bluetoothRequested);
            // Gives back the Bluetooth connectivity that refresh requested.
            this.cameraService.deviceManager.releaseBluetoothConnectivity();
            this.bluetoothRequested = false;
        }
        // Unbinds even when cameraService is still null, because the bind was issued in
        // initializeWithCallback whether or not the connection completed.
        context.unbindService(this.connection);
        this.callback = null;
        // The router is released only for a client whose service was set, so a client that never
        // connected does not lower its refCount.
        if (this.cameraService != null) {
            this.serviceEventRouter.release();
            this.cameraService = null;
        }
    }

    @Override
    public final boolean isReady() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        // Answers whether the service connection has completed, not whether any camera is present.
        return this.cameraService != null;
    }

    @Override
    public final boolean isPaired() {
        checkBound();
        // Reads the Bluetooth monitor that the service's DeviceManager owns.
        BluetoothStateMonitor bluetoothStateMonitor = this.cameraService.deviceManager.bluetoothState;
        // Returns false when there is no adapter. Otherwise it returns the result of
        // BluetoothAdapter.enable(), an Android call that asks the adapter to turn on, so reading
        // this value has that side effect.
        return bluetoothStateMonitor.bluetoothAdapter != null && bluetoothStateMonitor.bluetoothAdapter.enable();
    }

    @Override
    public final boolean isConnected() {
        checkBound();
        // Delegates to the Bluetooth monitor's own isEnabled.
        return this.cameraService.deviceManager.bluetoothState.isEnabled();
    }

    @Override
    public final int getVersion() {
        checkBound();
        // Returns the raw BluetoothAdapter.getState() value. Unlike isPaired there is no null
        // test, so the adapter must exist.
        return this.cameraService.deviceManager.bluetoothState.bluetoothAdapter.getState();
    }

    @Override
    public final void clearCache() {
        checkBound();
        // Starts a Bluetooth LE scan restricted to paired cameras, or joins one already running.
        // Every call adds one to scanRequestCount, even when no scan is started, and
        // initialize(Context) later takes that one back.
        Preconditions.checkState(!this.scanRequested);
        DeviceManager deviceManager = this.cameraService.deviceManager;
        Preconditions.checkState(deviceManager.scanRequestCount >= 0);
        deviceManager.scanRequestCount += 1;
        // A scan starts only when bluetoothRequestCount2 is zero or less and none is running.
        // Example: with bluetoothRequestCount2 at 1, scanRequestCount still rises but no scan
        // starts and scanning stays false.
        if (deviceManager.bluetoothRequestCount2 <= 0 && !deviceManager.scanning) {
            List<String> arrayList = new ArrayList<>();
            // Collects each paired device's address text; each one becomes its own ScanFilter
            // below.
            for (PairedDevice pairedDevice : (List<PairedDevice>) deviceManager.getPairedDevices()) {
                arrayList.add(pairedDevice.deviceAddressText);
            }
            DeviceScanner deviceScanner = deviceManager.deviceScanner;
            // Handles scan results for the DeviceManager and is installed as the scanner's
            // listener only when a scan really starts.
            ManufacturerDataHandler manufacturerDataHandler = new ManufacturerDataHandler(deviceManager);
            Preconditions.checkNotNull(manufacturerDataHandler);
            // The scanner holds one listener at a time, so none may be installed when a new scan
            // is started.
            Preconditions.checkState(deviceScanner.scanListener == null);
            // With the adapter off, or no LE scanner present, the method only logs and no scan
            // runs.
            if (!deviceScanner.bluetoothAdapter.isEnabled()) {
                L.w("links.devices", "BluetoothAdapter not enabled.");
            } else {
                BluetoothLeScanner bluetoothLeScanner = deviceScanner.bluetoothAdapter.getBluetoothLeScanner();
                if (bluetoothLeScanner == null) {
                    L.e("links.devices", "BluetoothLeScanner not present.");
                } else {
                    // The listener is installed before startScan so that results arriving through
                    // scanCallback find it in place.
                    deviceScanner.scanListener = manufacturerDataHandler;
                    List<ScanFilter> arrayList2 = new ArrayList<>();
                    for (String deviceAddress : arrayList) {
                        arrayList2.add(new ScanFilter.Builder().setDeviceAddress(deviceAddress).build());
                    }
                    // SCAN_MODE_BALANCED is Android's middle setting between scan latency and
                    // power use.
                    bluetoothLeScanner.startScan(arrayList2, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build(), deviceScanner.scanCallback);
                }
            }
            // Set after the branch whatever happened inside it. When the adapter was off or no
            // scanner existed, scanning is still marked true, so later calls skip this block while
            // it stays true.
            deviceManager.scanning = true;
        }
        this.scanRequested = true;
    }

    @Override
    public final void refresh() {
        checkBound();
        // Each client can hold one Bluetooth connectivity request. It is given back only in
        // initialize(Context).
        Preconditions.checkState(!this.bluetoothRequested);
        this.cameraService.deviceManager.requestBluetoothConnectivity();
        this.bluetoothRequested = true;
    }

    @Override
    public final boolean isSyncing() {
        checkBound();
        WifiManager wifiManager = this.cameraService.deviceManager.wifiStateMonitor.wifiManager;
        // Returns the result of WifiManager.setWifiEnabled(true), which asks Android to turn Wi-Fi
        // on; calling this has that side effect.
        return wifiManager.setWifiEnabled(true);
    }

    @Override
    public final boolean hasPendingWork() {
        checkBound();
        WifiManager wifiManager = this.cameraService.deviceManager.wifiStateMonitor.wifiManager;
        // Compares the raw WifiManager.getWifiState() value with 3; getState below returns the
        // same raw value.
        return wifiManager.getWifiState() == 3;
    }

    @Override
    public final int getState() {
        checkBound();
        WifiManager wifiManager = this.cameraService.deviceManager.wifiStateMonitor.wifiManager;
        return wifiManager.getWifiState();
    }

    @Override
    public final CameraState3 getPairedCamera(String pairedDeviceAddress) {
        checkBound();
        // Takes Bluetooth connectivity and a paired-device request for one camera, and marks this
        // client as holding the Wi-Fi request that stop gives back.
        Preconditions.checkState(!this.wifiRequested);
        // Set before the device calls. If the address has no paired device, checkNotNull throws
        // NullPointerException with wifiRequested already true and connectivity taken, so stop or
        // initialize can still release them.
        this.wifiRequested = true;
        CameraService cameraService2 = this.cameraService;
        cameraService2.deviceManager.requestBluetoothConnectivity();
        PairedDevice pairedDevice = cameraService2.deviceManager.requestPairedDeviceByAddress(pairedDeviceAddress);
        Preconditions.checkNotNull(pairedDevice);
        // Returns a CameraState3 snapshot built from the PairedDevice.
        return CameraState3.fromPairedDevice(pairedDevice);
    }

    @Override
    public final void stop() {
        checkBound();
        // Can only undo a getPairedCamera made by this same client.
        Preconditions.checkState(this.wifiRequested);
        CameraService cameraService2 = this.cameraService;
        // Disconnects the network first, then gives back Bluetooth connectivity, the reverse of
        // the order in which getPairedCamera took it.
        cameraService2.deviceManager.disconnectNetwork();
        cameraService2.deviceManager.releaseBluetoothConnectivity();
        this.wifiRequested = false;
    }

    @Override
    public final void start() {
        checkBound();
        // Needs a held Wi-Fi request and a current wifiDevice; either one missing throws.
        Preconditions.checkState(this.wifiRequested);
        DeviceManager deviceManager = this.cameraService.deviceManager;
        Preconditions.checkNotNull(deviceManager.wifiDevice);
        L.i("links.devices", "cycleWifiConnection()");
        // Calls failConnection(null) on the current Wi-Fi device, the step the log line names as
        // cycling the Wi-Fi connection.
        deviceManager.wifiDevice.failConnection(null);
    }

    @Override
    public final CameraState3 getPairedCameraById(String pairedDeviceAddress) {
        checkBound();
        // Takes Bluetooth connectivity and the paired device as getPairedCamera does, then adds
        // one to the shared capture-preview count. resume undoes all three steps.
        Preconditions.checkState(!this.captureRequested);
        this.captureRequested = true;
        CameraService cameraService2 = this.cameraService;
        cameraService2.deviceManager.requestBluetoothConnectivity();
        Preconditions.checkNotNull(cameraService2.deviceManager.requestPairedDeviceByAddress(pairedDeviceAddress));
        DeviceManager deviceManager = cameraService2.deviceManager;
        Preconditions.checkState(deviceManager.captureRequestCount >= 0);
        Preconditions.checkNotNull(deviceManager.wifiDevice);
        // The capture target must be the camera asked for. If the DeviceManager's current Wi-Fi
        // device has a different address, checkState throws after the flag and connectivity have
        // already been taken.
        Preconditions.checkState(deviceManager.wifiDevice.deviceAddressText.equals(pairedDeviceAddress));
        L.i("links.devices", "requestCapturePreview()");
        deviceManager.captureRequestCount += 1;
        // Only the first request starts capture, and only when isCaptureActive() holds. Example:
        // client A moves the count from 0 to 1 and capture starts; client B moves it from 1 to 2
        // and nothing more happens.
        if (deviceManager.captureRequestCount == 1 && deviceManager.isCaptureActive()) {
            deviceManager.wifiDevice.startCapture();
        }
        PairedDevice wifiDevice = deviceManager.wifiDevice;
        Preconditions.checkNotNull(wifiDevice);
        // The snapshot is built from wifiDevice, which the check above has shown to have the
        // requested address.
        return CameraState3.fromPairedDevice(wifiDevice);
    }

    @Override
    public final void resume() {
        checkBound();
        // Gives back what getPairedCameraById took: one capture count, then the network and
        // Bluetooth connectivity.
        Preconditions.checkState(this.captureRequested);
        CameraService cameraService2 = this.cameraService;
        DeviceManager deviceManager = cameraService2.deviceManager;
        Preconditions.checkState(deviceManager.captureRequestCount > 0);
        Preconditions.checkNotNull(deviceManager.wifiDevice);
        L.i("links.devices", "releaseCapturePreview()");
        deviceManager.captureRequestCount -= 1;
        // Capture stops only when the last holder releases. Example: with two holders the count
        // goes from 2 to 1 and capture keeps running.
        if (deviceManager.captureRequestCount == 0) {
            deviceManager.wifiDevice.stopCapture();
        }
        cameraService2.deviceManager.disconnectNetwork();
        cameraService2.deviceManager.releaseBluetoothConnectivity();
        this.captureRequested = false;
    }

    @Override
    public final List listPairedCameras() {
        checkBound();
        // Builds a new list of CameraState3 snapshots on each call, so later changes to the
        // devices do not show in it.
        List<PairedDevice> pairedDevices = this.cameraService.deviceManager.getPairedDevices();
        ArrayList arrayList = new ArrayList();
        for (PairedDevice fromPairedDevice : pairedDevices) {
            arrayList.add(CameraState3.fromPairedDevice(fromPairedDevice));
        }
        return arrayList;
    }

    @Override
    public final List listKeys() {
        checkBound();
        CameraService cameraService2 = this.cameraService;
        ArrayList arrayList = new ArrayList();
        DeviceManager deviceManager = cameraService2.deviceManager;
        // Copies the restoredDevices values into a new list before looping and skips null entries,
        // so only present devices become snapshots.
        for (PairedDevice fromPairedDevice : new ArrayList<PairedDevice>(deviceManager.restoredDevices.values())) {
            if (fromPairedDevice != null) {
                arrayList.add(CameraState3.fromPairedDevice(fromPairedDevice));
            }
        }
        return arrayList;
    }

    @Override
    public final ListenableFuture setString(String pairedDeviceAddress, String deviceAddress) {
        // Starts pairing with a camera. The returned future is the one handed to
        // PairingResultCallback, which receives both the already-paired failure and the result of
        // the real connection attempt.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        // The start time and the APP_PAIRING_STARTED analytics event, sent with an empty
        // DeviceState, are recorded before the already-paired check, so even rejected attempts are
        // reported.
        cameraService2.startTime = System.currentTimeMillis();
        cameraService2.analyticsReporter.report((DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).build(), AnalyticsEvent.APP_PAIRING_STARTED, null);
        SettableFuture settableFuture = SettableFuture.create();
        PairedDevice createDevice = cameraService2.deviceManager.createDevice(pairedDeviceAddress, deviceAddress);
        DeviceManager deviceManager = cameraService2.deviceManager;
        Preconditions.checkNotNull(createDevice);
        ListenableFuture pairingFuture;
        // A camera whose address is already a key in pairedDevices2 is not connected again; the
        // failure travels through the same callback as a real result.
        if (deviceManager.pairedDevices2.containsKey(createDevice.deviceAddressText)) {
            pairingFuture = Futures.immediateFailedFuture(new DeviceManager$AlreadyPairedException());
        } else {
            L.i("links.devices", "Connecting to device for pairing.");
            // As in setStringEntry: the identify connection to this camera is torn down so the
            // pairing connection does not run beside it.
            if (cameraService2.primaryDevice != null && pairedDeviceAddress.equals(cameraService2.primaryDevice.deviceAddressText)) {
                cameraService2.primaryDevice.disconnect((Exception) null);
            }
            // currentConnection and connectionFuture are replaced with no check for an earlier
            // attempt, so any earlier values are overwritten. isActive reads currentConnection.
            deviceManager.currentConnection = createDevice;
            deviceManager.connectionFuture = SettableFuture.create();
            deviceManager.currentConnection.connect(new DeviceConnectionHandler(deviceManager, deviceManager.currentConnection));
            pairingFuture = deviceManager.connectionFuture;
        }
        // directExecutor runs PairingResultCallback on whichever thread completes pairingFuture;
        // for an already-failed future that is this thread, during this call.
        Futures.addCallback(pairingFuture, new PairingResultCallback(cameraService2, createDevice, settableFuture), MoreExecutors.directExecutor());
        return settableFuture;
    }

    @Override
    public final boolean isActive() {
        checkBound();
        // True from the moment a pairing connection is assigned until something clears
        // currentConnection.
        return this.cameraService.deviceManager.currentConnection != null;
    }

    @Override
    public final ListenableFuture setStringPair(String pairedDeviceAddress, String deviceAddress, final String password) {
        // Password pairing follows the same steps as setString but reports no analytics event and
        // does not disconnect the primary device.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice createDevice = cameraService2.deviceManager.createDevice(pairedDeviceAddress, deviceAddress);
        DeviceManager deviceManager = cameraService2.deviceManager;
        Preconditions.checkNotNull(createDevice);
        // The already-paired check returns before currentConnection is touched, so a running
        // attempt is left alone.
        if (deviceManager.pairedDevices2.containsKey(createDevice.deviceAddressText)) {
            L.w("links.devices", "Cannot initiate password pairing, camera already paired.");
            return Futures.immediateFailedFuture(new DeviceManager$AlreadyPairedException());
        }
        deviceManager.currentConnection = createDevice;
        deviceManager.connectionFuture = SettableFuture.create();
        // The password goes only to PasswordPairingConnector, which is built with the same
        // connection object that was just stored.
        createDevice.connect(new PasswordPairingConnector(deviceManager, deviceManager.currentConnection, createDevice, password));
        // The caller gets deviceManager.connectionFuture itself, not a separate future as setString
        // returns.
        return deviceManager.connectionFuture;
    }

    @Override
    public final ListenableFuture setBoolean(String pairedDeviceAddress, boolean flagValue) {
        // Sends a boolean setting to a paired camera. The device must exist in getPairedDevice and
        // also be a key in pairedDevices2; either failure gives DeviceNotPairedException.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (pairedDevice == null) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceManager deviceManager = cameraService2.deviceManager;
        Preconditions.checkNotNull(pairedDevice);
        ListenableFuture settingFuture;
        if (!deviceManager.pairedDevices2.containsKey(pairedDevice.deviceAddressText)) {
            settingFuture = Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        } else {
            SettableFuture settingResult = SettableFuture.create();
            // BooleanSettingCallback completes settingResult with the camera's answer;
            // BooleanSettingResponseHandler is what gets registered with the queued request.
            BooleanSettingCallback booleanSettingCallback = new BooleanSettingCallback(deviceManager, pairedDevice, settingResult);
            Preconditions.checkNotNull(booleanSettingCallback);
            DeviceProfile deviceProfile = pairedDevice.deviceProfile;
            Boolean value = flagValue;
            Integer settingsVersion = pairedDevice.settingsVersion;
            BooleanSettingResponseHandler responseHandler = new BooleanSettingResponseHandler(pairedDevice, booleanSettingCallback);
            ProtoBuilder settingBuilder = (ProtoBuilder) FlagMessage.DEFAULT_INSTANCE.newBuilderForType();
            // value is boxed from a primitive, so the boolean is always set. settingsVersion is
            // added only when the device has one.
            if (value != null) {
                settingBuilder.setBooleanValue(value.booleanValue());
            }
            if (settingsVersion != null) {
                settingBuilder.setSettingsVersion(settingsVersion.intValue());
            }
            ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setBooleanSetting(settingBuilder);
            deviceProfile.enqueueRequest(new PendingRequest(envelope, responseHandler), false);
            settingFuture = settingResult;
        }
        // The returned future mirrors settingFuture, including an immediate failure from the
        // pairedDevices2 check.
        settableFuture.setFuture(settingFuture);
        return settableFuture;
    }

    @Override
    public final ListenableFuture getSettingsRequest(String pairedDeviceAddress) {
        checkBound();
        // Looks the camera up in restoredDevices, not through getPairedDevice. A null or unknown
        // address throws NullPointerException on the spot instead of returning a failed future.
        DeviceManager deviceManager = this.cameraService.deviceManager;
        Preconditions.checkNotNull((Object) pairedDeviceAddress);
        PairedDevice pairedDevice = (PairedDevice) deviceManager.restoredDevices.get(pairedDeviceAddress);
        Preconditions.checkNotNull(pairedDevice);
        SettableFuture settableFuture = SettableFuture.create();
        // SecureConnectListener completes the returned future when the secure connection finishes.
        pairedDevice.connect(new SecureConnectListener(deviceManager, pairedDevice, settableFuture));
        return settableFuture;
    }

    @Override
    public final void removeKey(String pairedDeviceAddress) {
        // An unknown address does nothing. A known device without a pairing key throws
        // IllegalArgumentException from checkArgument before unpairDevice runs.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (pairedDevice != null) {
            DeviceManager deviceManager = cameraService2.deviceManager;
            Preconditions.checkNotNull(pairedDevice);
            Preconditions.checkArgument(pairedDevice.hasPairingKey());
            deviceManager.unpairDevice(pairedDevice);
        }
    }

    @Override
    public final void setBooleanWithKey(String pairedDeviceAddress, boolean flagValue, String multiPairingPassword) {
        // Enables or disables a password for other phones on a paired camera. An unknown address
        // does nothing, and a device that is not user-active throws IllegalStateException.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (pairedDevice != null) {
            DeviceManager deviceManager = cameraService2.deviceManager;
            DeviceRefreshCallback deviceRefreshCallback = new DeviceRefreshCallback(deviceManager);
            Preconditions.checkNotNull(deviceRefreshCallback);
            Preconditions.checkState(pairedDevice.isUserActive);
            DeviceProfile deviceProfile = pairedDevice.deviceProfile;
            // The callback is given the flag and password so it can act on the camera's reply, and
            // then hands off to DeviceRefreshCallback.
            SetMultiPairingPasswordCallback passwordCallback = new SetMultiPairingPasswordCallback(pairedDevice, flagValue, multiPairingPassword, deviceRefreshCallback);
            ProtoBuilder passwordBuilder = ((ProtoBuilder) LabelledFlagMessage.DEFAULT_INSTANCE.newBuilderForType()).setPasswordDeviceId(deviceProfile.deviceId).setPasswordEnabled(flagValue);
            // A password is required, and sent, only when enabling; disabling sends the device id
            // and false alone.
            if (flagValue) {
                Preconditions.checkNotNull((Object) multiPairingPassword);
                passwordBuilder.setPassword(multiPairingPassword);
            }
            ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setMultiPairingPassword(passwordBuilder);
            deviceProfile.enqueueRequest(new PendingRequest(envelope, passwordCallback), false);
        }
    }

    @Override
    public final String getStringValue(String pairedDeviceAddress) {
        checkBound();
        PairedDevice pairedDevice = this.cameraService.deviceManager.getPairedDevice(pairedDeviceAddress);
        // Looks up by the address text but returns the device's deviceAddress field, or null when
        // no paired device matches.
        return pairedDevice != null ? pairedDevice.deviceAddress : null;
    }

    @Override
    public final ListenableFuture setStringEntry(String pairedDeviceAddress, String deviceAddress) {
        ListenableFuture immediateFuture;
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (pairedDevice != null) {
            immediateFuture = CameraService.startDeviceSetup(pairedDevice, false);
        } else {
            // If the primary device already has this address it is disconnected first, so the new
            // connection does not run beside it.
            if (cameraService2.primaryDevice != null && pairedDeviceAddress.equals(cameraService2.primaryDevice.deviceAddressText)) {
                cameraService2.primaryDevice.disconnect((Exception) null);
            }
            SettableFuture settableFuture = SettableFuture.create();
            immediateFuture = settableFuture;
            // deviceAddress is given both to connectDevice and to ConnectDeviceCallback.
            Futures.addCallback(cameraService2.deviceManager.connectDevice(pairedDeviceAddress, deviceAddress), new ConnectDeviceCallback(cameraService2, settableFuture, deviceAddress), MoreExecutors.directExecutor());
        }
        return immediateFuture;
    }

    @Override
    public final void setBooleanEntry(String pairedDeviceAddress, boolean flagValue) {
        // An unknown address is ignored. The stored flag only takes effect while the device is
        // paired.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (pairedDevice != null) {
            pairedDevice.notificationsEnabled = flagValue;
            // Example: flagValue true with isPaired false calls setNotifications(false) but keeps
            // notificationsEnabled true, so the earlier choice is still stored.
            pairedDevice.setNotifications(pairedDevice.notificationsEnabled && pairedDevice.isPaired);
        }
    }

    @Override
    public final void removeEntry(String pairedDeviceAddress) {
        // Queues a become-active request (setActive true, with the profile's device id);
        // ActiveUserResponseHandler handles the reply. An unknown address only logs.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (pairedDevice == null) {
            L.e("links.camera", "requestBecomeActive failed. No paired device at address: %s", pairedDeviceAddress);
        } else {
            DeviceProfile deviceProfile = pairedDevice.deviceProfile;
            ActiveUserResponseHandler activeUserResponseHandler = new ActiveUserResponseHandler(pairedDevice);
            ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setBecomeActive(((ProtoBuilder) Toggle.DEFAULT_INSTANCE.newBuilderForType()).setActiveDeviceId(deviceProfile.deviceId).setActive(true));
            deviceProfile.enqueueRequest(new PendingRequest(envelope, activeUserResponseHandler), false);
        }
    }

    @Override
    public final void deleteSetting(String pairedDeviceAddress) {
        // Starts a Bluetooth firmware update on one paired, connected camera. The result comes
        // back only through the updater's listener and events; nothing is returned.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        // Only one firmware update may run at a time. A busy service only logs and leaves
        // currentDevice and firmwareUpdater as they are.
        if (cameraService2.isBusy()) {
            L.e("links.camera", "Attempted to update firmware while another update is already in progress");
        } else {
            // currentDevice is assigned before it is checked. If the device is missing it stays
            // null, and if it is not connected it is put back to null, so a failed start leaves no
            // current device.
            cameraService2.currentDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
            if (cameraService2.currentDevice == null) {
                L.e("links.camera", "No device to update");
            } else if (cameraService2.currentDevice.connectionState != BluetoothState.CONNECTED) {
                L.e("links.camera", "Device is not connected.");
                cameraService2.currentDevice = null;
            } else {
                // Each accepted call builds a new updater and stores it as the service's
                // firmwareUpdater.
                cameraService2.firmwareUpdater = new BluetoothFirmwareUpdater(cameraService2.bus, cameraService2.firmwareImageProvider, cameraService2.currentDevice, cameraService2.serviceCallback);
                BluetoothFirmwareUpdater bluetoothFirmwareUpdater = cameraService2.firmwareUpdater;
                if (bluetoothFirmwareUpdater.running) {
                    L.e("links.firmware", "Update already in progress");
                } else {
                    bluetoothFirmwareUpdater.running = true;
                    // Registered on the bus so the updater's subscriber methods receive events
                    // from now on.
                    bluetoothFirmwareUpdater.eventBus.register(bluetoothFirmwareUpdater);
                    L.i("links.firmware", "Starting bluetooth firmware update for device: %s", bluetoothFirmwareUpdater.camera.deviceName);
                    // The listener sees onStarted and onProgress(1) before the battery check, so
                    // even a battery failure follows a reported start.
                    bluetoothFirmwareUpdater.listener.onStarted();
                    bluetoothFirmwareUpdater.listener.onProgress(1);
                    byte chargeRaw = bluetoothFirmwareUpdater.camera.chargeRaw;
                    // -128 means the battery level is not known.
                    if (chargeRaw <= 15 && chargeRaw != -128) {
                        // The battery failure is posted to the updater's handler, not run inside
                        // this call.
                        bluetoothFirmwareUpdater.handler.post(new FirmwareBatteryFailureTask(bluetoothFirmwareUpdater));
                    } else {
                        // The network is released and clearRequested set before the Wi-Fi request,
                        // so both are in place when WifiConnectionListener runs.
                        bluetoothFirmwareUpdater.camera.releaseNetwork();
                        bluetoothFirmwareUpdater.clearRequested = true;
                        bluetoothFirmwareUpdater.camera.requestWifiNetwork(new WifiConnectionListener(bluetoothFirmwareUpdater));
                    }
                }
            }
        }
    }

    @Override
    public final boolean isBusy() {
        checkBound();
        // Delegates to the service, which deleteSetting also consults before starting an update.
        return this.cameraService.isBusy();
    }

    @Override
    public final ListenableFuture requestShutterPressed(String pairedDeviceAddress) {
        // Shape shared by the camera commands below: look the device up, return a failed
        // DeviceNotPairedException future when it is missing or has no pairing key, otherwise
        // queue one RequestEnvelope whose callback completes the returned future. The future is
        // never completed here.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        ShutterPressCallback shutterPressCallback = new ShutterPressCallback(settableFuture);
        // Sends the TRIGGER_EVENT_SHUTTER_PRESSED trigger event; requestShutterReleased sends the
        // matching release.
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setTriggerEventRequest(((ProtoBuilder) TriggerEventRequest.DEFAULT_INSTANCE.newBuilderForType()).setTriggerEvent(TriggerEvent.TRIGGER_EVENT_SHUTTER_PRESSED));
        deviceProfile.enqueueRequest(new PendingRequest(envelope, shutterPressCallback), false);
        return settableFuture;
    }

    @Override
    public final ListenableFuture requestShutterReleased(String pairedDeviceAddress) {
        // Mirror of requestShutterPressed; only the trigger event and the callback class differ.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        ShutterReleaseCallback shutterReleaseCallback = new ShutterReleaseCallback(settableFuture);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setTriggerEventRequest(((ProtoBuilder) TriggerEventRequest.DEFAULT_INSTANCE.newBuilderForType()).setTriggerEvent(TriggerEvent.TRIGGER_EVENT_SHUTTER_RELEASED));
        deviceProfile.enqueueRequest(new PendingRequest(envelope, shutterReleaseCallback), false);
        return settableFuture;
    }

    @Override
    public final ListenableFuture requestPong(String pairedDeviceAddress) {
        // Sends an empty Pong message. clearDirtyBit reaches the camera through this method.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        PongCallback pongCallback = new PongCallback(settableFuture);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setPong((ProtoBuilder) Pong.DEFAULT_INSTANCE.newBuilderForType());
        deviceProfile.enqueueRequest(new PendingRequest(envelope, pongCallback), false);
        return settableFuture;
    }

    @Override
    public final ListenableFuture setLongWithFlag(String pairedDeviceAddress, long id, boolean recordSound) {
        ListenableFuture immediateFailedFuture;
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            immediateFailedFuture = Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        } else {
            SettableFuture settableFuture = SettableFuture.create();
            immediateFailedFuture = settableFuture;
            // The device's captureTime and the requested id both go to CaptureCallback, which
            // completes the future from the reply.
            long captureTime = pairedDevice.captureTime;
            DeviceProfile deviceProfile = pairedDevice.deviceProfile;
            boolean scores = cameraService2.enableListMomentScores.get();
            boolean trashComms = cameraService2.enableTrashComms.get();
            CaptureCallback captureCallback = new CaptureCallback(settableFuture, captureTime, id);
            ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setCaptureOptions(((ProtoBuilder) CaptureOptions.DEFAULT_INSTANCE.newBuilderForType()).setTimestamp(id).setRecording(recordSound).setEnabled(true).setTrashComms(trashComms).setScores(scores));
            deviceProfile.enqueueRequest(new PendingRequest(envelope, captureCallback), false);
        }
        return immediateFailedFuture;
    }

    @Override
    public final ListenableFuture syncTrashComms(String pairedDeviceAddress) {
        // Sends the current trash-comms flag as capture metadata, and gives TrashCommsCallback the
        // same value that was sent.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        boolean trashComms = cameraService2.enableTrashComms.get();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        TrashCommsCallback trashCommsCallback = new TrashCommsCallback(settableFuture, trashComms);
        ProtoBuilder metadataBuilder = (ProtoBuilder) CaptureMetadata.DEFAULT_INSTANCE.newBuilderForType();
        metadataBuilder.setTrashCommsEnabled(trashComms);
        // This message is built before it is set, while most other envelopes here are given
        // builders.
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setCaptureMetadata((CaptureMetadata) (GeneratedMessageLite) metadataBuilder.build());
        deviceProfile.enqueueRequest(new PendingRequest(envelope, trashCommsCallback), false);
        return settableFuture;
    }

    @Override
    public final ListenableFuture setAllPairs(List left, List right) {
        ListenableFuture listenableFuture;
        checkBound();
        CameraService cameraService2 = this.cameraService;
        if (left.isEmpty()) {
            listenableFuture = Futures.immediateFuture((Object) null);
        } else if (!CameraService.allSameId(left)) {
            listenableFuture = Futures.immediateFailedFuture(new IllegalArgumentException("All moments must belong to the same camera"));
        } else {
            // The camera is found from the first element's getTimestampMs() value; the check above
            // makes that value stand for every element.
            PairedDevice findDeviceById = cameraService2.findDeviceById(((MomentId) left.get(0)).getTimestampMs());
            if (findDeviceById == null) {
                listenableFuture = Futures.immediateFailedFuture(new CameraService$UnknownCameraException());
            } else if (findDeviceById != null && findDeviceById.hasPairingKey()) {
                SettableFuture settableFuture = SettableFuture.create();
                DeviceProfile deviceProfile = findDeviceById.deviceProfile;
                MomentCallback momentCallback = new MomentCallback(cameraService2, settableFuture);
                ProtoBuilder pairBuilder = (ProtoBuilder) PairMessage.DEFAULT_INSTANCE.newBuilderForType();
                // left is grouped with DeviceProfile.groupDevices before it is set, while right is
                // set as it is.
                pairBuilder.setPairFirst(DeviceProfile.groupDevices(left));
                pairBuilder.setPairSecond(right);
                ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setPairMessage(pairBuilder);
                deviceProfile.enqueueRequest(new PendingRequest(envelope, momentCallback), false);
                listenableFuture = settableFuture;
            } else {
                listenableFuture = Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
            }
        }
        return listenableFuture;
    }

    @Override
    public final ListenableFuture setListPairs(List left, List right) {
        ListenableFuture listenableFuture;
        checkBound();
        CameraService cameraService2 = this.cameraService;
        if (left.isEmpty()) {
            listenableFuture = Futures.immediateFuture((Object) null);
        } else if (!CameraService.allSameId(left)) {
            listenableFuture = Futures.immediateFailedFuture(new IllegalArgumentException("All moments must belong to the same camera"));
        } else {
            PairedDevice findDeviceById = cameraService2.findDeviceById(((MomentId) left.get(0)).getTimestampMs());
            if (findDeviceById == null) {
                listenableFuture = Futures.immediateFailedFuture(new CameraService$UnknownCameraException());
            } else if (findDeviceById != null && findDeviceById.hasPairingKey()) {
                SettableFuture settableFuture = SettableFuture.create();
                DeviceProfile deviceProfile = findDeviceById.deviceProfile;
                MomentListCallback momentListCallback = new MomentListCallback(settableFuture);
                ProtoBuilder linkedBuilder = (ProtoBuilder) LinkedItems.DEFAULT_INSTANCE.newBuilderForType();
                linkedBuilder.setLinkedFirst(DeviceProfile.groupDevices(left));
                linkedBuilder.setLinkedSecond(right);
                ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setLinkedItems(linkedBuilder);
                deviceProfile.enqueueRequest(new PendingRequest(envelope, momentListCallback), false);
                listenableFuture = settableFuture;
            } else {
                listenableFuture = Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
            }
        }
        return listenableFuture;
    }

    @Override
    public final ListenableFuture setAll(List list) {
        ListenableFuture listenableFuture;
        checkBound();
        CameraService cameraService2 = this.cameraService;
        if (list.isEmpty()) {
            listenableFuture = Futures.immediateFuture((Object) null);
        } else if (!CameraService.allSameId(list)) {
            listenableFuture = Futures.immediateFailedFuture(new IllegalArgumentException("All moments must belong to the same camera"));
        } else {
            PairedDevice findDeviceById = cameraService2.findDeviceById(((MomentId) list.get(0)).getTimestampMs());
            if (findDeviceById == null) {
                listenableFuture = Futures.immediateFailedFuture(new CameraService$UnknownCameraException());
            } else if (findDeviceById != null && findDeviceById.hasPairingKey()) {
                SettableFuture settableFuture = SettableFuture.create();
                DeviceProfile deviceProfile = findDeviceById.deviceProfile;
                ItemListCallback itemListCallback = new ItemListCallback(settableFuture);
                ProtoBuilder itemsBuilder = (ProtoBuilder) ItemList3.DEFAULT_INSTANCE.newBuilderForType();
                itemsBuilder.setItems(DeviceProfile.groupDevices(list));
                ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setItemList(itemsBuilder);
                deviceProfile.enqueueRequest(new PendingRequest(envelope, itemListCallback), false);
                listenableFuture = settableFuture;
            } else {
                listenableFuture = Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
            }
        }
        return listenableFuture;
    }

    /** GET_PREFERENCES (its message is ShutdownResponse): the future gets the camera's settings. */
    @Override
    public final ListenableFuture requestShutdown(String pairedDeviceAddress) {
        // ShutdownCallback is given the device as well as the future, unlike the simpler command
        // callbacks.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        ShutdownCallback shutdownCallback = new ShutdownCallback(settableFuture, pairedDevice);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setShutdown((ProtoBuilder) ShutdownResponse.DEFAULT_INSTANCE.newBuilderForType());
        deviceProfile.enqueueRequest(new PendingRequest(envelope, shutdownCallback), false);
        return settableFuture;
    }

    @Override
    public final ListenableFuture setMomentRateOptions(String pairedDeviceAddress, CameraSettings4 settings) {
        // The settings object is wrapped in a PayloadRequest before it is queued.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        MomentRateCallback momentRateCallback = new MomentRateCallback(settableFuture);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setMomentRate(((ProtoBuilder) PayloadRequest.DEFAULT_INSTANCE.newBuilderForType()).setSettings(settings));
        deviceProfile.enqueueRequest(new PendingRequest(envelope, momentRateCallback), false);
        return settableFuture;
    }

    @Override
    public final ListenableFuture requestReset(String pairedDeviceAddress) {
        // Reset.DEFAULT_INSTANCE is passed directly; ResponseFutureCallback completes the future
        // from the reply.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        ResponseFutureCallback resetCallback = new ResponseFutureCallback(settableFuture);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setReset(Reset.DEFAULT_INSTANCE);
        deviceProfile.enqueueRequest(new PendingRequest(envelope, resetCallback), false);
        return settableFuture;
    }

    /** RESET_FAMILIAR_PEOPLE_LIST (EmptyResponse6). */
    @Override
    public final ListenableFuture requestEmptyResponse(String pairedDeviceAddress) {
        // EmptyResponse6.DEFAULT_INSTANCE is sent as it is, with no fields set.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        EmptyResponseCallback emptyResponseCallback = new EmptyResponseCallback(settableFuture);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setEmptyResponse(EmptyResponse6.DEFAULT_INSTANCE);
        deviceProfile.enqueueRequest(new PendingRequest(envelope, emptyResponseCallback), false);
        return settableFuture;
    }

    /** FETCH_FAMILIAR_PEOPLE_LIST (PairMessage2). */
    @Override
    public final ListenableFuture setInt(String pairedDeviceAddress, int changePin) {
        // The queued message carries the code 20 set below.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        PairCodeCallback pairCodeCallback = new PairCodeCallback(settableFuture);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setPairCode(((ProtoBuilder) PairMessage2.DEFAULT_INSTANCE.newBuilderForType()).setCode(20));
        deviceProfile.enqueueRequest(new PendingRequest(envelope, pairCodeCallback), false);
        return settableFuture;
    }

    /** FETCH_PERSON_ID_MAP (EmptyResponse8). */
    @Override
    public final ListenableFuture requestNetworkInfo(String pairedDeviceAddress) {
        // Sends an empty EmptyResponse8 message; NetworkInfoRequestCallback completes the future
        // from the reply.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            return Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        }
        SettableFuture settableFuture = SettableFuture.create();
        DeviceProfile deviceProfile = pairedDevice.deviceProfile;
        NetworkInfoRequestCallback networkInfoRequestCallback = new NetworkInfoRequestCallback(settableFuture);
        ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setNetworkInfoRequest((ProtoBuilder) EmptyResponse8.DEFAULT_INSTANCE.newBuilderForType());
        deviceProfile.enqueueRequest(new PendingRequest(envelope, networkInfoRequestCallback), false);
        return settableFuture;
    }

    @Override
    public final ListenableFuture setList(String pairedDeviceAddress, List personIds) {
        ListenableFuture immediateFuture;
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            immediateFuture = Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        } else if (personIds.isEmpty()) {
            L.w("links.camera", "Requested forget for an empty list of person IDs.");
            immediateFuture = Futures.immediateFuture((Object) null);
        } else {
            SettableFuture settableFuture = SettableFuture.create();
            DeviceProfile deviceProfile = pairedDevice.deviceProfile;
            // ForgetCallback is given the id list along with the future.
            ForgetCallback forgetCallback = new ForgetCallback(personIds, settableFuture);
            ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setForget(((ProtoBuilder) BytesPayload.DEFAULT_INSTANCE.newBuilderForType()).setPayload(personIds));
            deviceProfile.enqueueRequest(new PendingRequest(envelope, forgetCallback), false);
            immediateFuture = settableFuture;
        }
        return immediateFuture;
    }

    @Override
    public final ListenableFuture setListEntry(String pairedDeviceAddress, List personIds) {
        ListenableFuture immediateFuture;
        checkBound();
        CameraService cameraService2 = this.cameraService;
        PairedDevice pairedDevice = cameraService2.deviceManager.getPairedDevice(pairedDeviceAddress);
        if (!(pairedDevice != null && pairedDevice.hasPairingKey())) {
            immediateFuture = Futures.immediateFailedFuture(new DeviceManager$DeviceNotPairedException());
        } else if (personIds.size() < 2) {
            L.w("links.camera", "Requested merge for fewer than two people.");
            immediateFuture = Futures.immediateFuture((Object) null);
        } else {
            SettableFuture settableFuture = SettableFuture.create();
            DeviceProfile deviceProfile = pairedDevice.deviceProfile;
            MergeCallback mergeCallback = new MergeCallback(personIds, settableFuture);
            ProtoBuilder envelope = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).setMerge(((ProtoBuilder) ItemList.DEFAULT_INSTANCE.newBuilderForType()).setMergeItems(personIds));
            deviceProfile.enqueueRequest(new PendingRequest(envelope, mergeCallback), false);
            immediateFuture = settableFuture;
        }
        return immediateFuture;
    }

    @Override
    public final void putString(String pairedDeviceAddress, String deviceAddress) {
        checkBound();
        CameraService cameraService2 = this.cameraService;
        if (cameraService2.setupFuture != null) {
            // The callback is attached before the cancel so that EagerDisconnectCallback sees the
            // cancelled or already finished outcome. cancel(false) does not interrupt running
            // work.
            Futures.addCallback(cameraService2.setupFuture, new EagerDisconnectCallback(), MoreExecutors.directExecutor());
            cameraService2.setupFuture.cancel(false);
            cameraService2.primaryDevice = null;
            cameraService2.setupFuture = null;
        }
        // After the first block primaryDevice is null, so this runs only when no setup future was
        // pending.
        if (cameraService2.primaryDevice != null) {
            PairedDevice pairedDevice = cameraService2.primaryDevice;
            pairedDevice.sendBooleanSetting(false, new DisconnectCallback(pairedDevice));
            cameraService2.primaryDevice = null;
        }
        // SetupConnectionCallback receives the new connection result; release or a later putString
        // cancels this stored future.
        cameraService2.setupFuture = cameraService2.deviceManager.connectDevice(pairedDeviceAddress, deviceAddress);
        Futures.addCallback(cameraService2.setupFuture, new SetupConnectionCallback(cameraService2), MoreExecutors.directExecutor());
    }

    @Override
    public final void release() {
        // Tears down the same primary setup state as putString but starts nothing new, and
        // disconnects a connected primary device directly instead of sending it a setting.
        checkBound();
        CameraService cameraService2 = this.cameraService;
        if (cameraService2.setupFuture != null) {
            cameraService2.setupFuture.cancel(false);
            cameraService2.primaryDevice = null;
            cameraService2.setupFuture = null;
        }
        if (cameraService2.primaryDevice != null) {
            PairedDevice pairedDevice = cameraService2.primaryDevice;
            pairedDevice.disconnect((Exception) null);
            cameraService2.primaryDevice = null;
            cameraService2.setupFuture = null;
        }
    }

    /**
     * Tries the secure connection to one paired camera again (after a security failure), as
     * DeviceManager.connectDisconnectedDevices does for every disconnected camera.
     */
    @Override
    public final void retryPairing(String pairedDeviceAddress) {
        // An unknown address only logs, and a device in any state other than DISCONNECTED is left
        // alone.
        checkBound();
        DeviceManager deviceManager = this.cameraService.deviceManager;
        PairedDevice pairedDevice = deviceManager.getPairedDevice(pairedDeviceAddress);
        if (pairedDevice == null) {
            L.e("links.camera", "retryPairing failed. No paired device at address: %s", pairedDeviceAddress);
        } else if (pairedDevice.connectionState == BluetoothState.DISCONNECTED) {
            // The reconnect uses the same DeviceConnectionHandler that pairing uses.
            pairedDevice.connect(new DeviceConnectionHandler(deviceManager, pairedDevice));
        }
    }

    /**
     * ACK_NEW_CONTENT (requestPong) to the paired camera with this device id, which clears its
     * new-content (dirty) bit.
     */
    @Override
    public final ListenableFuture clearDirtyBit(long deviceId) {
        checkBound();
        // Looks the camera up by id. The address lookup and pairing-key check then happen again
        // inside requestPong.
        PairedDevice pairedDevice = this.cameraService.findDeviceById(deviceId);
        if (pairedDevice == null) {
            return Futures.immediateFailedFuture(new CameraService$UnknownCameraException());
        }
        return requestPong(pairedDevice.deviceAddressText);
    }

    /**
     * One shared instance serves every client. refCount holds how many clients still use it, and
     * bus and handler are injected.
     */
    @Singleton
    public static class ServiceEventRouter {
        @Inject
        public EventBus bus;
        @MainLooper
        @Inject
        public Handler handler;
        public int refCount;

        @Inject
        public ServiceEventRouter() {
        }

        // Unregisters from the bus once the last client has released it.
        public final void release() {
            // Releasing more times than the count allows throws IllegalStateException.
            Preconditions.checkState(this.refCount > 0);
            // Only the release that brings refCount to zero unregisters; earlier ones only lower
            // the count.
            if (--this.refCount == 0) {
                this.bus.unregister(this);
            }
        }

        @Subscribe
        public void onEvent(ServiceEvent serviceEvent) {
            // EventBus calls this on the thread that posted the event. Posting to the main-looper
            // handler makes ServiceEventDispatcher run on the main thread, where the client's
            // checkBound calls are allowed.
            this.handler.post(new ServiceEventDispatcher(this, serviceEvent));
        }
    }
}
