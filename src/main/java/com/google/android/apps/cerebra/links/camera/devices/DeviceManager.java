package com.google.android.apps.cerebra.links.camera.devices;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.collect.Collections2.filter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import unnamed.BluetoothState;
import unnamed.BluetoothStateMonitor;
import unnamed.Constants;
import unnamed.CameraStatusProto;
import unnamed.AdapterState;
import unnamed.PairedDevice;
import unnamed.WifiState;
import unnamed.InsecureConnectListener;
import unnamed.ManagerStartRunnable;
import unnamed.ManagerStopRunnable;
import unnamed.DeviceConnectionHandler;
import unnamed.ReconnectRunnable;
import unnamed.DeviceEnabledState;
import unnamed.DeviceSettingsState;
import unnamed.DeviceFlagRecord;
import unnamed.DeviceResultRecord;
import unnamed.DeviceWrapper;
import unnamed.WifiEvent;
import unnamed.WifiStateMonitor;
import unnamed.BooleanConfig;
import com.google.protobuf.ByteString;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.SessionMode2;
import unnamed.SystemState2;
import unnamed.LensBackupHelper;
import unnamed.PairedLensKeyPredicate;
import unnamed.LensTimestampComparator;
import javax.inject.Provider;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

@Singleton
public class DeviceManager {

  /**
   * Legacy pipe-delimited format. It is read only when the V2 set is absent or empty, and it is
   * purged on every save.
   */
  private static final String PAIRING_KEYS_KEY_V1 = "paired_lenses";
  /**
   * Each entry is a Base64-encoded CameraStatusProto. See savePairedDevices() and
   * parsePairedDevice().
   */
  private static final String PAIRING_KEYS_KEY_V2 = "paired_cameras";

  public final Handler handler;

  @Inject public DeviceScanner deviceScanner;

  @Inject public SPAKE2 spake2;

  @Inject public WifiStateMonitor wifiStateMonitor;

  @Inject public WifiDirectManager wifiDirectManager;

  public final EventBus eventBus;

  /** Paired devices. Maps the device address to a {@link PairedDevice} instance. */
  public final Map<String, PairedDevice> pairedDevices2 = new HashMap<>();

  public Map<String, PairedDevice> restoredDevices = new HashMap<>();

  public PairedDevice currentConnection;
  public SettableFuture connectionFuture;

  public final BluetoothStateMonitor bluetoothState;
  private final SharedPreferences prefs;
  private final LensBackupHelper backupManager;
  private final Provider<PairedDevice> deviceFactory;

  public boolean wifiRetryDelayed;

  @Inject
  public DeviceManager(
      EventBus eventBus,
      BluetoothStateMonitor bluetoothState,
      SharedPreferences prefs,
      Provider<PairedDevice> deviceFactory,
      LensBackupHelper backupManager,
      @Named("backupEnabled") BooleanConfig backupEnabled) {
    checkNotNull(eventBus);
    checkNotNull(bluetoothState);
    checkNotNull(prefs);
    checkNotNull(deviceFactory);
    this.eventBus = eventBus;
    this.bluetoothState = bluetoothState;
    this.prefs = prefs;
    this.deviceFactory = deviceFactory;
    this.backupManager = backupManager;
    this.handler = new Handler(Looper.getMainLooper());

    // Load existing paired devices.
    Set<String> pairingData = prefs.getStringSet(PAIRING_KEYS_KEY_V2, null);
    // Entries that fail to parse are logged and dropped. The remaining devices still load.
    if (pairingData != null && !pairingData.isEmpty()) {
      L.i("links.devices", "Paired device count: %d", pairingData.size());

      for (String deviceInfo : pairingData) {
        PairedDevice device = parsePairedDevice(deviceInfo);
        if (device != null) {
          pairedDevices2.put(device.deviceAddressText, device);
        }
      }
    } else {
      // Check if we have any paired devices stored in the old schema.
      pairingData = prefs.getStringSet(PAIRING_KEYS_KEY_V1, null);
      if (pairingData != null && !pairingData.isEmpty()) {
        L.i("links.devices", "Paired device count: %d", pairingData.size());

        for (String deviceInfo : pairingData) {
          PairedDevice device = parseLegacyPairedDevice(deviceInfo);
          if (device != null) {
            pairedDevices2.put(device.deviceAddressText, device);
          }
        }

        // Rewrites the migrated devices in the V2 format and clears the V1 key, so the legacy set
        // is read only once.
        savePairedDevices();
      } else {
        L.i("links.devices", "No paired devices.");
      }
    }

    // Devices restored from the backup.
    if (backupEnabled.get()) {
      Set<String> availableIds = backupManager.getStoredLensIds();
      for (String id : availableIds) {
        checkNotNull(id);
        // Re-reads the stored id set on each iteration. It throws if an id disappeared while the
        // loop was running.
        checkState(backupManager.getStoredLensIds().contains(id));
        String key = LensBackupHelper.deviceKey(id);
        PairedDevice device = parsePairedDevice(backupManager.preferences.getString(key, null));
        // Restored devices are kept apart from pairedDevices2. Only entries that parse and pass
        // isValid() are kept.
        if (device != null && device.isValid()) {
          L.i("links.devices", "Restored device found: %s", device.deviceName);
          restoredDevices.put(device.deviceAddressText, device);
        }
      }
    }

    // Registers after both maps are loaded, so event handlers see the loaded devices.
    eventBus.register(this);
  }

  /**
   * Connects to the device at the given address, with the given display name. The returned
   * future is completed by the connection listener.
   */
  public ListenableFuture<PairedDevice> connectDevice(String address, String displayName) {
    // Nothing here completes the future. The InsecureConnectListener completes it.
    final SettableFuture<PairedDevice> result = SettableFuture.<PairedDevice>create();

    PairedDevice device = createDevice(address, displayName);

    InsecureConnectListener handler = new InsecureConnectListener(result, device);
    device.connect(handler);

    return result;
  }

  /** Returns the list of paired devices. */
  public List<PairedDevice> getPairedDevices() {
    // Returns a copy, so callers can unpair devices while iterating the result.
    return new ArrayList<>(pairedDevices2.values());
  }

  /** Returns the paired device for the given address, or null if not paired. */
  public PairedDevice getPairedDevice(String address) {
    return pairedDevices2.get(address);
  }

  /** Creates a {@link PairedDevice} instance for the associated address and display name. */
  public PairedDevice createDevice(String address, String displayName) {
    PairedDevice device = deviceFactory.get();

    device.deviceAddressText = address;
    // An empty display name keeps whatever name the factory set. A null name throws.
    if (!displayName.isEmpty()) {
      device.deviceName = displayName;
    }

    device.secureSessionId = "";

    return device;
  }

  public int bluetoothRequestCount2;

  public boolean scanning;

  // Whether releasing Bluetooth connectivity is delayed instead of done right away.
  private boolean bluetoothReleaseDelayed = true;

  /**
   * Requests to connect Bluetooth devices. Call releaseBluetoothConnectivity2() to disconnect.
   */
  public void requestBluetoothConnectivity2() {
    if (scanRequestCount > 0 && scanning) {
      stopScanning();
    }
    checkState(bluetoothRequestCount2 >= 0);
    L.i("links.devices", "requestBluetoothConnectivity()");
    // Only the 0-to-1 transition cancels a pending release and connects devices. Nested requests
    // only increment the count.
    if (++bluetoothRequestCount2 == 1) {
      handler.removeCallbacks(bluetoothReleaseTask);
      connectDisconnectedDevices();
    }
  }

  /** Stops the Bluetooth connectivity requested by {@link #requestBluetoothConnectivity2()}. */
  public void releaseBluetoothConnectivity2() {
    checkState(bluetoothRequestCount2 > 0);
    L.i("links.devices", "releaseBluetoothConnectivity()");
    // Only the 1-to-0 transition schedules the release. The delayed path waits 1000 * 60 * 2 =
    // 120000 ms, and a new request within that window cancels it.
    if (--bluetoothRequestCount2 == 0) {
      handler.removeCallbacks(scanStopTask);
      if (bluetoothReleaseDelayed) {
        handler.postDelayed(bluetoothReleaseTask, 1000L * 60 * 2);
      } else {
        handler.post(bluetoothReleaseTask);
      }
    }
  }

  /** Holds Bluetooth connectivity for the length of a firmware update. */
  public void beginFirmwareUpdate() {
    requestBluetoothConnectivity2();
  }

  /** Releases the hold taken by {@link #beginFirmwareUpdate()}. */
  public void endFirmwareUpdate() {
    releaseBluetoothConnectivity2();
  }

  /** requestBluetoothConnectivity2 under the name the client uses. */
  public void requestBluetoothConnectivity() {
    requestBluetoothConnectivity2();
  }

  /** releaseBluetoothConnectivity2 under the name the client uses. */
  public void releaseBluetoothConnectivity() {
    releaseBluetoothConnectivity2();
  }

  /** requestWifiConnection under the name the client uses. */
  public PairedDevice requestPairedDeviceByAddress(String address) {
    return requestWifiConnection(address);
  }

  /** releaseWifiConnection under the name the client uses. */
  public void disconnectNetwork() {
    releaseWifiConnection();
  }

  /** Returns true if there is a caller who has requested Bluetooth connectivity. */
  public boolean isBluetoothRequested() {
    return bluetoothRequestCount2 > 0;
  }

  public int scanRequestCount;

  /**
   * Requests a Wifi connection to the paired device with the given address. Call
   * releaseWifiConnection() to release it.
   */
  public PairedDevice requestWifiConnection(String address) {
    checkState(wifiRequestCount >= 0);
    // Only one Wifi device is tracked. The first request selects it and throws if the address is
    // not paired.
    if (wifiRequestCount == 0) {
      checkState(wifiDevice == null);
      wifiDevice = getPairedDevice(address);
      checkNotNull(wifiDevice);
    }
    // Later requests must name the same address as the first one.
    checkState(wifiDevice.deviceAddressText.equals(address));
    L.i("links.devices", "requestWifiConnection()");
    if (++wifiRequestCount == 1) {
      updateWifiConnection();
    }
    return wifiDevice;
  }

  /** Releases the Wifi connection requested by {@link #requestWifiConnection(String)}. */
  public void releaseWifiConnection() {
    checkState(wifiRequestCount > 0);
    checkNotNull(wifiDevice);
    L.i("links.devices", "releaseWifiConnection()");
    // The last release fails the connection, clears the device, resets the retry delay and cancels
    // any pending connect.
    if (--wifiRequestCount == 0) {
      wifiDevice.failConnection(null);
      wifiDevice = null;
      wifiRetryDelayed = false;
      handler.removeCallbacks(wifiConnectTask);
    }
  }

  /**
   * Posted when the last Bluetooth request is released. It is cancelled by the next first request.
   */
  private final Runnable bluetoothReleaseTask = new ManagerStartRunnable(this);

  public final Runnable scanStopTask = new ManagerStopRunnable(this);

  @Subscribe
  public void onEvent(AdapterState event) {
    // Any state other than STATE_ON, including the transitional states, cancels the scan stop and
    // disconnects every paired device.
    if (event.getState() == BluetoothAdapter.STATE_ON) {
      if (isBluetoothRequested()) {
        connectDisconnectedDevices();
      }
    } else {
      handler.removeCallbacks(scanStopTask);
      clearConnectionErrors();
    }
  }

  /**
   * A wifi event occurred. Clears the Wifi errors of all paired devices and re-evaluates the Wifi
   * connection.
   */
  @Subscribe
  public void onEvent(WifiEvent e) {
    // A device only posts an update if it actually had a Wifi error to clear.
    for (PairedDevice device : getPairedDevices()) {
      if (device.disconnectError != null) {
        device.disconnectError = null;
        device.eventBus.post(DeviceWrapper.create(device));
      }
    }
    updateWifiConnection();
    updateWifiConnectionMode();
  }

  /**
   * A device got some new information. If it's our Wifi device, re-evaluate our connection status.
   */
  @Subscribe
  public void onEvent(DeviceWrapper e) {
    // Compares by identity. Events for any other device are ignored.
    if (e.getDevice() == wifiDevice) {
      updateWifiConnection();
      updateWifiConnectionMode();
    }
  }

  @Subscribe
  public void onEvent(DeviceSettingsState e) {
    if (e.getDevice() == wifiDevice) {
      updateWifiConnection();
      updateWifiConnectionMode();
    }
  }

  /**
   * If the Wifi device setting changed, update.
   */
  @Subscribe
  public void onEvent(DeviceResultRecord e) {
    if (e.getDevice() == wifiDevice) {
      updateWifiConnection();
      updateWifiConnectionMode();
    }
  }

  /** If the Wifi device was disabled, update. */
  @Subscribe
  public void onEvent(DeviceEnabledState e) {
    if (e.getDevice() == wifiDevice) {
      updateWifiConnection();
      updateWifiConnectionMode();
    }
  }

  /** Adds the device to the paired devices and saves them. */
  public void registerDevice(PairedDevice device) {
    pairedDevices2.put(device.deviceAddressText, device);
    savePairedDevices();
  }

  /**
   * Removes the device from the list of paired devices and clears the pairing key.
   */
  public void unpairDevice(PairedDevice device) {
    checkNotNull(device);
    // Throws if the device is not paired. Removal happens before saving, so the saved set no
    // longer contains it.
    checkNotNull(pairedDevices2.remove(device.deviceAddressText));

    backupManager.removeDevice(device.deviceAddressText);
    savePairedDevices();
    device.disconnect(null);
    device.setPairingKey(null);
    device.preferences.edit().remove(device.getExperimentConfigKey()).apply();
    device.setConnectionMode2(SessionMode2.SESSION_MODE_UNKNOWN);

    // Notify listeners that the device has been unpaired.
    eventBus.post(DeviceFlagRecord.create(device, false));
  }

  public void savePairedDevices() {
    List<PairedDevice> paired = getPairedDevices();
    Set<String> pairingData = new HashSet<>();
    for (PairedDevice d : paired) {
      ProtoBuilder proto =
          ((ProtoBuilder)
                  CameraStatusProto.DEFAULT_INSTANCE.newBuilderForType())
              .setCameraName(d.deviceName)
              .setAddress(d.deviceAddressText)
              .setPairingKey(ByteString.copyFrom(d.pairingKey))
              .setLastSeenTime(d.lastSeenTime)
              .setSessionMode(d.sessionMode).setSecureSessionId(d.secureSessionId)
              .setPaired(d.isPaired)
              .setNotificationsEnabled(d.notificationsEnabled)
              .setCameraIndex(d.cameraIndex);
      // The lens address is optional. Parsing reads it back only when its presence bit, 0x400, is
      // set.
      if (d.lensDeviceAddress != null) {
        proto.setLensDeviceAddress(d.lensDeviceAddress);
      }
      String str =
          Base64.encodeToString(((CameraStatusProto) proto.build()).toByteArray(), Base64.DEFAULT);
      pairingData.add(str);

      // Store the device in the backup, keeping only the most recent entries.
      String address = d.deviceAddressText;
      checkNotNull(address);
      checkNotNull(str);
      String key = LensBackupHelper.deviceKey(address);
      SharedPreferences.Editor backupEditor = backupManager.preferences.edit();
      Set<String> storedKeys =
          new HashSet<>(
              filter(
                  backupManager.preferences.getAll().keySet(),
                  new PairedLensKeyPredicate(backupManager)));
      storedKeys.remove(key);
      // Keeps at most 3 backup entries in total. With 4 other keys, indices 0 and 1 in comparator
      // order are removed, leaving 2 others plus this device's key.
      if (storedKeys.size() >= 3) {
        List<String> sortedKeys = new ArrayList<>(storedKeys);
        Collections.sort(sortedKeys, new LensTimestampComparator(backupManager));
        for (int i = 0; i <= sortedKeys.size() - 3; i++) {
          String oldKey = sortedKeys.get(i);
          backupEditor.remove(LensBackupHelper.timestampKey(backupManager.idForKey(oldKey)));
          backupEditor.remove(oldKey);
        }
      }
      // This device's backup timestamp is refreshed on every save, not just when it is first
      // added.
      backupEditor.putLong(
          LensBackupHelper.timestampKey(backupManager.idForKey(key)), System.currentTimeMillis());
      // commit() writes synchronously. The backup is rewritten and scheduled once per paired
      // device on each save.
      backupEditor.putString(key, str).commit();
      L.i("links.appbackup", "Scheduling backup, device added: %s", address);
      backupManager.backupManager.dataChanged();
    }

    // Store the data set.
    SharedPreferences.Editor editor = prefs.edit();
    editor.putStringSet(PAIRING_KEYS_KEY_V2, pairingData);

    // Purge the old paired device data.
    editor.putStringSet(PAIRING_KEYS_KEY_V1, null);
    editor.commit();
  }

  /**
   * Given a string, parse out the corresponding PairedDevice.
   * Can be null if the string is malformed.
   */
  private PairedDevice parsePairedDevice(String deviceInfo) {
    try {
      // Malformed Base64 throws IllegalArgumentException, which the catch below turns into a null
      // return.
      byte[] decoded = Base64.decode(deviceInfo.getBytes(), Base64.DEFAULT);
      CameraStatusProto proto =
          (CameraStatusProto) GeneratedMessageLite.parseFrom(CameraStatusProto.DEFAULT_INSTANCE, decoded);

      // An empty address counts as malformed, the same as a parse failure.
      if (proto == null || proto.stringValue2.isEmpty()) {
        throw new IllegalArgumentException();
      }

      PairedDevice device = createDevice(proto.stringValue2, proto.stringValue1);

      device.setPairingKey(proto.bytesValue.toByteArray());
      device.lastSeenTime = proto.longValue;
      // Session mode numbers that forNumber does not recognise fall back to SESSION_MODE_UNKNOWN.
      SessionMode2 currentSessionMode = SessionMode2.forNumber(proto.intValue1);
      device.setConnectionMode2((currentSessionMode == null)
                ? SessionMode2.SESSION_MODE_UNKNOWN
                : currentSessionMode);
      device.secureSessionId = proto.stringValue3;
      if ((proto.bitField0 & 0x400) ==  1024) {
        device.lensDeviceAddress = proto.stringValue4;
      }
      device.isPaired = proto.flagOne;
      device.notificationsEnabled = proto.flagTwo;
      device.setCameraIndex2(proto.intValue2);
      return device;
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      L.e(
          "links.devices", e, "Failed to parse paired device string to proto. String length: %s",
          deviceInfo.length());
      return null;
    }
  }

  /**
   * Given a string in the legacy format, parse out the corresponding PairedDevice.
   * Can be null if the string is malformed.
   */
  private PairedDevice parseLegacyPairedDevice(String deviceInfo) {
    PairedDevice device = null;
    // The expected format is "address|name|base64key". split() drops trailing empty fields, so an
    // empty key gives 2 fields and the entry is rejected.
    String[] attributes = deviceInfo.split("\\|");
    if (attributes.length != 3) {
      L.e(
          "links.devices",
          "Failed to parse paired device from string with length: " + attributes.length);
      return null;
    }
    String address = attributes[0];
    String displayName = attributes[1];
    String encodedPairingKey = attributes[2];
    // An empty device address implies that this entry was corrupted somehow.
    if (address.isEmpty()) {
      L.e("links.devices", "Failed to parse paired device with an empty address.");
      return null;
    }
    device = createDevice(address, displayName);
    try {
      // An invalid Base64 key lands in the catch below, and the device is discarded.
      device.setPairingKey(Base64.decode(encodedPairingKey, Base64.DEFAULT));

      // The legacy format carries no state, so start from defaults.
      device.lastSeenTime = 0;

      device.setConnectionMode2(SessionMode2.SESSION_MODE_UNKNOWN);

      L.i(
          "links.devices",
          String.format("Loaded paired device, name: %s, address: %s", displayName, address));
    } catch (IllegalArgumentException e) {
      device = null;
      L.e("links.devices", e, "Failed to load paired device: %s",
          Arrays.asList(address, displayName));
    }

    return device;
  }

  /** getPairedDevice under the name the manufacturer-data handler uses. */
  public PairedDevice getDevice(String address) {
    return getPairedDevice(address);
  }

  /** The delayed Bluetooth release (bluetoothReleaseTask): every paired device is disconnected. */
  public void startManager() {
    clearConnectionErrors();
  }

  /** The scan stop task (scanStopTask): a running scan for the paired cameras is stopped. */
  public void stopManager() {
    stopScanning();
  }

  /** Reconnects the paired devices (posted 2 s after a connection drops). */
  public final Runnable reconnectRunnable = this::connectDisconnectedDevices;

  /** A dropped connection is retried while someone still requests Bluetooth connectivity. */
  public boolean shouldReconnect() {
    return isBluetoothRequested();
  }

  /** Drops a reconnect still waiting to run, as the pairing connection is now up. */
  public void clearPendingConnection() {
    handler.removeCallbacks(reconnectRunnable);
  }

  /** Connects all disconnected devices. */
  public void connectDisconnectedDevices() {
    // Does nothing while Bluetooth is off. An AdapterState STATE_ON event calls this again if
    // connectivity is still requested.
    if (bluetoothState.isBluetoothEnabled()) {
      for (PairedDevice device : getPairedDevices()) {
        // Devices that are connecting or already connected are left alone.
        if (device.connectionState == BluetoothState.DISCONNECTED) {
          device.connect(new DeviceConnectionHandler(this, device));
        }
      }
    }
  }

  /** Clears all connection errors for all paired devices. */
  public void clearConnectionErrors() {
    for (PairedDevice device : getPairedDevices()) {
      device.disconnect(null);
    }
  }

  public final Runnable wifiConnectTask = new ReconnectRunnable(this);
  public int wifiRequestCount;
  public PairedDevice wifiDevice;

  /**
   * A change occurred in some lens or network state specific to our connected Wifi lens. See what
   * we should do.
   */
  private void updateWifiConnection() {
    // A connect is scheduled only while the device is disconnected and the conditions in
    // isWifiReady() hold. A retry waits 1000 * 2 = 2000 ms.
    if (wifiDevice != null) {
      if (isWifiReady()) {
        if (wifiDevice.secureConnectionState == WifiState.DISCONNECTED) {
          if (wifiRetryDelayed) {
            handler.postDelayed(wifiConnectTask, 1000 * 2);
          } else {
            handler.post(wifiConnectTask);
          }
        }
      } else {
        // When the conditions no longer hold, the connection is failed and any pending connect
        // attempt is dropped.
        wifiDevice.failConnection(null);
        handler.removeCallbacks(wifiConnectTask);
      }
    }
  }

  private void updateWifiConnectionMode() {
    if (wifiDevice != null) {
      if (isCaptureActive()) {
        wifiDevice.startCapture();
      } else {
        wifiDevice.stopCapture();
      }
    }
  }

  /** True if we believe the Wifi network should be connected to the device. */
  private boolean isWifiReady() {
    // A positive request count implies wifiDevice is non-null. The first condition short-circuits
    // before wifiDevice is dereferenced.
    boolean active =
        wifiRequestCount > 0
            && wifiDevice.connectionState == BluetoothState.CONNECTED
            && wifiDevice.isBusy()
            && wifiDevice.isUserActive
            && wifiStateMonitor.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
    // When Wifi Direct is available, both its enabled flag and its config must also be true.
    if (active && wifiDirectManager.isAvailable()) {
      active &= wifiDirectManager.p2pEnabled
          && wifiDirectManager.enableWifiDirectConfig.get().booleanValue();
    }
    // Returns false once the device reports isReady(), even if every other condition holds.
    return active && !wifiDevice.isReady();
  }

  /** Number of callers that have requested capture mode. */
  public int captureRequestCount;

  /** True if the Wifi device should be capturing. */
  public boolean isCaptureActive() {
    // Safe to call with no Wifi request. isWifiReady() returns false before touching wifiDevice.
    return isWifiReady()
        && captureRequestCount > 0
        && wifiDevice.secureConnectionState == WifiState.CONNECTED
        && wifiDevice.systemState == SystemState2.SYSTEM_STATE_CAPTURE;
  }

  public void stopScanning() {
    DeviceScanner scanner = this.deviceScanner;
    // With no active scan, only the scanning flag is cleared.
    if (scanner.scanListener != null) {
      BluetoothLeScanner leScanner = scanner.bluetoothAdapter.getBluetoothLeScanner();
      // The system returns a null scanner while Bluetooth is off, so there is no scan to stop.
      if (leScanner != null) {
        leScanner.stopScan(scanner.scanCallback);
      }
      scanner.scanListener = null;
    }
    scanning = false;
  }
}
