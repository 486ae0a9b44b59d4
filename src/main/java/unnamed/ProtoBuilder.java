// Thin builder of the app's protobuf-lite messages (R8 merged every message's builder into one class): the runtime's Builder.
package unnamed;

public class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<GeneratedMessageLite, ProtoBuilder> {

    public ProtoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final GeneratedMessageLite g() {
        return build();
    }

    // RequestEnvelope (camera link): the request oneof, and the request id DeviceProfile assigns.
    public final ProtoBuilder setRequest(RequestType2 type, ProtoBuilder request) {
        copyOnWrite();
        ((RequestOneof) instance).setRequest(type.number, request.build());
        return this;
    }

    public final RequestType2 getRequestType() {
        return RequestType2.forNumber(((RequestOneof) instance).getRequestCase());
    }

    // RequestEnvelope: each request is put in the oneof case of its message class. Callers name
    // the setter after the request; all of them do the same.
    public final ProtoBuilder setRequestMessage(ProtoBuilder request) {
        copyOnWrite();
        ((RequestOneof) instance).setRequest(request.build());
        return this;
    }

    public final ProtoBuilder setCase8(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setCase27(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setCase35(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setPublicQuery(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setWifiConfiguration(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setSessionModeRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setPairingRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setBooleanSetting(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setStartRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setStopRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setFlagRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setPayloadRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setReleaseRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setSettingsRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setBecomeActive(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setCaptureMetadata(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setCaptureOptions(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setEmptyResponse(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setFlushRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setForget(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setItemList(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setLinkedItems(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setMerge(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setMomentRate(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setMultiPairingPassword(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setNetworkInfoRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setNewPairingRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setPairCode(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setPairMessage(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setPong(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setRequestKind(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setReset(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setShutdown(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setSpakeStartRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    public final ProtoBuilder setTriggerEventRequest(ProtoBuilder request) {
        return setRequestMessage(request);
    }

    // Secure session handshake: ChunkAck (INITIATE_SECURE_CONNECTION), TimedRequest
    // (COMPLETE_SECURE_CONNECTION), TimedValue (PRIVATE_QUERY).
    public final ProtoBuilder setHandshakeData(com.google.protobuf.ByteString data) {
        copyOnWrite();
        ((ChunkAck) instance).data = data;
        return this;
    }

    public final ProtoBuilder setSessionId(int sessionId) {
        copyOnWrite();
        ((ChunkAck) instance).offset = sessionId;
        return this;
    }

    public final ProtoBuilder setPayload(com.google.protobuf.ByteString payload) {
        copyOnWrite();
        ((TimedRequest) instance).payload = payload;
        return this;
    }

    public final ProtoBuilder setSessionOption(int option) {
        copyOnWrite();
        ((TimedRequest) instance).sequence = option;
        return this;
    }

    public final ProtoBuilder setTimestamp(long timestamp) {
        copyOnWrite();
        ((TimedValue) instance).timestamp_ = timestamp;
        return this;
    }

    // ItemList2: one session's moments in a moment request (DeviceProfile.groupDevices).
    public final ProtoBuilder setGroupId(long groupId) {
        copyOnWrite();
        ((ItemList2) instance).deadline_ = groupId;
        return this;
    }

    public final ProtoBuilder addValue(int value) {
        copyOnWrite();
        ItemList2 list = (ItemList2) instance;
        if (!list.items_.isModifiable()) {
            list.items_ = list.items_.mutableCopyWithCapacity(list.items_.size() + 1);
        }
        list.items_.add(value);
        return this;
    }

    // EnabledSetting (SET_UPDATE_REQUIRED).
    public final ProtoBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        ((EnabledSetting) instance).enabled = enabled;
        return this;
    }

    public final ProtoBuilder setRequestId(int requestId) {
        copyOnWrite();
        ((RequestOneof) instance).setRequestId(requestId);
        return this;
    }

    // Setters of the analytics AppSettings message (has-bits in field order).
    public final ProtoBuilder a(AutoSave value) {
        copyOnWrite();
        ((AppSettings) instance).autoSave_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x1;
        return this;
    }

    public final ProtoBuilder a(CaptureRate value) {
        copyOnWrite();
        ((AppSettings) instance).captureRate_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x2;
        return this;
    }

    public final ProtoBuilder a(Antibanding2 value) {
        copyOnWrite();
        ((AppSettings) instance).antibanding_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x4;
        return this;
    }

    public final ProtoBuilder a(SaveFormat value) {
        copyOnWrite();
        ((AppSettings) instance).saveFormat_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x8;
        return this;
    }

    public final ProtoBuilder a(HorizonCorrection value) {
        copyOnWrite();
        ((AppSettings) instance).horizonCorrection_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x10;
        return this;
    }

    public final ProtoBuilder a(VideoQuality value) {
        copyOnWrite();
        ((AppSettings) instance).videoQuality_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x20;
        return this;
    }

    public final ProtoBuilder a(AppSettingType value) {
        copyOnWrite();
        ((AppSettings) instance).settingType_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x40;
        return this;
    }

    public final ProtoBuilder a(Multipairing value) {
        copyOnWrite();
        ((AppSettings) instance).multipairing_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x80;
        return this;
    }

    public final ProtoBuilder a(TimelapseMode value) {
        copyOnWrite();
        ((AppSettings) instance).timelapse_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x100;
        return this;
    }

    // NetworkInfo2 (analytics): the class name of a failure.
    public final ProtoBuilder setErrorClassName(String value) {
        copyOnWrite();
        ((NetworkInfo2) instance).text = value;
        ((NetworkInfo2) instance).bitField0 |= 0x1;
        return this;
    }

    // SaveSettings (analytics): how a new camera was discovered and after how long.
    public final ProtoBuilder setSource(ConnectionType2 value) {
        copyOnWrite();
        ((SaveSettings) instance).connectionType = value.getNumber();
        ((SaveSettings) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setLatencyMs(long value) {
        copyOnWrite();
        ((SaveSettings) instance).longValue = value;
        ((SaveSettings) instance).bitField0 |= 0x2;
        return this;
    }

    // Transfer requests to the camera (TransferServiceClient): the moment reference (Sample: session id, type), the
    // requests that carry it, and the familiar person id (TimingInfo).
    public final ProtoBuilder w(long sessionId) {
        copyOnWrite();
        ((Sample) instance).timestampMicros = sessionId;
        ((Sample) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder B(int type) {
        copyOnWrite();
        ((Sample) instance).sequence = type;
        ((Sample) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder P(ProtoBuilder sample) {
        copyOnWrite();
        ((DetailWrapper) instance).detail = (Sample) sample.build();
        ((DetailWrapper) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder Q(ProtoBuilder sample) {
        copyOnWrite();
        ((DetailEnvelope) instance).detail = (Sample) sample.build();
        ((DetailEnvelope) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder R(ProtoBuilder sample) {
        copyOnWrite();
        ((MediaMetadata) instance).dimensions = (Sample) sample.build();
        ((MediaMetadata) instance).bitField |= 0x1;
        return this;
    }

    public final ProtoBuilder a(Resolution resolution) {
        copyOnWrite();
        ((MediaMetadata) instance).resolution = resolution.getNumber();
        ((MediaMetadata) instance).bitField |= 0x2;
        return this;
    }

    /** MediaMetadata: first byte of the requested range. */
    public final ProtoBuilder x(long first) {
        copyOnWrite();
        ((MediaMetadata) instance).startTimeMicros = first;
        ((MediaMetadata) instance).bitField |= 0x4;
        return this;
    }

    /** MediaMetadata: length of the requested range. */
    public final ProtoBuilder y(long length) {
        copyOnWrite();
        ((MediaMetadata) instance).endTimeMicros = length;
        ((MediaMetadata) instance).bitField |= 0x8;
        return this;
    }

    public final ProtoBuilder v(long personId) {
        copyOnWrite();
        ((TimingInfo) instance).timestampNanos = personId;
        ((TimingInfo) instance).bitField0 |= 0x1;
        return this;
    }

    // Primes metric messages (NameProto, TimerProto, CounterProto, CountsProto, SummaryProto, MapProto, InitTimers,
    // HealthStatsProto): one setter per field, as PrimesUtil calls them.

    public final ProtoBuilder setName(String value) {
        copyOnWrite();
        ((NameProto) instance).name = value;
        ((NameProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setTimerName(NameProto value) {
        copyOnWrite();
        ((TimerProto) instance).name = value;
        ((TimerProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setCount(int value) {
        copyOnWrite();
        ((TimerProto) instance).count = value;
        ((TimerProto) instance).bitField0 |= 0x2;
        return this;
    }

    public final int getCount() {
        return ((TimerProto) instance).count;
    }

    public final ProtoBuilder setTimeMs(long value) {
        copyOnWrite();
        ((TimerProto) instance).timeMs = value;
        ((TimerProto) instance).bitField0 |= 0x4;
        return this;
    }

    public final ProtoBuilder setCounterName(NameProto value) {
        copyOnWrite();
        ((CounterProto) instance).name = value;
        ((CounterProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setCounterValue(int value) {
        copyOnWrite();
        ((CounterProto) instance).count = value;
        ((CounterProto) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setServiceName(NameProto value) {
        copyOnWrite();
        ((CountsProto) instance).name = value;
        ((CountsProto) instance).bitField0 |= 0x4;
        return this;
    }

    public final ProtoBuilder setLaunchCount(int value) {
        copyOnWrite();
        ((CountsProto) instance).launchCount = value;
        ((CountsProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setServiceStartsCount(int value) {
        copyOnWrite();
        ((CountsProto) instance).startsCount = value;
        ((CountsProto) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setProcessName(NameProto value) {
        copyOnWrite();
        ((SummaryProto) instance).name = value;
        ((SummaryProto) instance).bitField0 |= 0x40;
        return this;
    }

    public final ProtoBuilder setUserTimeMs(long value) {
        copyOnWrite();
        ((SummaryProto) instance).userTimeMs = value;
        ((SummaryProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setSystemTimeMs(long value) {
        copyOnWrite();
        ((SummaryProto) instance).systemTimeMs = value;
        ((SummaryProto) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setStartsCount(long value) {
        copyOnWrite();
        ((SummaryProto) instance).startsCount = value;
        ((SummaryProto) instance).bitField0 |= 0x4;
        return this;
    }

    public final ProtoBuilder setCrashesCount(long value) {
        copyOnWrite();
        ((SummaryProto) instance).crashesCount = value;
        ((SummaryProto) instance).bitField0 |= 0x8;
        return this;
    }

    public final ProtoBuilder setAnrCount(long value) {
        copyOnWrite();
        ((SummaryProto) instance).anrCount = value;
        ((SummaryProto) instance).bitField0 |= 0x10;
        return this;
    }

    public final ProtoBuilder setForegroundMs(long value) {
        copyOnWrite();
        ((SummaryProto) instance).foregroundMs = value;
        ((SummaryProto) instance).bitField0 |= 0x20;
        return this;
    }

    public final ProtoBuilder setPackageName(NameProto value) {
        copyOnWrite();
        ((MapProto) instance).name = value;
        ((MapProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder addAllServices(java.util.List<? extends CountsProto> values) {
        copyOnWrite();
        MapProto message = (MapProto) instance;
        if (!message.services.isModifiable()) {
            message.services = mutableCopy(message.services);
        }
        for (CountsProto value : values) {
            message.services.add(value);
        }
        return this;
    }

    public final ProtoBuilder addAllWakeupAlarms(java.util.List<? extends CounterProto> values) {
        copyOnWrite();
        MapProto message = (MapProto) instance;
        if (!message.wakeupAlarms.isModifiable()) {
            message.wakeupAlarms = mutableCopy(message.wakeupAlarms);
        }
        for (CounterProto value : values) {
            message.wakeupAlarms.add(value);
        }
        return this;
    }

    public final ProtoBuilder addAllInitTimers(java.util.List<? extends InitTimer> values) {
        copyOnWrite();
        InitTimers message = (InitTimers) instance;
        if (!message.initTimers.isModifiable()) {
            message.initTimers = mutableCopy(message.initTimers);
        }
        for (InitTimer value : values) {
            message.initTimers.add(value);
        }
        return this;
    }

    public final ProtoBuilder setRealtimeBatteryMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).realtimeBatteryMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setRealtimeScreenOffBatteryMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).realtimeScreenOffBatteryMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x4;
        return this;
    }

    public final ProtoBuilder setGpsSensor(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).gpsSensor = value;
        ((HealthStatsProto) instance).bitField0 |= 0x10;
        return this;
    }

    public final ProtoBuilder setWifiIdleMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiIdleMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x20;
        return this;
    }

    public final ProtoBuilder setWifiRxMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiRxMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x40;
        return this;
    }

    public final ProtoBuilder setWifiTxMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiTxMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x80;
        return this;
    }

    public final ProtoBuilder setWifiPowerMams(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiPowerMams = value;
        ((HealthStatsProto) instance).bitField0 |= 0x100;
        return this;
    }

    public final ProtoBuilder setBluetoothIdleMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothIdleMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x200;
        return this;
    }

    public final ProtoBuilder setBluetoothRxMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothRxMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x400;
        return this;
    }

    public final ProtoBuilder setBluetoothTxMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothTxMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x800;
        return this;
    }

    public final ProtoBuilder setBluetoothPowerMams(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothPowerMams = value;
        ((HealthStatsProto) instance).bitField0 |= 0x1000;
        return this;
    }

    public final ProtoBuilder setMobileIdleMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileIdleMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x2000;
        return this;
    }

    public final ProtoBuilder setMobileRxMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileRxMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x4000;
        return this;
    }

    public final ProtoBuilder setMobileTxMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileTxMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x8000;
        return this;
    }

    public final ProtoBuilder setMobilePowerMams(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobilePowerMams = value;
        ((HealthStatsProto) instance).bitField0 |= 0x10000;
        return this;
    }

    public final ProtoBuilder setWifiRunningMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiRunningMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x20000;
        return this;
    }

    public final ProtoBuilder setWifiFullLockMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiFullLockMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x40000;
        return this;
    }

    public final ProtoBuilder setWifiScan(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiScan = value;
        ((HealthStatsProto) instance).bitField0 |= 0x80000;
        return this;
    }

    public final ProtoBuilder setWifiMulticastMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiMulticastMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x100000;
        return this;
    }

    public final ProtoBuilder setAudio(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).audio = value;
        ((HealthStatsProto) instance).bitField0 |= 0x200000;
        return this;
    }

    public final ProtoBuilder setVideo(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).video = value;
        ((HealthStatsProto) instance).bitField0 |= 0x400000;
        return this;
    }

    public final ProtoBuilder setFlashlight(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).flashlight = value;
        ((HealthStatsProto) instance).bitField0 |= 0x800000;
        return this;
    }

    public final ProtoBuilder setCamera(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).camera = value;
        ((HealthStatsProto) instance).bitField0 |= 0x1000000;
        return this;
    }

    public final ProtoBuilder setForegroundActivity(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).foregroundActivity = value;
        ((HealthStatsProto) instance).bitField0 |= 0x2000000;
        return this;
    }

    public final ProtoBuilder setBluetoothScan(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothScan = value;
        ((HealthStatsProto) instance).bitField0 |= 0x4000000;
        return this;
    }

    public final ProtoBuilder setProcessStateTop(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).processStateTop = value;
        ((HealthStatsProto) instance).bitField0 |= 0x8000000;
        return this;
    }

    public final ProtoBuilder setProcessStateForegroundService(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).processStateForegroundService = value;
        ((HealthStatsProto) instance).bitField0 |= 0x10000000;
        return this;
    }

    public final ProtoBuilder setProcessStateTopSleeping(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).processStateTopSleeping = value;
        ((HealthStatsProto) instance).bitField0 |= 0x20000000;
        return this;
    }

    public final ProtoBuilder setProcessStateForeground(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).processStateForeground = value;
        ((HealthStatsProto) instance).bitField0 |= 0x40000000;
        return this;
    }

    public final ProtoBuilder setProcessStateBackground(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).processStateBackground = value;
        ((HealthStatsProto) instance).bitField0 |= 0x80000000;
        return this;
    }

    public final ProtoBuilder setProcessStateCached(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).processStateCached = value;
        ((HealthStatsProto) instance).bitField1 |= 0x1;
        return this;
    }

    public final ProtoBuilder setVibrator(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).vibrator = value;
        ((HealthStatsProto) instance).bitField1 |= 0x2;
        return this;
    }

    public final ProtoBuilder setOtherUserActivityCount(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).otherUserActivityCount = value;
        ((HealthStatsProto) instance).bitField1 |= 0x4;
        return this;
    }

    public final ProtoBuilder setButtonUserActivityCount(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).buttonUserActivityCount = value;
        ((HealthStatsProto) instance).bitField1 |= 0x8;
        return this;
    }

    public final ProtoBuilder setTouchUserActivityCount(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).touchUserActivityCount = value;
        ((HealthStatsProto) instance).bitField1 |= 0x10;
        return this;
    }

    public final ProtoBuilder setMobileRxBytes(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileRxBytes = value;
        ((HealthStatsProto) instance).bitField1 |= 0x20;
        return this;
    }

    public final ProtoBuilder setMobileTxBytes(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileTxBytes = value;
        ((HealthStatsProto) instance).bitField1 |= 0x40;
        return this;
    }

    public final ProtoBuilder setWifiRxBytes(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiRxBytes = value;
        ((HealthStatsProto) instance).bitField1 |= 0x80;
        return this;
    }

    public final ProtoBuilder setWifiTxBytes(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiTxBytes = value;
        ((HealthStatsProto) instance).bitField1 |= 0x100;
        return this;
    }

    public final ProtoBuilder setBluetoothRxBytes(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothRxBytes = value;
        ((HealthStatsProto) instance).bitField1 |= 0x200;
        return this;
    }

    public final ProtoBuilder setBluetoothTxBytes(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothTxBytes = value;
        ((HealthStatsProto) instance).bitField1 |= 0x400;
        return this;
    }

    public final ProtoBuilder setMobileRxPackets(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileRxPackets = value;
        ((HealthStatsProto) instance).bitField1 |= 0x800;
        return this;
    }

    public final ProtoBuilder setMobileTxPackets(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileTxPackets = value;
        ((HealthStatsProto) instance).bitField1 |= 0x1000;
        return this;
    }

    public final ProtoBuilder setWifiRxPackets(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiRxPackets = value;
        ((HealthStatsProto) instance).bitField1 |= 0x2000;
        return this;
    }

    public final ProtoBuilder setWifiTxPackets(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).wifiTxPackets = value;
        ((HealthStatsProto) instance).bitField1 |= 0x4000;
        return this;
    }

    public final ProtoBuilder setBluetoothRxPackets(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothRxPackets = value;
        ((HealthStatsProto) instance).bitField1 |= 0x8000;
        return this;
    }

    public final ProtoBuilder setBluetoothTxPackets(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).bluetoothTxPackets = value;
        ((HealthStatsProto) instance).bitField1 |= 0x10000;
        return this;
    }

    public final ProtoBuilder setMobileRadioActive(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileRadioActive = value;
        ((HealthStatsProto) instance).bitField1 |= 0x20000;
        return this;
    }

    public final ProtoBuilder setUserCpuTimeMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).userCpuTimeMs = value;
        ((HealthStatsProto) instance).bitField1 |= 0x40000;
        return this;
    }

    public final ProtoBuilder setSystemCpuTimeMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).systemCpuTimeMs = value;
        ((HealthStatsProto) instance).bitField1 |= 0x80000;
        return this;
    }

    public final ProtoBuilder setCpuPowerMams(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).cpuPowerMams = value;
        ((HealthStatsProto) instance).bitField1 |= 0x100000;
        return this;
    }

    public final ProtoBuilder addAllWakelocksFull(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksFull.isModifiable()) {
            message.wakelocksFull = mutableCopy(message.wakelocksFull);
        }
        for (TimerProto value : values) {
            message.wakelocksFull.add(value);
        }
        return this;
    }

    public final java.util.List<TimerProto> getWakelocksFullList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).wakelocksFull);
    }

    public final ProtoBuilder clearWakelocksFull() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksFull.isModifiable()) {
            message.wakelocksFull = mutableCopy(message.wakelocksFull);
        }
        message.wakelocksFull.clear();
        return this;
    }

    public final ProtoBuilder addAllWakelocksPartial(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksPartial.isModifiable()) {
            message.wakelocksPartial = mutableCopy(message.wakelocksPartial);
        }
        for (TimerProto value : values) {
            message.wakelocksPartial.add(value);
        }
        return this;
    }

    public final java.util.List<TimerProto> getWakelocksPartialList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).wakelocksPartial);
    }

    public final ProtoBuilder clearWakelocksPartial() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksPartial.isModifiable()) {
            message.wakelocksPartial = mutableCopy(message.wakelocksPartial);
        }
        message.wakelocksPartial.clear();
        return this;
    }

    public final ProtoBuilder addAllWakelocksWindow(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksWindow.isModifiable()) {
            message.wakelocksWindow = mutableCopy(message.wakelocksWindow);
        }
        for (TimerProto value : values) {
            message.wakelocksWindow.add(value);
        }
        return this;
    }

    public final java.util.List<TimerProto> getWakelocksWindowList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).wakelocksWindow);
    }

    public final ProtoBuilder clearWakelocksWindow() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksWindow.isModifiable()) {
            message.wakelocksWindow = mutableCopy(message.wakelocksWindow);
        }
        message.wakelocksWindow.clear();
        return this;
    }

    public final ProtoBuilder addAllWakelocksDraw(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksDraw.isModifiable()) {
            message.wakelocksDraw = mutableCopy(message.wakelocksDraw);
        }
        for (TimerProto value : values) {
            message.wakelocksDraw.add(value);
        }
        return this;
    }

    public final java.util.List<TimerProto> getWakelocksDrawList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).wakelocksDraw);
    }

    public final ProtoBuilder clearWakelocksDraw() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.wakelocksDraw.isModifiable()) {
            message.wakelocksDraw = mutableCopy(message.wakelocksDraw);
        }
        message.wakelocksDraw.clear();
        return this;
    }

    public final ProtoBuilder addAllSyncs(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.syncs.isModifiable()) {
            message.syncs = mutableCopy(message.syncs);
        }
        for (TimerProto value : values) {
            message.syncs.add(value);
        }
        return this;
    }

    public final java.util.List<TimerProto> getSyncsList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).syncs);
    }

    public final ProtoBuilder clearSyncs() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.syncs.isModifiable()) {
            message.syncs = mutableCopy(message.syncs);
        }
        message.syncs.clear();
        return this;
    }

    public final ProtoBuilder addAllJobs(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.jobs.isModifiable()) {
            message.jobs = mutableCopy(message.jobs);
        }
        for (TimerProto value : values) {
            message.jobs.add(value);
        }
        return this;
    }

    public final java.util.List<TimerProto> getJobsList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).jobs);
    }

    public final ProtoBuilder clearJobs() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.jobs.isModifiable()) {
            message.jobs = mutableCopy(message.jobs);
        }
        message.jobs.clear();
        return this;
    }

    public final ProtoBuilder addAllSensors(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.sensors.isModifiable()) {
            message.sensors = mutableCopy(message.sensors);
        }
        for (TimerProto value : values) {
            message.sensors.add(value);
        }
        return this;
    }

    public final java.util.List<TimerProto> getSensorsList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).sensors);
    }

    public final ProtoBuilder clearSensors() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.sensors.isModifiable()) {
            message.sensors = mutableCopy(message.sensors);
        }
        message.sensors.clear();
        return this;
    }

    public final ProtoBuilder addAllProcesses(java.util.List<? extends SummaryProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.processes.isModifiable()) {
            message.processes = mutableCopy(message.processes);
        }
        for (SummaryProto value : values) {
            message.processes.add(value);
        }
        return this;
    }

    public final ProtoBuilder addAllPackages(java.util.List<? extends MapProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        if (!message.packages.isModifiable()) {
            message.packages = mutableCopy(message.packages);
        }
        for (MapProto value : values) {
            message.packages.add(value);
        }
        return this;
    }

    private static <E> com.google.protobuf.Internal.ProtobufList<E> mutableCopy(com.google.protobuf.Internal.ProtobufList<E> list) {
        return list.mutableCopyWithCapacity(list.isEmpty() ? 10 : list.size() * 2);
    }
}
