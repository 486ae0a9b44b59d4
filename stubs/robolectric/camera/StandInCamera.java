// A stand-in camera for the host: found by the app's Bluetooth LE scan, it takes the GATT link and answers the control channel.
package host.camera;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.protobuf.ByteString;
import host.jni.CameraCrypto;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;
import unnamed.BytesMessage;
import unnamed.CaptureReason;
import unnamed.IntMessage;
import unnamed.ManualCaptureState;
import unnamed.Recording;
import unnamed.ScanRequest;
import unnamed.Segments;
import unnamed.ShotControlInfo;
import unnamed.TimingRecord;
import unnamed.TriggerEvent;
import unnamed.TriggerEventRequest;
import unnamed.CameraSettings3Response;
import unnamed.CameraSettings4;
import unnamed.CaptureSession;
import unnamed.Heartbeat;
import unnamed.ItemList2;
import unnamed.ItemList3;
import unnamed.LinkedItems;
import unnamed.PairMessage;
import unnamed.CaptureSettings3;
import unnamed.ChunkAck;
import unnamed.DataChunk;
import unnamed.DeviceRequestUtil;
import unnamed.DeviceSettings;
import unnamed.BytesPayload;
import unnamed.ExtendedStatus;
import unnamed.ItemList;
import unnamed.ResultInfo;
import unnamed.TrackingStatsBatch;
import unnamed.UpdateResult2;
import unnamed.LiveStatusResponse;
import unnamed.MetricsMessage;
import unnamed.ShutterStateResponse;
import unnamed.TimestampListMessage;
import unnamed.FwupdateUploadKeyResponse;
import unnamed.GeneratedMessageLite;
import unnamed.LabelledFlagMessage;
import unnamed.MessageTypeRegistry;
import unnamed.PairingResponse;
import unnamed.PayloadRequest;
import unnamed.Progress;
import unnamed.PublicQueryResponse;
import unnamed.RequestEnvelope;
import unnamed.RequestType2;
import unnamed.ResponseEnvelope;
import unnamed.ResponseStatus;
import unnamed.ResponseType;
import unnamed.SearchQuery;
import unnamed.SessionResponse;
import unnamed.ShutterCommand;
import unnamed.StatusReply6;
import unnamed.SystemState2;
import unnamed.TimedRequest;
import unnamed.Toggle;
import unnamed.WifiInfoResponse;

/**
 * One camera as the app meets it over Bluetooth LE: it advertises the camera service with its name and the
 * manufacturer data byte (bit 0 = in setup), accepts the GATT connection, and speaks the control channel (service
 * 00000003-..., write characteristic 00010001-..., notify 80010001-..., CCCD 2902): varint-framed chunks of MTU-3
 * bytes, a RequestEnvelope in, a ResponseEnvelope out, with the app's own message classes both ways. It pairs (ECDH),
 * runs the secure session and answers every request from its own state; notifications ride in the envelope's entries.
 * Everything runs on the main looper, as the app's GATT code does.
 *
 * <p>Use: {@code StandInCamera camera = StandInCamera.install("Camera");} before the app scans; then run the looper.
 */
public final class StandInCamera {
  public static final UUID SERVICE = DeviceRequestUtil.serviceUuid;
  public static final UUID WRITE = DeviceRequestUtil.characteristicUuid;
  public static final UUID NOTIFY =
      new UUID(WRITE.getMostSignificantBits() | Long.MIN_VALUE, WRITE.getLeastSignificantBits());
  public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  /** The manufacturer id the app reads the camera's flags under. */
  public static final int COMPANY_ID = 224;
  /** The MTU the camera asks for once connected. */
  public static final int MTU = 185;

  public final String name;
  public final String address;
  public final BluetoothDevice device;

  // The camera's own state, as it answers the app.
  public int protocolVersion = 26;
  public int[] firmware = {1, 0, 0, 1};
  public int[] goldFirmware = {1, 0, 0, 0};
  /** The version an applied update (update_apply) brings, or null. */
  public int[] firmwareAfterUpdate;
  /** A HardwareType number (11 = PVT). */
  public int hardwareRevision = 11;
  public long storageCapacity = 16L << 30;
  public SystemState2 systemState = SystemState2.SYSTEM_STATE_IDLE;
  /** The active user's index (the app's cameraIndex of that phone), -1 for none. */
  public int activeUser = -1;
  public String sessionId = "stand-in-session";
  /** The camera's own Wi-Fi network (access-point mode). */
  public String wifiSsid;
  /** The answer to LIST_MOMENTS (the moment list a test gives the camera); empty when null. */
  public CaptureSession momentList;

  /**
   * A moment the camera holds: listed in its LIST_MOMENTS answer (one entry in each of the answer's columns: start
   * time, type, best, duration, triage level) and served over HTTP as the app asks for it (session 0, that type).
   */
  public void addMoment(long startTimeMs, int type, long durationMs, byte[] content, byte[] metadata, byte[] frame) {
    server.addMoment(new MomentServer.Moment(MomentServer.momentId(0, type), content, metadata, frame));
    CaptureSession list = (CaptureSession) CaptureSession.DEFAULT_INSTANCE.newBuilderForType().build();
    CaptureSession before = momentList != null ? momentList : list;
    list.timestamps = before.timestamps.mutableCopyWithCapacity(before.timestamps.size() + 1);
    list.timestamps.addLong(startTimeMs);
    list.modeIds = before.modeIds.mutableCopyWithCapacity(before.modeIds.size() + 1);
    list.modeIds.addInt(type);
    list.enabledFlags = before.enabledFlags.mutableCopyWithCapacity(before.enabledFlags.size() + 1);
    list.enabledFlags.addBoolean(true);
    list.triageTimes = before.triageTimes.mutableCopyWithCapacity(before.triageTimes.size() + 1);
    list.triageTimes.addLong(durationMs);
    list.triageIds = before.triageIds.mutableCopyWithCapacity(before.triageIds.size() + 1);
    list.triageIds.addInt(0);
    momentList = list;
  }

  /** When the shutter was pressed for a manual capture (wall clock, ms); 0 while none runs. */
  private long manualCaptureStart;

  /** A manual capture ended: the camera keeps it as a moment captured for that reason and announces it (NEW_MOMENT). */
  private void addManualMoment(long startTimeMs, long durationMs) {
    Recording recording = (Recording) Recording.DEFAULT_INSTANCE.newBuilderForType().build();
    recording.timing = (ShotControlInfo) ShotControlInfo.DEFAULT_INSTANCE.newBuilderForType().build();
    recording.timing.reason = CaptureReason.REASON_MANUAL_CAPTURE.getNumber();
    IntMessage metadata = (IntMessage) IntMessage.DEFAULT_INSTANCE.newBuilderForType().build();
    metadata.recording = recording;
    metadata.segments = Segments.DEFAULT_INSTANCE;
    metadata.bitField = 8;
    int type = momentList == null ? 1 : momentList.modeIds.size() + 1;
    addMoment(startTimeMs, type, durationMs, new byte[0], metadata.toByteArray(), new byte[0]);
    TimingRecord moment = (TimingRecord) TimingRecord.DEFAULT_INSTANCE.newBuilderForType().build();
    moment.index = type;
    moment.endTime = startTimeMs;
    notify(8, moment);
  }

  /** The camera's trash, its saved moments and the moments it deleted for good, each as "sessionId/type". */
  public final java.util.Set<String> trash = new java.util.LinkedHashSet<>();
  public final java.util.Set<String> saved = new java.util.LinkedHashSet<>();
  public final java.util.Set<String> deleted = new java.util.LinkedHashSet<>();

  /** The familiar people the camera knows (person id in timestampMillis, face score in ratio, FaceSource in count). */
  public final List<MetricsMessage> people = new ArrayList<>();

  /** A familiar person with its thumbnail (image bytes), as the camera learns one. */
  public void addPerson(long id, float score, byte[] thumbnail) {
    MetricsMessage person = (MetricsMessage) MetricsMessage.DEFAULT_INSTANCE.newBuilderForType().build();
    person.timestampMillis = id;
    person.ratio = score;
    people.add(person);
    server.thumbnails.put(id, thumbnail);
  }

  /** The ids of the familiar people the camera knows, in order. */
  public List<Long> personIds() {
    List<Long> ids = new ArrayList<>();
    for (MetricsMessage person : people) {
      ids.add(person.timestampMillis);
    }
    return ids;
  }

  /** The face batches imports uploaded (TrackingStatsBatch), in order. */
  public final List<TrackingStatsBatch> importedFaces = new ArrayList<>();

  /** An import's faces arrived: the camera keeps them and tells the phone the import succeeded. */
  private void importFaces(byte[] body) {
    try {
      importedFaces.add((TrackingStatsBatch) TrackingStatsBatch.DEFAULT_INSTANCE.getParserForType().parseFrom(body));
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw new IllegalStateException(e);
    }
    ResultInfo status = (ResultInfo) ResultInfo.DEFAULT_INSTANCE.newBuilderForType().build();
    status.bitField0 = 1;
    status.statusCode = UpdateResult2.SUCCESS.getNumber();
    notify(100, status); // FAMILIAR_PEOPLE_IMPORT_STATUS
    flushNotifications();
  }

  /** The person-id map: the ids the camera grouped under a kept person, as merges leave them. */
  public final java.util.Map<Long, List<Long>> groupedIds = new java.util.LinkedHashMap<>();

  private void forgetPeople(List<Long> ids) {
    people.removeIf(person -> ids.contains(person.timestampMillis));
  }

  /** The multi-pairing password another phone joins with (SET_PAIRING_SETTINGS); null: none. */
  public String password;
  /** The camera's settings: what GET_PREFERENCES answers and SET_PREFERENCES replaces. */
  public CameraSettings4 preferences = (CameraSettings4) CameraSettings4.DEFAULT_INSTANCE.newBuilderForType().build();
  /** The camera refuses new pairings (INITIATE_PAIRING answers failure), as one that can't take a phone now. */
  public boolean refusePairing;

  private byte[] pairingKey;
  private CameraCrypto.Spake2 spake;
  private CameraCrypto.Session session;
  private boolean encryptOut;
  private boolean decryptIn;

  // What the app sent, for tests to check.
  private final List<RequestEnvelope> received = new ArrayList<>();
  private DeviceSettings wifiSettings;
  private int ledFlashes;
  private int connections;
  private boolean handshakeComplete;

  // The live link.
  private final Handler handler = new Handler(Looper.getMainLooper());
  private BluetoothGatt gatt;
  private BluetoothGattCallback app;
  private BluetoothGattCharacteristic notifyCharacteristic;
  private int mtu = 23;
  private ByteBuffer incoming;
  private final List<MessageTypeRegistry> pendingNotifications = new ArrayList<>();
  private final MomentServer server;
  private ScanResult advertised;

  private StandInCamera(String name, String address) {
    this.name = name;
    this.address = address;
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
    shadowAdapter.setEnabled(true);
    shadowAdapter.setState(BluetoothAdapter.STATE_ON);
    // The adapter hands out one device per address, so the app's getRemoteDevice finds this one.
    device = adapter.getRemoteDevice(address);
    ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
    shadowDevice.setName(name);
    shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
    shadowDevice.setGattConnectionInterceptor(this::accept);
    server = new MomentServer();
    server.onApply = () -> handler.post(this::reboot);
    server.lensVersion = this::lensVersion;
    server.onFamiliarPeople = body -> handler.post(() -> importFaces(body));
    wifiSsid = name + " Wi-Fi";
  }

  /** A camera in setup (not yet paired) at a fixed address, advertising now. */
  public static StandInCamera install(String name) {
    return install(name, "F8:0F:41:00:00:01");
  }

  /** The start host's camera: installed when the system property "camera" names one (-Dcamera=Name), else null. */
  public static StandInCamera fromProperty() {
    String name = System.getProperty("camera");
    return name == null || name.isEmpty() ? null : install(name);
  }

  public static StandInCamera install(String name, String address) {
    StandInCamera camera = new StandInCamera(name, address);
    camera.advertise();
    return camera;
  }

  // ---- Advertising --------------------------------------------------------------------------------------------

  /** The manufacturer data flags byte: in setup, capturing, new content (bits 0-2). */
  public int advertisedFlags() {
    return (pairingKey == null ? 1 : 0) | (systemState == SystemState2.SYSTEM_STATE_CAPTURE ? 2 : 0);
  }

  /**
   * Puts the camera's advertisement in the scanner's results (in place of its earlier one: a camera advertises one
   * state) and hands it to every scan running now.
   */
  public void advertise() {
    ScanResult result = scanResult();
    BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
    if (advertised != null) {
      ((Set<ScanResult>) ReflectionHelpers.getField(shadowScanner, "scanResults")).remove(advertised);
    }
    advertised = result;
    shadowScanner.addScanResult(result);
    for (ShadowBluetoothLeScanner.ScanParams scan : shadowScanner.getActiveScans()) {
      if (scan.scanCallback() != null && matches(scan.scanFilters(), result)) {
        scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
      }
    }
  }

  /** The camera goes out of reach: scans no longer find it. */
  public void stopAdvertising() {
    ShadowBluetoothLeScanner shadowScanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
    ((Set<ScanResult>) ReflectionHelpers.getField(shadowScanner, "scanResults")).remove(advertised);
    advertised = null;
  }

  private static boolean matches(List<ScanFilter> filters, ScanResult result) {
    if (filters.isEmpty()) {
      return true;
    }
    for (ScanFilter filter : filters) {
      if (filter.matches(result)) {
        return true;
      }
    }
    return false;
  }

  public ScanResult scanResult() {
    ByteArrayOutputStream record = new ByteArrayOutputStream();
    record.write(2);
    record.write(0x01);
    record.write(0x06);
    byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
    record.write(nameBytes.length + 1);
    record.write(0x09);
    record.write(nameBytes, 0, nameBytes.length);
    ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
    uuid.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
    record.write(17);
    record.write(0x07);
    record.write(uuid.array(), 0, 16);
    record.write(4);
    record.write(0xFF);
    record.write(COMPANY_ID & 0xFF);
    record.write(COMPANY_ID >> 8);
    record.write(advertisedFlags());
    return new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -50,
        SystemClock.elapsedRealtimeNanos());
  }

  // ---- GATT ---------------------------------------------------------------------------------------------------

  /** The app called connectGatt: serve the camera's service on the new link and connect it. */
  private void accept(BluetoothGatt newGatt) {
    ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
    BluetoothGattService service =
        new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic write = characteristic(WRITE);
    BluetoothGattCharacteristic notify = characteristic(NOTIFY);
    service.addCharacteristic(write);
    service.addCharacteristic(notify);
    shadowGatt.addDiscoverableService(service);
    shadowGatt.allowCharacteristicNotification(write);
    shadowGatt.allowCharacteristicNotification(notify);
    gatt = newGatt;
    app = shadowGatt.getGattCallback();
    notifyCharacteristic = notify;
    incoming = null;
    mtu = 23;
    session = null;
    encryptOut = false;
    decryptIn = false;
    handshakeComplete = false;
    pendingNotifications.clear();
    shadowGatt.setGattCallback(new Link(newGatt));
    connections++;
    // The link comes up, then the camera raises the MTU, as a camera does on its own.
    handler.post(() -> {
      if (gatt == newGatt) {
        shadowGatt.notifyConnection(address);
        handler.post(() -> {
          if (gatt == newGatt) {
            mtu = MTU;
            app.onMtuChanged(newGatt, MTU, BluetoothGatt.GATT_SUCCESS);
          }
        });
      }
    });
  }

  private static BluetoothGattCharacteristic characteristic(UUID uuid) {
    BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY
            | BluetoothGattCharacteristic.PROPERTY_INDICATE,
        BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
    characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
        BluetoothGattDescriptor.PERMISSION_WRITE | BluetoothGattDescriptor.PERMISSION_READ));
    return characteristic;
  }

  /** Paired earlier with a phone that kept {@code key} (the phone's side: its stored pairing with that key). */
  public void pairWith(byte[] key) {
    pairingKey = key.clone();
  }

  /**
   * A camera another phone set up (its own key, that phone the active user) and shares with {@code password}; it
   * advertises as paired, not in setup.
   */
  public static StandInCamera installShared(String name, String password) {
    StandInCamera camera = new StandInCamera(name, "F8:0F:41:00:00:01");
    camera.pairingKey = Arrays.copyOf(new CameraCrypto.Pairing().publicKey(), 32);
    camera.activeUser = 0;
    camera.password = password;
    camera.advertise();
    return camera;
  }

  /** A factory reset: the camera forgets its phones and password, drops the link and is in setup again. */
  public void reset() {
    pairingKey = null;
    activeUser = -1;
    password = null;
    disconnect();
  }

  /**
   * Restarts the camera: the link drops (the app reconnects) and, after an applied update, the camera answers with
   * {@link #firmwareAfterUpdate}.
   */
  public void reboot() {
    if (firmwareAfterUpdate != null) {
      firmware = firmwareAfterUpdate;
      firmwareAfterUpdate = null;
    }
    disconnect();
  }

  /** The lens_version answer: a ViewerSession with the running firmware (major, minor, patch, build) and hardware revision. */
  private byte[] lensVersion() {
    int[] version = firmware;
    unnamed.FrameTiming timing = (unnamed.FrameTiming) unnamed.FrameTiming.DEFAULT_INSTANCE.newBuilderForType().build();
    timing.startTime = version[0];
    timing.captureTime = version[1];
    timing.encodeTime = version[2];
    timing.presentTime = version[3];
    unnamed.ViewerSession session = (unnamed.ViewerSession) unnamed.ViewerSession.DEFAULT_INSTANCE.newBuilderForType().build();
    session.frameRate = hardwareRevision;
    session.timing = timing;
    return session.toByteArray();
  }

  /** Reports its battery (BATTERY_STATUS, 1: a Severity with the level in percent) now. */
  public void reportBattery(int level) {
    unnamed.Severity battery = (unnamed.Severity) unnamed.Severity.DEFAULT_INSTANCE.newBuilderForType().build();
    battery.bitField0 = 1;
    battery.level = level;
    notify(1, battery);
    flushNotifications();
  }

  /** Drops the link from the camera's side (the app sees the GATT link go down). */
  public void disconnect() {
    if (gatt != null) {
      ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
      gatt = null;
      shadowGatt.notifyDisconnection(address);
    }
  }

  /** The app's GATT callback with the camera in front of it: writes reach the camera after the app's own handling. */
  private final class Link extends BluetoothGattCallback {
    private final BluetoothGatt link;

    Link(BluetoothGatt link) {
      this.link = link;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
      if (newState == BluetoothGatt.STATE_DISCONNECTED && gatt == link) {
        // The app let go of the link.
        gatt = null;
      }
      app.onConnectionStateChange(g, status, newState);
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
      mtu = newMtu;
      app.onMtuChanged(g, newMtu, status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
      app.onServicesDiscovered(g, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
      app.onDescriptorWrite(g, descriptor, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
      app.onCharacteristicChanged(g, characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
      byte[] packet = characteristic.getValue().clone();
      app.onCharacteristicWrite(g, characteristic, status);
      if (characteristic.getUuid().equals(WRITE)) {
        handler.post(() -> {
          if (gatt == link) {
            receivePacket(packet);
          }
        });
      }
    }
  }

  // ---- Framing ------------------------------------------------------------------------------------------------

  private void receivePacket(byte[] packet) {
    ByteBuffer data = ByteBuffer.wrap(packet);
    if (incoming == null) {
      int length = 0;
      for (int shift = 0; ; shift += 7) {
        int next = data.get() & 0xFF;
        length |= (next & 0x7F) << shift;
        if ((next & 0x80) == 0) {
          break;
        }
      }
      incoming = ByteBuffer.allocate(length);
    }
    incoming.put(data);
    if (!incoming.hasRemaining()) {
      byte[] message = incoming.array();
      incoming = null;
      onMessage(message);
    }
  }

  /** Frames {@code message} (varint length first) into MTU-3 byte indications on the notify characteristic. */
  private void send(byte[] message) {
    if (gatt == null) {
      return;
    }
    ByteArrayOutputStream framed = new ByteArrayOutputStream();
    for (int length = message.length; ; length >>>= 7) {
      if ((length & ~0x7F) == 0) {
        framed.write(length);
        break;
      }
      framed.write((length & 0x7F) | 0x80);
    }
    framed.write(message, 0, message.length);
    byte[] bytes = framed.toByteArray();
    int chunk = mtu - 3;
    for (int at = 0; at < bytes.length; at += chunk) {
      notifyCharacteristic.setValue(Arrays.copyOfRange(bytes, at, Math.min(bytes.length, at + chunk)));
      app.onCharacteristicChanged(gatt, notifyCharacteristic);
    }
  }

  // ---- Control channel ----------------------------------------------------------------------------------------

  private void onMessage(byte[] message) {
    if (decryptIn) {
      message = session.decrypt(message);
      if (message == null) {
        disconnect();
        return;
      }
    }
    RequestEnvelope request;
    try {
      request = (RequestEnvelope) RequestEnvelope.DEFAULT_INSTANCE.getParserForType().parseFrom(message);
    } catch (Exception e) {
      disconnect();
      return;
    }
    received.add(request);
    RequestType2 type = RequestType2.forNumber(request.payloadCase);
    GeneratedMessageLite answer = answer(type, request.payload);
    ResponseEnvelope envelope = (ResponseEnvelope) ResponseEnvelope.DEFAULT_INSTANCE.newBuilderForType().build();
    ResponseType responseType = type == null ? null : DeviceRequestUtil.responseTypeFor(type);
    if (answer == null || responseType == null || responseType == ResponseType.RESPONSE_NOT_SET) {
      // Requests the camera does not know are answered UNKNOWN_REQUEST, echoing their number.
      ShutterCommand unknown = (ShutterCommand) ShutterCommand.DEFAULT_INSTANCE.newBuilderForType().build();
      unknown.bitField0 = 1;
      unknown.command = request.payloadCase;
      envelope.requestCase = ResponseType.UNKNOWN_REQUEST.number;
      envelope.payload = unknown;
    } else {
      envelope.requestCase = responseType.number;
      envelope.payload = answer;
    }
    envelope.requestId = request.retryCount_;
    reply(envelope);
    if (type == RequestType2.INITIATE_SECURE_CONNECTION && session != null) {
      // The phone decrypts all that follows this reply once it has checked the camera's proof.
      encryptOut = true;
    }
    if (type == RequestType2.COMPLETE_SECURE_CONNECTION && handshakeComplete) {
      // Every message the phone sends after the camera's COMPLETE reply is encrypted.
      decryptIn = true;
    }
  }

  private void reply(ResponseEnvelope envelope) {
    if (handshakeComplete || envelope.requestCase == ResponseType.PUBLIC_QUERY.number) {
      envelope.entries = new ArrayList<>(pendingNotifications);
      pendingNotifications.clear();
    }
    byte[] bytes = envelope.toByteArray();
    send(encryptOut ? session.encrypt(bytes) : bytes);
  }

  /** Sends the queued notifications on their own (an envelope without a response). */
  public void flushNotifications() {
    if (gatt != null && handshakeComplete && !pendingNotifications.isEmpty()) {
      reply((ResponseEnvelope) ResponseEnvelope.DEFAULT_INSTANCE.newBuilderForType().build());
    }
  }

  /** Queues a notification (a NotificationType number and its message) for the next envelope. */
  public void notify(int type, GeneratedMessageLite payload) {
    MessageTypeRegistry entry = (MessageTypeRegistry) MessageTypeRegistry.DEFAULT_INSTANCE.newBuilderForType().build();
    entry.type = type;
    entry.payload = payload;
    pendingNotifications.add(entry);
  }

  /** ACTIVE_USER_CHANGED (16) and ACTIVITY_STATUS (2) with the camera's current state. */
  public void notifyState() {
    if (activeUser >= 0) {
      Progress active = (Progress) Progress.DEFAULT_INSTANCE.newBuilderForType().build();
      active.bitField0 = 1;
      active.percent = activeUser;
      notify(16, active);
    }
    CaptureSettings3 activity = (CaptureSettings3) CaptureSettings3.DEFAULT_INSTANCE.newBuilderForType().build();
    activity.bitField0 = 1;
    activity.mode = systemState.getNumber();
    notify(2, activity);
  }

  /** The camera's answer to one request, or null for UNKNOWN_REQUEST. */
  private GeneratedMessageLite answer(RequestType2 type, Object payload) {
    if (type == null) {
      return null;
    }
    switch (type) {
      case PUBLIC_QUERY: {
        PublicQueryResponse info = (PublicQueryResponse) succeed(PublicQueryResponse.class);
        info.protocolVersion = protocolVersion;
        info.protocolError = false;
        info.firmwareMajor = firmware[0];
        info.firmwareMinor = firmware[1];
        info.firmwarePatch = firmware[2];
        info.firmwareBuild = firmware[3];
        info.goldMajor = goldFirmware[0];
        info.goldMinor = goldFirmware[1];
        info.goldPatch = goldFirmware[2];
        info.goldBuild = goldFirmware[3];
        info.hardwareRevision = hardwareRevision;
        info.storageCapacity = storageCapacity;
        return info;
      }
      case INITIATE_PAIRING: {
        PairingResponse reply = (PairingResponse) succeed(PairingResponse.class);
        if (refusePairing || pairingKey != null && activeUser >= 0) {
          // A paired camera takes no new owner this way.
          reply.status = ResponseStatus.GENERIC_RESPONSE_STATUS_FAILURE.getNumber();
          return reply;
        }
        CameraCrypto.Pairing pairing = new CameraCrypto.Pairing();
        byte[] phoneKey = ((SearchQuery) payload).query.toByteArray();
        pairingKey = pairing.finish(phoneKey);
        reply.publicKey = ByteString.copyFrom(pairing.publicKey());
        return reply;
      }
      case INITIATE_SECURE_CONNECTION: {
        SessionResponse reply = (SessionResponse) succeed(SessionResponse.class);
        if (pairingKey == null) {
          reply.status = ResponseStatus.GENERIC_RESPONSE_STATUS_FAILURE.getNumber();
          return reply;
        }
        session = new CameraCrypto.Session(pairingKey, false);
        byte[][] handshake = session.respond(((ChunkAck) payload).data.toByteArray());
        reply.data = ByteString.copyFrom(handshake[0]);
        reply.extra = ByteString.copyFrom(handshake[1]);
        return reply;
      }
      case COMPLETE_SECURE_CONNECTION: {
        GeneratedMessageLite reply = succeed(responseClass(type));
        if (session == null || !session.checkPeerProof(((TimedRequest) payload).payload.toByteArray())) {
          setStatus(reply, false);
        } else {
          handshakeComplete = true;
        }
        return reply;
      }
      case PRIVATE_QUERY: {
        StatusReply6 reply = (StatusReply6) succeed(StatusReply6.class);
        reply.message_ = sessionId;
        return reply;
      }
      case ACTIVE_USER_SETTINGS: {
        // Toggle{level = the phone's user index, enabled = take over}: a phone that asks to take over, or the first
        // one, becomes the active user. The answer names the active user (ExtendedStatus, bit 2 = present).
        Toggle settings = (Toggle) payload;
        if (settings.enabled || activeUser < 0) {
          activeUser = settings.level;
        }
        notifyState();
        ExtendedStatus reply = (ExtendedStatus) succeed(ExtendedStatus.class);
        reply.bitField0 |= 2;
        reply.retryCount = activeUser;
        return reply;
      }
      case INITIATE_WIFI: {
        // The Wi-Fi settings the phone sent (mode, and for Wi-Fi Direct the group's name, passphrase and
        // addresses); in access-point mode the answer names the camera's network.
        wifiSettings = (DeviceSettings) payload;
        WifiInfoResponse reply = (WifiInfoResponse) succeed(WifiInfoResponse.class);
        reply.ssid = wifiSsid;
        reply.ip = server.address().getHostAddress();
        return reply;
      }
      case CANCEL_WIFI:
        wifiSettings = null;
        return succeed(responseClass(type));
      case SET_PAIRING_SETTINGS: {
        // LabelledFlagMessage{enabled, label = password}: more phones need this password to join.
        LabelledFlagMessage settings = (LabelledFlagMessage) payload;
        password = settings.enabled ? settings.label : null;
        return succeed(responseClass(type));
      }
      case MULTIPLE_PAIRING_STATUS: {
        // Whether another phone may join with a password: success while one is set.
        GeneratedMessageLite reply = succeed(responseClass(type));
        setStatus(reply, password != null);
        return reply;
      }
      case INITIATE_ADDITIONAL_PAIRING: {
        // SPAKE2 with the password: the phone's message in, the camera's message and proof out.
        FwupdateUploadKeyResponse reply = (FwupdateUploadKeyResponse) succeed(FwupdateUploadKeyResponse.class);
        if (password == null) {
          setStatus(reply, false);
          return reply;
        }
        spake = new CameraCrypto.Spake2(false, password);
        reply.data = ByteString.copyFrom(spake.respond(((DataChunk) payload).data.toByteArray()));
        reply.checksum = ByteString.copyFrom(spake.proof());
        return reply;
      }
      case COMPLETE_ADDITIONAL_PAIRING: {
        // The phone's proof: on a match the derived key is the new phone's pairing key.
        GeneratedMessageLite reply = succeed(responseClass(type));
        byte[] key = spake == null ? null : spake.confirm(((BytesMessage) payload).payload.toByteArray());
        spake = null;
        if (key == null) {
          setStatus(reply, false);
        } else {
          pairingKey = key;
        }
        return reply;
      }
      case LIST_MOMENTS: {
        // The moments it holds now (session 0's, keyed "0/type"): those deleted for good are gone, and the triage
        // level column says 2 for one in its trash, 1 for one saved.
        CaptureSession reply = (CaptureSession) succeed(CaptureSession.class);
        CaptureSession all = momentList != null ? momentList : reply;
        int count = all.modeIds.size();
        reply.timestamps = all.timestamps.mutableCopyWithCapacity(count);
        reply.modeIds = all.modeIds.mutableCopyWithCapacity(count);
        reply.enabledFlags = all.enabledFlags.mutableCopyWithCapacity(count);
        reply.triageTimes = all.triageTimes.mutableCopyWithCapacity(count);
        reply.triageIds = all.triageIds.mutableCopyWithCapacity(count);
        for (int i = count - 1; i >= 0; i--) {
          String key = "0/" + all.modeIds.getInt(i);
          if (deleted.contains(key)) {
            reply.timestamps.remove(i);
            reply.modeIds.remove(i);
            reply.enabledFlags.remove(i);
            reply.triageTimes.remove(i);
            reply.triageIds.remove(i);
          } else if (trash.contains(key) || saved.contains(key)) {
            reply.triageIds.setInt(i, trash.contains(key) ? 2 : 1);
          }
        }
        setStatus(reply, true);
        return reply;
      }
      case GET_PREFERENCES: {
        CameraSettings3Response reply = (CameraSettings3Response) succeed(CameraSettings3Response.class);
        reply.settings = preferences;
        return reply;
      }
      case SET_PREFERENCES:
        // PayloadRequest{payload = the settings}: the camera keeps them (moment rate, antibanding, time-lapse).
        preferences = ((PayloadRequest) payload).payload;
        return succeed(responseClass(type));
      case DELETE_MOMENTS:
      case MOVE_MOMENTS_TO_TRASH:
      case RESTORE_MOMENTS_FROM_TRASH: {
        // The moments named (per session, their types): deleted for good, moved to the trash, or back from it.
        List groups = type == RequestType2.DELETE_MOMENTS ? ((PairMessage) payload).first
            : type == RequestType2.MOVE_MOMENTS_TO_TRASH ? ((LinkedItems) payload).first : ((ItemList3) payload).items;
        for (ItemList2 group : (List<ItemList2>) groups) {
          for (int momentType : group.items_) {
            String key = group.deadline_ + "/" + momentType;
            if (type == RequestType2.MOVE_MOMENTS_TO_TRASH) {
              trash.add(key);
            } else {
              trash.remove(key);
              saved.remove(key);
            }
            if (type == RequestType2.DELETE_MOMENTS) {
              deleted.add(key);
              server.removeMoment(group.deadline_, momentType);
            }
          }
        }
        // Its moment list changed: SESSION_CHANGED (15) says so.
        notify(15, Heartbeat.DEFAULT_INSTANCE);
        return succeed(responseClass(type));
      }
      case FETCH_FAMILIAR_PEOPLE_LIST: {
        LiveStatusResponse reply = (LiveStatusResponse) succeed(LiveStatusResponse.class);
        reply.people = reply.people.mutableCopyWithCapacity(people.size());
        reply.people.addAll(people);
        return reply;
      }
      case FORGET_FAMILIAR_PEOPLE:
        forgetPeople(((BytesPayload) payload).payload);
        return succeed(responseClass(type));
      case MERGE_FAMILIAR_PEOPLE: {
        // The first person keeps the faces of the others.
        List<Long> ids = ((ItemList) payload).items;
        forgetPeople(ids.subList(1, ids.size()));
        groupedIds.computeIfAbsent(ids.get(0), id -> new ArrayList<>()).addAll(ids.subList(1, ids.size()));
        return succeed(responseClass(type));
      }
      case FETCH_PERSON_ID_MAP: {
        ShutterStateResponse reply = (ShutterStateResponse) succeed(ShutterStateResponse.class);
        reply.mappings = reply.mappings.mutableCopyWithCapacity(groupedIds.size());
        for (java.util.Map.Entry<Long, List<Long>> group : groupedIds.entrySet()) {
          TimestampListMessage mapping = (TimestampListMessage) TimestampListMessage.DEFAULT_INSTANCE.newBuilderForType().build();
          mapping.timestampMillis = group.getKey();
          mapping.entries = mapping.entries.mutableCopyWithCapacity(group.getValue().size());
          mapping.entries.addAll(group.getValue());
          reply.mappings.add(mapping);
        }
        return reply;
      }
      case FLASH_IDENTIFY_LEDS:
        ledFlashes++;
        return succeed(responseClass(type));
      case TRIGGER_CAPTURE: {
        // Shutter pressed: a manual capture starts; released: it ends as a new manual moment (listed, served and
        // announced). Either way the camera reports its manual-capture state (ScanRequest, flags = the state).
        boolean pressed = ((TriggerEventRequest) payload).event == TriggerEvent.TRIGGER_EVENT_SHUTTER_PRESSED.getNumber();
        if (pressed) {
          manualCaptureStart = System.currentTimeMillis();
        } else if (manualCaptureStart != 0) {
          addManualMoment(manualCaptureStart, System.currentTimeMillis() - manualCaptureStart);
          manualCaptureStart = 0;
        }
        ScanRequest status = (ScanRequest) ScanRequest.DEFAULT_INSTANCE.newBuilderForType().build();
        status.flags = (pressed ? ManualCaptureState.MANUAL_CAPTURE_STATE_CAPTURING
            : ManualCaptureState.MANUAL_CAPTURE_STATE_IDLE).getNumber();
        notify(12, status); // MANUAL_CAPTURE_STATUS
        return succeed(responseClass(type));
      }
      default:
        Class<? extends GeneratedMessageLite> responseClass = responseClass(type);
        return responseClass == null ? null : succeed(responseClass);
    }
  }

  /** The response message class of a request type: the class the app's ResponseEnvelope holds in that case. */
  private static Class<? extends GeneratedMessageLite> responseClass(RequestType2 type) {
    String name = RESPONSE_CLASSES.get(DeviceRequestUtil.responseTypeFor(type).number);
    if (name == null) {
      return null;
    }
    try {
      return Class.forName("unnamed." + name).asSubclass(GeneratedMessageLite.class);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  private static final java.util.Map<Integer, String> RESPONSE_CLASSES = new java.util.HashMap<>();

  static {
    String[] pairs = ("2 PublicQueryResponse;3 StatusReply6;4 ConnectResponse;5 PairingResponse;6 HeartbeatResponse;"
        + "7 SessionResponse;8 StatusAck;9 ScanResponse;10 WifiInfoResponse;11 ExtendedStatusResponse;"
        + "12 CaptureStartResponse;13 CaptureSession;14 IdleTimerRenewResponse;15 TransferReadyResponse;16 PingResponse;"
        + "17 FingerprintResponse;18 EncryptedMessageResponse;19 RenewEncryptionSessionResponse;20 BookmarkStatusResponse;"
        + "21 EncryptedTransferReadyResponse;22 EncryptedTransferStatusResponse;23 BluetoothConfigResponse;"
        + "28 WatchfaceTestResponse;29 AudioTestResponse;30 TouchTestResponse;31 GestureConfigResponse;32 FaceBlurResponse;"
        + "33 FaceBlurPinCharResponse;34 FaceBlurLoginStartResponse;35 FaceBlurLoginFinishResponse;"
        + "36 ShutterStatusResponse;37 ShutterPositionResponse;38 DeviceSettingsResponse;41 MultiPairingSetResponse;"
        + "42 SessionTokenResponse;43 CameraSettings3Response;44 PeripheralReportResponse;45 FetchIdMapResponse;"
        + "46 WifiStateQueryResponse;47 MuteStateResponse;48 StatusResponse8;49 FwupdateUploadKeyResponse;"
        + "50 FwupdateUploadStatusResponse;51 TimestampConfigResponse;52 FirmwareStatusResponse;53 ExtendedStatus;"
        + "54 DiagnosticMessageResponse;55 LiveStatusResponse;56 StatusEvent3;57 FwupdateApplyResponse;"
        + "58 DeviceHelloResponse;59 ShutterStateResponse;2048 HotwordChallengeResponse").split(";");
    for (String pair : pairs) {
      String[] parts = pair.split(" ");
      RESPONSE_CLASSES.put(Integer.parseInt(parts[0]), parts[1]);
    }
  }

  /** A fresh message of {@code type} whose getStatus() says success. */
  private static GeneratedMessageLite succeed(Class<? extends GeneratedMessageLite> type) {
    try {
      GeneratedMessageLite defaultInstance = (GeneratedMessageLite) type.getField("DEFAULT_INSTANCE").get(null);
      GeneratedMessageLite message = (GeneratedMessageLite) defaultInstance.newBuilderForType().build();
      setStatus(message, true);
      return message;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Sets the int field getStatus() reads (the one that alone turns it to success) to success or failure. */
  private static void setStatus(GeneratedMessageLite message, boolean success) {
    for (Field field : message.getClass().getDeclaredFields()) {
      if (field.getType() != int.class || java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
        continue;
      }
      try {
        field.setAccessible(true);
        int before = field.getInt(message);
        field.setInt(message, ResponseStatus.GENERIC_RESPONSE_STATUS_SUCCESS.getNumber());
        boolean successWith = DeviceRequestUtil.isSuccessStatus(message);
        field.setInt(message, 0);
        boolean successWithout = DeviceRequestUtil.isSuccessStatus(message);
        field.setInt(message, before);
        if (successWith && !successWithout) {
          field.setInt(message, (success ? ResponseStatus.GENERIC_RESPONSE_STATUS_SUCCESS
              : ResponseStatus.GENERIC_RESPONSE_STATUS_FAILURE).getNumber());
          return;
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  // ---- Wi-Fi side ---------------------------------------------------------------------------------------------

  /** The HTTP server the app reaches over Wi-Fi (started on first use). */
  public MomentServer server() {
    return server;
  }

  /**
   * The phone is on the camera's access point: Wi-Fi connected to {@link #wifiSsid} with the DHCP gateway (the
   * camera, where the app's AP link takes the camera's address from) at {@link MomentServer#address()}, where it listens.
   * The system says so once the app listens for it (it has asked to join).
   */
  public void joinAccessPoint() {
    Context context = RuntimeEnvironment.getApplication();
    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    ShadowWifiManager shadowWifi = Shadow.extract(wifiManager);
    wifiManager.setWifiEnabled(true);
    WifiInfo info = ShadowWifiInfo.newInstance();
    ShadowWifiInfo shadowInfo = Shadow.extract(info);
    shadowInfo.setSSID(wifiSsid);
    shadowInfo.setInetAddress(server.address());
    shadowInfo.setSupplicantState(SupplicantState.COMPLETED);
    shadowWifi.setConnectionInfo(info);
    DhcpInfo dhcp = new DhcpInfo();
    // DhcpInfo packs an IPv4 address low byte first (the server's, 127.0.0.1 unless camera.host says otherwise).
    byte[] ip = server.address().getAddress();
    dhcp.gateway = ByteBuffer.wrap(ip).order(ByteOrder.LITTLE_ENDIAN).getInt();
    dhcp.ipAddress = dhcp.gateway;
    dhcp.netmask = 0x00FFFFFF;
    shadowWifi.setDhcpInfo(dhcp);
    NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    // The system lists the access point among the phone's networks (the app binds to it by its name).
    Shadows.shadowOf(network).setExtraInfo("\"" + wifiSsid + "\"");
    Shadows.shadowOf(context.getSystemService(ConnectivityManager.class))
        .addNetwork(ShadowNetwork.newInstance(7), network);
    announce(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        .putExtra(WifiManager.EXTRA_NETWORK_INFO, network)
        .putExtra(WifiManager.EXTRA_WIFI_INFO, info));
  }

  /** The system says the phone joined once the app is there to hear it, as it joins a network the app asked for. */
  private void announce(Intent joined) {
    Context context = RuntimeEnvironment.getApplication();
    if (Shadows.shadowOf((android.app.Application) context).getReceiversForIntent(joined).isEmpty()) {
      handler.postDelayed(() -> announce(joined), 100);
      return;
    }
    context.sendBroadcast(joined);
  }

  // ---- For tests ----------------------------------------------------------------------------------------------

  public boolean isPaired() {
    return pairingKey != null;
  }

  public byte[] pairingKey() {
    return pairingKey == null ? null : pairingKey.clone();
  }

  /** The secure session is up and the phone's requests arrive encrypted. */
  public boolean isSecure() {
    return handshakeComplete;
  }

  public boolean isConnected() {
    return gatt != null;
  }

  public int connectionCount() {
    return connections;
  }

  /** Every request the app sent, in order. */
  public List<RequestEnvelope> requests() {
    return Collections.unmodifiableList(received);
  }

  /** The request types the app sent, in order. */
  public List<RequestType2> requestTypes() {
    List<RequestType2> types = new ArrayList<>();
    for (RequestEnvelope request : received) {
      types.add(RequestType2.forNumber(request.payloadCase));
    }
    return types;
  }

  /** The last request of {@code type} the app sent (its message), or null. */
  public Object lastRequest(RequestType2 type) {
    for (int i = received.size() - 1; i >= 0; i--) {
      if (received.get(i).payloadCase == type.number) {
        return received.get(i).payload;
      }
    }
    return null;
  }

  /** The Wi-Fi settings of the last INITIATE_WIFI (null after CANCEL_WIFI). */
  public DeviceSettings wifiSettings() {
    return wifiSettings;
  }

  public int ledFlashes() {
    return ledFlashes;
  }
}
