// Thin builder of the app's protobuf-lite messages (R8 merged every message's builder into one class): the runtime's Builder.
package unnamed;

/**
 * Most setters cast instance to the one message class they write, so a builder made from another
 * class's default instance fails with a ClassCastException at the first such call. Each write
 * calls copyOnWrite first, so a message already built from this builder is not changed by later
 * calls.
 */
public class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<GeneratedMessageLite, ProtoBuilder> {

    /**
     * The default instance decides which message class this builder fills; only the setters for
     * that class can be used on it.
     */
    public ProtoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Gives the same result as build(), typed as the shared base class, so callers cast it back to
     * the message they started from.
     */
    public final GeneratedMessageLite g() {
        return build();
    }

    // RequestEnvelope (camera link): the request oneof, and the request id DeviceProfile assigns.
    public final ProtoBuilder setRequest(RequestType2 type, ProtoBuilder request) {
        // type.number names the oneof case explicitly; the nested builder is built at this call,
        // so edits made to it afterwards are not carried into the envelope.
        copyOnWrite();
        ((RequestOneof) instance).setRequest(type.number, request.build());
        // Returns this builder so calls can be chained; every setter in the class returns this the
        // same way.
        return this;
    }

    /**
     * Reads the oneof case number the instance holds now and maps it back through
     * RequestType2.forNumber; the last request set decides it.
     */
    public final RequestType2 getRequestType() {
        return RequestType2.forNumber(((RequestOneof) instance).getRequestCase());
    }

    // RequestEnvelope: each request is put in the oneof case of its message class. Callers name
    // the setter after the request; all of them do the same.
    public final ProtoBuilder setRequestMessage(ProtoBuilder request) {
        // No case number is passed here: the built message's class settles the case. The envelope
        // holds one request, so a second call replaces the first.
        copyOnWrite();
        ((RequestOneof) instance).setRequest(request.build());
        return this;
    }

    /**
     * This setter and the other one-line aliases down to setTriggerEventRequest only forward to
     * setRequestMessage; which alias is called has no effect of its own.
     */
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

    /**
     * This overload takes an already built message and stores it as given, with no build step,
     * unlike the ProtoBuilder overload of the same name.
     */
    public final ProtoBuilder setCaptureMetadata(GeneratedMessageLite request) {
        copyOnWrite();
        ((RequestOneof) instance).setRequest(request);
        return this;
    }

    /**
     * Same storing path as setCaptureMetadata(GeneratedMessageLite): the argument's class, not the
     * method's name, picks the oneof case.
     */
    public final ProtoBuilder setReset(GeneratedMessageLite request) {
        copyOnWrite();
        ((RequestOneof) instance).setRequest(request);
        return this;
    }

    /**
     * Built-message overload of setEmptyResponse; the message is stored as it is in the request
     * oneof.
     */
    public final ProtoBuilder setEmptyResponse(GeneratedMessageLite request) {
        copyOnWrite();
        ((RequestOneof) instance).setRequest(request);
        return this;
    }

    /**
     * Built-message overload of setFlushRequest; any later request setter on this builder replaces
     * it, since the oneof holds one value.
     */
    public final ProtoBuilder setFlushRequest(GeneratedMessageLite request) {
        copyOnWrite();
        ((RequestOneof) instance).setRequest(request);
        return this;
    }

    /**
     * setForget through setTriggerEventRequest below also forward unchanged to setRequestMessage.
     */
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

    /**
     * Built-message overload: it skips setRequestMessage's build call but ends in the same
     * RequestOneof.setRequest.
     */
    public final ProtoBuilder setRequestKind(GeneratedMessageLite request) {
        copyOnWrite();
        ((RequestOneof) instance).setRequest(request);
        return this;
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
        // Writes ChunkAck.data, so this builder must hold a ChunkAck; setSessionId(int) fills the
        // same message.
        copyOnWrite();
        ((ChunkAck) instance).data = data;
        return this;
    }

    /**
     * The session id is stored in ChunkAck.offset, with no has-bit.
     */
    public final ProtoBuilder setSessionId(int sessionId) {
        copyOnWrite();
        ((ChunkAck) instance).offset = sessionId;
        return this;
    }

    /**
     * Writes TimedRequest.payload; setSessionOption fills the same message.
     */
    public final ProtoBuilder setPayload(com.google.protobuf.ByteString payload) {
        copyOnWrite();
        ((TimedRequest) instance).payload = payload;
        return this;
    }

    /**
     * The option is stored in TimedRequest.sequence.
     */
    public final ProtoBuilder setSessionOption(int option) {
        copyOnWrite();
        ((TimedRequest) instance).sequence = option;
        return this;
    }

    public final ProtoBuilder setTimestamp(long timestamp) {
        // copyOnWrite runs before the type test; the copy keeps the message's class, so the test
        // below still sees a CaptureOptions.
        copyOnWrite();
        // A CaptureOptions takes the value as its durationMs; any other instance must be a
        // TimedValue, which takes it as timestamp_.
        if (instance instanceof CaptureOptions) {
            ((CaptureOptions) instance).durationMs = timestamp;
            return this;
        }
        ((TimedValue) instance).timestamp_ = timestamp;
        return this;
    }

    // ItemList2: one session's moments in a moment request (DeviceProfile.groupDevices).
    public final ProtoBuilder setGroupId(long groupId) {
        // The group id is stored in ItemList2.deadline_, with no has-bit.
        copyOnWrite();
        ((ItemList2) instance).deadline_ = groupId;
        return this;
    }

    public final ProtoBuilder addValue(int value) {
        copyOnWrite();
        ItemList2 list = (ItemList2) instance;
        // items_ is immutable once the message has been built or parsed, so it is copied into a
        // modifiable list first, with room for one more: 3 items give capacity 4.
        if (!list.items_.isModifiable()) {
            list.items_ = list.items_.mutableCopyWithCapacity(list.items_.size() + 1);
        }
        // Values are appended, so repeated calls keep call order and keep duplicates.
        list.items_.add(value);
        return this;
    }

    // EnabledSetting (SET_UPDATE_REQUIRED).
    public final ProtoBuilder setEnabled(boolean enabled) {
        // Same dispatch as setTimestamp: a CaptureOptions takes the flag as recordVideo, and any
        // other instance must be an EnabledSetting.
        copyOnWrite();
        if (instance instanceof CaptureOptions) {
            ((CaptureOptions) instance).recordVideo = enabled;
            return this;
        }
        ((EnabledSetting) instance).enabled = enabled;
        return this;
    }

    public final ProtoBuilder setRequestId(int requestId) {
        // Only the id is written; the request oneof is left as it was, so the payload still needs
        // its own setter.
        copyOnWrite();
        ((RequestOneof) instance).setRequestId(requestId);
        return this;
    }

    // Setters of the analytics AppSettings message (has-bits in field order).
    public final ProtoBuilder a(AutoSave value) {
        // Stores the enum's wire number rather than the enum, and sets has-bit 0x1 so the field
        // counts as present even when that number is 0.
        copyOnWrite();
        ((AppSettings) instance).autoSave_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x1;
        return this;
    }

    public final ProtoBuilder a(CaptureRate value) {
        // Second AppSettings field, has-bit 0x2; the bits double in field order, one per setter.
        copyOnWrite();
        ((AppSettings) instance).captureRate_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x2;
        return this;
    }

    public final ProtoBuilder a(Antibanding2 value) {
        // Third field, has-bit 0x4.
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
        // Fifth field, has-bit 0x10 (1 << 4).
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
        // Ninth field, so its has-bit is 0x100 (1 << 8).
        copyOnWrite();
        ((AppSettings) instance).timelapse_ = value.getNumber();
        ((AppSettings) instance).bitField0_ |= 0x100;
        return this;
    }

    // NetworkInfo2 (analytics): the class name of a failure.
    public final ProtoBuilder setErrorClassName(String value) {
        // Writes the same field and has-bit that setCacheStatus and G write; of these calls, the
        // last one made wins.
        copyOnWrite();
        ((NetworkInfo2) instance).text = value;
        ((NetworkInfo2) instance).bitField0 |= 0x1;
        return this;
    }

    // SaveSettings (analytics): how a new camera was discovered and after how long.
    public final ProtoBuilder setSource(ConnectionType2 value) {
        // The connection type's wire number goes into SaveSettings.connectionType with has-bit
        // 0x1.
        copyOnWrite();
        ((SaveSettings) instance).connectionType = value.getNumber();
        ((SaveSettings) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The latency is stored as given in SaveSettings.longValue with has-bit 0x2.
     */
    public final ProtoBuilder setLatencyMs(long value) {
        copyOnWrite();
        ((SaveSettings) instance).longValue = value;
        ((SaveSettings) instance).bitField0 |= 0x2;
        return this;
    }

    // Transfer requests to the camera (TransferServiceClient): the moment reference (Sample: session id, type), the
    // requests that carry it, and the familiar person id (TimingInfo).
    public final ProtoBuilder w(long sessionId) {
        // The session id is stored in Sample.timestampMicros, marked by has-bit 0x1.
        copyOnWrite();
        ((Sample) instance).timestampMicros = sessionId;
        ((Sample) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The type is stored in Sample.sequence with has-bit 0x2.
     */
    public final ProtoBuilder B(int type) {
        copyOnWrite();
        ((Sample) instance).sequence = type;
        ((Sample) instance).bitField0 |= 0x2;
        return this;
    }

    /**
     * The sample builder is built at this call, so a change to it afterwards does not reach
     * DetailWrapper.
     */
    public final ProtoBuilder P(ProtoBuilder sample) {
        copyOnWrite();
        ((DetailWrapper) instance).detail = (Sample) sample.build();
        ((DetailWrapper) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * Same as P(ProtoBuilder), but the built sample goes into DetailEnvelope.
     */
    public final ProtoBuilder Q(ProtoBuilder sample) {
        copyOnWrite();
        ((DetailEnvelope) instance).detail = (Sample) sample.build();
        ((DetailEnvelope) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The built sample goes into MediaMetadata.dimensions; a(Resolution), x and y fill the rest of
     * the same MediaMetadata.
     */
    public final ProtoBuilder R(ProtoBuilder sample) {
        copyOnWrite();
        ((MediaMetadata) instance).dimensions = (Sample) sample.build();
        ((MediaMetadata) instance).bitField |= 0x1;
        return this;
    }

    /**
     * MediaMetadata has-bit 0x2; the four setters set 0x1 to 0x8 in the order sample, resolution,
     * first byte, length.
     */
    public final ProtoBuilder a(Resolution resolution) {
        copyOnWrite();
        ((MediaMetadata) instance).resolution = resolution.getNumber();
        ((MediaMetadata) instance).bitField |= 0x2;
        return this;
    }

    /** MediaMetadata: first byte of the requested range. */
    public final ProtoBuilder x(long first) {
        // Stored in startTimeMicros with has-bit 0x4. Used with y: x(100) and y(50) ask for bytes
        // 100 through 149.
        copyOnWrite();
        ((MediaMetadata) instance).startTimeMicros = first;
        ((MediaMetadata) instance).bitField |= 0x4;
        return this;
    }

    /** MediaMetadata: length of the requested range. */
    public final ProtoBuilder y(long length) {
        // Stored in endTimeMicros with has-bit 0x8; the value is a byte count, not an end offset.
        copyOnWrite();
        ((MediaMetadata) instance).endTimeMicros = length;
        ((MediaMetadata) instance).bitField |= 0x8;
        return this;
    }

    /**
     * The person id is stored in TimingInfo.timestampNanos with has-bit 0x1.
     */
    public final ProtoBuilder v(long personId) {
        copyOnWrite();
        ((TimingInfo) instance).timestampNanos = personId;
        ((TimingInfo) instance).bitField0 |= 0x1;
        return this;
    }

    // Primes metric messages (NameProto, TimerProto, CounterProto, CountsProto, SummaryProto, MapProto, InitTimers,
    // HealthStatsProto): one setter per field, as PrimesUtil calls them.

    // setName is shared by every message with a name: NameProto (Primes), Label (Phenotype registration) and
    // NetworkInfo2 (its error class name); other messages are to be added here.
    public final ProtoBuilder setName(String value) {
        // NetworkInfo2 is tested before copyOnWrite because setErrorClassName makes its own copy.
        if (instance instanceof NetworkInfo2) {
            return setErrorClassName(value);
        }
        copyOnWrite();
        // A Label takes the name with no has-bit.
        if (instance instanceof Label) {
            ((Label) instance).name = value;
            return this;
        }
        // Any class other than NetworkInfo2, Label or NameProto is refused here with an explicit
        // message instead of a ClassCastException.
        if (!(instance instanceof NameProto)) {
            throw new UnsupportedOperationException("setName on " + instance.getClass().getName());
        }
        ((NameProto) instance).name = value;
        ((NameProto) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * TimerProto takes its name as a built NameProto (has-bit 0x1); build one with setName first.
     */
    public final ProtoBuilder setTimerName(NameProto value) {
        copyOnWrite();
        ((TimerProto) instance).name = value;
        ((TimerProto) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The count takes has-bit 0x2; getCount below reads it back.
     */
    public final ProtoBuilder setCount(int value) {
        copyOnWrite();
        ((TimerProto) instance).count = value;
        ((TimerProto) instance).bitField0 |= 0x2;
        return this;
    }

    /**
     * Reads the current instance directly; reads never copy.
     */
    public final int getCount() {
        return ((TimerProto) instance).count;
    }

    /**
     * Third TimerProto field, has-bit 0x4.
     */
    public final ProtoBuilder setTimeMs(long value) {
        copyOnWrite();
        ((TimerProto) instance).timeMs = value;
        ((TimerProto) instance).bitField0 |= 0x4;
        return this;
    }

    /**
     * CounterProto: the name sets has-bit 0x1 and setCounterValue sets 0x2.
     */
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

    /**
     * CountsProto keeps the name's has-bit at 0x4, after the two counts at 0x1 and 0x2.
     */
    public final ProtoBuilder setServiceName(NameProto value) {
        copyOnWrite();
        ((CountsProto) instance).name = value;
        ((CountsProto) instance).bitField0 |= 0x4;
        return this;
    }

    /**
     * Launch count, has-bit 0x1; setServiceStartsCount takes 0x2.
     */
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

    /**
     * SummaryProto's name takes has-bit 0x40, above the six counters at 0x1 to 0x20.
     */
    public final ProtoBuilder setProcessName(NameProto value) {
        copyOnWrite();
        ((SummaryProto) instance).name = value;
        ((SummaryProto) instance).bitField0 |= 0x40;
        return this;
    }

    /**
     * The six SummaryProto counters below set has-bits 0x1 through 0x20 in this order: user time,
     * system time, starts, crashes, ANRs, foreground time.
     */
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

    /**
     * Sixth counter, has-bit 0x20 (1 << 5).
     */
    public final ProtoBuilder setForegroundMs(long value) {
        copyOnWrite();
        ((SummaryProto) instance).foregroundMs = value;
        ((SummaryProto) instance).bitField0 |= 0x20;
        return this;
    }

    /**
     * MapProto: the package name with has-bit 0x1, then the two repeated lists below.
     */
    public final ProtoBuilder setPackageName(NameProto value) {
        copyOnWrite();
        ((MapProto) instance).name = value;
        ((MapProto) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder addAllServices(java.util.List<? extends CountsProto> values) {
        copyOnWrite();
        MapProto message = (MapProto) instance;
        // The copy is made only while the list is immutable, so a run of calls keeps adding to one
        // modifiable list.
        if (!message.services.isModifiable()) {
            message.services = mutableCopy(message.services);
        }
        // Entries are appended in iteration order after any already there; an empty argument adds
        // nothing, though the copy above may still happen.
        for (CountsProto value : values) {
            message.services.add(value);
        }
        return this;
    }

    public final ProtoBuilder addAllWakeupAlarms(java.util.List<? extends CounterProto> values) {
        copyOnWrite();
        MapProto message = (MapProto) instance;
        // Same copy-then-append pattern as addAllServices.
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
        // Same copy-then-append pattern, for InitTimers.initTimers.
        if (!message.initTimers.isModifiable()) {
            message.initTimers = mutableCopy(message.initTimers);
        }
        for (InitTimer value : values) {
            message.initTimers.add(value);
        }
        return this;
    }

    /**
     * Each HealthStatsProto singular setter sets one has-bit. bitField0 is used up at 0x80000000
     * (setProcessStateBackground), and later fields set bits in bitField1, starting again at 0x1.
     */
    public final ProtoBuilder setRealtimeBatteryMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).realtimeBatteryMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * Has-bit 0x4 of bitField0.
     */
    public final ProtoBuilder setRealtimeScreenOffBatteryMs(long value) {
        copyOnWrite();
        ((HealthStatsProto) instance).realtimeScreenOffBatteryMs = value;
        ((HealthStatsProto) instance).bitField0 |= 0x4;
        return this;
    }

    /**
     * Takes a built TimerProto, as do the other timer setters of this message, unlike setters
     * elsewhere that take a ProtoBuilder and build it.
     */
    public final ProtoBuilder setGpsSensor(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).gpsSensor = value;
        ((HealthStatsProto) instance).bitField0 |= 0x10;
        return this;
    }

    /**
     * Has-bit 0x20; the Wi-Fi, Bluetooth and mobile groups each set idle, receive, transmit and
     * power in that order.
     */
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

    /**
     * Bluetooth group: has-bits 0x200 to 0x1000.
     */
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

    /**
     * Mobile group: has-bits 0x2000 to 0x10000.
     */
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

    /**
     * Has-bit 0x20000 (1 << 17).
     */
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

    /**
     * The process-state timers take has-bits 0x8000000 to 0x80000000 of bitField0.
     */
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

    /**
     * 0x80000000 is the int's sign bit; OR-ing it sets only that bit, though bitField0 then reads
     * as a negative number.
     */
    public final ProtoBuilder setProcessStateBackground(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).processStateBackground = value;
        ((HealthStatsProto) instance).bitField0 |= 0x80000000;
        return this;
    }

    /**
     * First field of bitField1; has-bits restart at 0x1 in this second word.
     */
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

    /**
     * User activity counts: other 0x4, button 0x8, touch 0x10 in bitField1.
     */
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

    /**
     * Byte counts take bitField1 bits 0x20 to 0x400; packet counts follow from 0x800.
     */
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

    /**
     * First packet count, bitField1 has-bit 0x800.
     */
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

    /**
     * bitField1 has-bit 0x20000.
     */
    public final ProtoBuilder setMobileRadioActive(TimerProto value) {
        copyOnWrite();
        ((HealthStatsProto) instance).mobileRadioActive = value;
        ((HealthStatsProto) instance).bitField1 |= 0x20000;
        return this;
    }

    /**
     * CPU times and CPU power close the singular fields at bitField1 bits 0x40000 to 0x100000.
     */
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
        // The list is copied only while immutable; copying an empty one reserves room for 10
        // entries.
        if (!message.wakelocksFull.isModifiable()) {
            message.wakelocksFull = mutableCopy(message.wakelocksFull);
        }
        // Appended after existing entries, in iteration order.
        for (TimerProto value : values) {
            message.wakelocksFull.add(value);
        }
        return this;
    }

    /**
     * A read-only view; changes go through addAllWakelocksFull or clearWakelocksFull.
     */
    public final java.util.List<TimerProto> getWakelocksFullList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).wakelocksFull);
    }

    public final ProtoBuilder clearWakelocksFull() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        // An immutable list cannot be cleared, so it is made modifiable first; calling clear then
        // addAll replaces the list's contents.
        if (!message.wakelocksFull.isModifiable()) {
            message.wakelocksFull = mutableCopy(message.wakelocksFull);
        }
        message.wakelocksFull.clear();
        return this;
    }

    public final ProtoBuilder addAllWakelocksPartial(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        // Same copy-then-append pattern for the partial wakelocks.
        if (!message.wakelocksPartial.isModifiable()) {
            message.wakelocksPartial = mutableCopy(message.wakelocksPartial);
        }
        for (TimerProto value : values) {
            message.wakelocksPartial.add(value);
        }
        return this;
    }

    /**
     * Read-only view of the partial wakelocks.
     */
    public final java.util.List<TimerProto> getWakelocksPartialList() {
        return java.util.Collections.unmodifiableList(((HealthStatsProto) instance).wakelocksPartial);
    }

    public final ProtoBuilder clearWakelocksPartial() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        // Made modifiable before clearing, as for the full wakelocks.
        if (!message.wakelocksPartial.isModifiable()) {
            message.wakelocksPartial = mutableCopy(message.wakelocksPartial);
        }
        message.wakelocksPartial.clear();
        return this;
    }

    public final ProtoBuilder addAllWakelocksWindow(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        // Same pattern for the window wakelocks.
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
        // Same pattern for the draw wakelocks.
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
        // Same pattern for syncs.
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

    /**
     * Reads a TrackingStatsBatch, not a HealthStatsProto, so the builder must hold a
     * TrackingStatsBatch.
     */
    public final java.util.List<TrackingStats> getEntriesList() {
        return java.util.Collections.unmodifiableList(((TrackingStatsBatch) instance).entries);
    }

    /**
     * Counts the batch's entries without building.
     */
    public final int getEntriesCount() {
        return ((TrackingStatsBatch) instance).entries.size();
    }

    public final ProtoBuilder clearSyncs() {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        // Clears syncs after making the list modifiable.
        if (!message.syncs.isModifiable()) {
            message.syncs = mutableCopy(message.syncs);
        }
        message.syncs.clear();
        return this;
    }

    public final ProtoBuilder addAllJobs(java.util.List<? extends TimerProto> values) {
        copyOnWrite();
        HealthStatsProto message = (HealthStatsProto) instance;
        // Jobs: copied if immutable, then appended.
        if (!message.jobs.isModifiable()) {
            message.jobs = mutableCopy(message.jobs);
        }
        for (TimerProto value : values) {
            message.jobs.add(value);
        }
        return this;
    }

    /**
     * Read-only view of jobs.
     */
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
        // Sensors: copied if immutable, then appended.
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
        // Per-process summaries appended after any existing ones.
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
        // Per-package maps appended after any existing ones.
        if (!message.packages.isModifiable()) {
            message.packages = mutableCopy(message.packages);
        }
        for (MapProto value : values) {
            message.packages.add(value);
        }
        return this;
    }

    // InitTimer (Primes initialization phases).
    public final ProtoBuilder setInitType(int value) {
        // InitTimer: the type sets has-bit 0x1 and the duration 0x2.
        copyOnWrite();
        ((InitTimer) instance).initType = value;
        ((InitTimer) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setInitDurationMs(long value) {
        copyOnWrite();
        ((InitTimer) instance).durationMs = value;
        ((InitTimer) instance).bitField0 |= 0x2;
        return this;
    }

    // MomentConfig (Moment.create): the moment rate.
    public final ProtoBuilder setMomentRate(MomentRate2 rate) {
        // No has-bit is set here; the rate is kept only as its wire number.
        copyOnWrite();
        ((MomentConfig) instance).rate_ = rate.getNumber();
        return this;
    }

    // RuntimeStats as a moment's metadata (Moment.create): its one text field holds the metadata id.
    public final ProtoBuilder setMetadataId(String metadataId) {
        // Writes buildId_ without a has-bit, while setSessionId(String) writes the same field and
        // also sets 0x1000.
        copyOnWrite();
        ((RuntimeStats) instance).buildId_ = metadataId;
        return this;
    }

    // MomentInfo (MomentsHomeListener): a moment's id parts, tier, score, start, width, metadata and signals.
    public final ProtoBuilder setHash(long hash) {
        // The hash goes into MomentInfo.startMillis_ with presence bit 0x1; the seven setters
        // after it take bits 0x2 to 0x80 in order.
        copyOnWrite();
        ((MomentInfo) instance).startMillis_ = hash;
        ((MomentInfo) instance).presenceBits |= 0x1;
        return this;
    }

    /**
     * The type number is stored in endMillis_ with bit 0x2.
     */
    public final ProtoBuilder setTypeNumber(long type) {
        copyOnWrite();
        ((MomentInfo) instance).endMillis_ = type;
        ((MomentInfo) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * The tier's wire number goes into tier_ with bit 0x4.
     */
    public final ProtoBuilder setTier(MomentTier tier) {
        copyOnWrite();
        ((MomentInfo) instance).tier_ = tier.getNumber();
        ((MomentInfo) instance).presenceBits |= 0x4;
        return this;
    }

    /**
     * The score is stored in confidence_ with bit 0x8.
     */
    public final ProtoBuilder setScore(float score) {
        copyOnWrite();
        ((MomentInfo) instance).confidence_ = score;
        ((MomentInfo) instance).presenceBits |= 0x8;
        return this;
    }

    /**
     * The start time is stored in durationMillis_ with bit 0x10.
     */
    public final ProtoBuilder setStartTimeMs(long startTimeMs) {
        copyOnWrite();
        ((MomentInfo) instance).durationMillis_ = startTimeMs;
        ((MomentInfo) instance).presenceBits |= 0x10;
        return this;
    }

    /**
     * The width is stored in scale_ with bit 0x20.
     */
    public final ProtoBuilder setRenderWidth(float width) {
        copyOnWrite();
        ((MomentInfo) instance).scale_ = width;
        ((MomentInfo) instance).presenceBits |= 0x20;
        return this;
    }

    /**
     * The RuntimeStats is stored in stats_ with bit 0x40.
     */
    public final ProtoBuilder setMetadata(RuntimeStats metadata) {
        copyOnWrite();
        ((MomentInfo) instance).stats_ = metadata;
        ((MomentInfo) instance).presenceBits |= 0x40;
        return this;
    }

    /**
     * The MomentConfig is stored in extra_ with bit 0x80.
     */
    public final ProtoBuilder setFrameSignals(MomentConfig frameSignals) {
        copyOnWrite();
        ((MomentInfo) instance).extra_ = frameSignals;
        ((MomentInfo) instance).presenceBits |= 0x80;
        return this;
    }

    // Moment requests (MomentRequests): Frame, its Sequence tracks and their Steps, and the envelopes that carry them.
    public final ProtoBuilder a(Frame frame) {
        // Merges rather than replaces: fields set in frame overwrite, and its repeated fields are
        // appended.
        return mergeFrom(frame);
    }

    public final ProtoBuilder a(Sequence track) {
        copyOnWrite();
        // extras is immutable after a build or parse, so it is copied before the add.
        if (!((Frame) instance).extras.isModifiable()) {
            ((Frame) instance).extras = mutableCopy(((Frame) instance).extras);
        }
        ((Frame) instance).extras.add(track);
        return this;
    }

    /**
     * Takes the track as a builder and leaves the list handling to Frame.addExtra.
     */
    public final ProtoBuilder ac(ProtoBuilder track) {
        copyOnWrite();
        Frame.addExtra((Frame) instance, track);
        return this;
    }

    public final Timing2 D() {
        // An unset header reads as the default Timing2, so callers never get null.
        Timing2 header = ((Frame) instance).header;
        return header == null ? Timing2.DEFAULT_INSTANCE : header;
    }

    /**
     * Stores the built header in Envelope2 with has-bit 0x1.
     */
    public final ProtoBuilder a(Timing2 header) {
        copyOnWrite();
        ((Envelope2) instance).header = header;
        ((Envelope2) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The frame builder goes into Envelope2 through setVariantEleven.
     */
    public final ProtoBuilder aa(ProtoBuilder frame) {
        copyOnWrite();
        Envelope2.setVariantEleven((Envelope2) instance, frame);
        return this;
    }

    /**
     * The envelope builder is added to ItemList5 through addItem.
     */
    public final ProtoBuilder ae(ProtoBuilder envelope) {
        copyOnWrite();
        ItemList5.addItem((ItemList5) instance, envelope);
        return this;
    }

    /**
     * The item list builder is added to ItemList4 through addItems.
     */
    public final ProtoBuilder T(ProtoBuilder itemList) {
        copyOnWrite();
        ItemList4.addItems((ItemList4) instance, itemList);
        return this;
    }

    /**
     * Sequence id with bit 0x1 of Sequence.bitField; L(int) takes 0x2 and a(CodecType) 0x4.
     */
    public final ProtoBuilder K(int value) {
        copyOnWrite();
        ((Sequence) instance).sequenceId = value;
        ((Sequence) instance).bitField |= 0x1;
        return this;
    }

    /**
     * Stores the width in Sequence.width; the L(long) overload writes FrameInfo instead, chosen by
     * the argument's type.
     */
    public final ProtoBuilder L(int value) {
        copyOnWrite();
        ((Sequence) instance).width = value;
        ((Sequence) instance).bitField |= 0x2;
        return this;
    }

    // FrameInfo (analytics): how many faces a face-management merge or forget took.
    public final ProtoBuilder L(long value) {
        // Stored in FrameInfo.longValue with has-bit 0x1; a long argument selects this overload
        // over L(int).
        copyOnWrite();
        ((FrameInfo) instance).longValue = value;
        ((FrameInfo) instance).bitField0 |= 0x1;
        return this;
    }

    // DeviceState (analytics): the face-management merge (ak) and forget (al) counts, each a FrameInfo.
    public final ProtoBuilder ak(ProtoBuilder frameInfo) {
        copyOnWrite();
        // The merge count's FrameInfo builder reaches DeviceState through setPitchMotor.
        DeviceState.setPitchMotor((DeviceState) instance, frameInfo);
        return this;
    }

    public final ProtoBuilder al(ProtoBuilder frameInfo) {
        copyOnWrite();
        // The forget count's FrameInfo builder reaches DeviceState through setRollMotor.
        DeviceState.setRollMotor((DeviceState) instance, frameInfo);
        return this;
    }

    // DeviceState (analytics): the brella example store queried (DeviceInfo2) and why its criteria failed (NetworkInfo2).
    public final ProtoBuilder setDeviceInfo(ProtoBuilder deviceInfo) {
        copyOnWrite();
        // The DeviceInfo2 builder reaches DeviceState through setStabilizerState.
        DeviceState.setStabilizerState((DeviceState) instance, deviceInfo);
        return this;
    }

    /**
     * Builds the NetworkInfo2, then the NetworkInfo2 overload stores it through DeviceStateFields.
     */
    public final ProtoBuilder setNetworkInfo(ProtoBuilder networkInfo) {
        return setNetworkInfo((NetworkInfo2) networkInfo.build());
    }

    /**
     * The collection name goes into DeviceInfo2.text with has-bit 0x8, after the three ints at 0x1
     * to 0x4.
     */
    public final ProtoBuilder setExampleStoreKey(String collectionName) {
        copyOnWrite();
        ((DeviceInfo2) instance).text = collectionName;
        ((DeviceInfo2) instance).bitField0 |= 0x8;
        return this;
    }

    // LabelInfo (analytics): the label's text (a HATS survey's id), and DeviceState's label.
    public final ProtoBuilder setLabelText(String text) {
        // LabelInfo.text with has-bit 0x1.
        copyOnWrite();
        ((LabelInfo) instance).text = text;
        ((LabelInfo) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The LabelInfo goes into DeviceState.logConfig; no has-bit is set.
     */
    public final ProtoBuilder setLabelInfo(LabelInfo labelInfo) {
        copyOnWrite();
        ((DeviceState) instance).logConfig = labelInfo;
        return this;
    }

    // ExposureInfo (analytics): how long an operation took (a familiar-faces reset), and DeviceState's ExposureInfo.
    public final ProtoBuilder setElapsedMillis(long durationMillis) {
        copyOnWrite();
        // A StorageStats takes the value as sixthLong with has-bit 0x20, after its five stage
        // timings; any other instance must be an ExposureInfo.
        if (instance instanceof StorageStats) {
            // StorageStats (FirmwareUpdateHandler): time from the update's start to its end.
            ((StorageStats) instance).sixthLong = durationMillis;
            ((StorageStats) instance).bitField0 |= 0x20;
            return this;
        }
        ((ExposureInfo) instance).firstLong = durationMillis;
        ((ExposureInfo) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The ExposureInfo goes into DeviceState.lensState, with no has-bit.
     */
    public final ProtoBuilder setExposureInfo(ExposureInfo exposureInfo) {
        copyOnWrite();
        ((DeviceState) instance).lensState = exposureInfo;
        return this;
    }

    // IndexedTimestamp (brella resumption token): the moment id and its session id.
    public final ProtoBuilder setIndex(int index) {
        // IndexedTimestamp.index, no has-bit.
        copyOnWrite();
        ((IndexedTimestamp) instance).index = index;
        return this;
    }

    /**
     * IndexedTimestamp.timestamp, no has-bit.
     */
    public final ProtoBuilder setIndexTimestamp(long timestamp) {
        copyOnWrite();
        ((IndexedTimestamp) instance).timestamp = timestamp;
        return this;
    }

    // DeviceState (analytics): a brella example iterator's statistics (DeviceInfo2: count, average and largest size).
    public final ProtoBuilder setIteratorStats(ProtoBuilder deviceInfo) {
        // Writes the same DeviceState field as setDeviceInfo, so one call replaces the other.
        return setDeviceInfo(deviceInfo);
    }

    /**
     * DeviceInfo2 has-bits: count 0x1, average size 0x2, largest size 0x4.
     */
    public final ProtoBuilder setExampleCount(int count) {
        copyOnWrite();
        ((DeviceInfo2) instance).firstInt = count;
        ((DeviceInfo2) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setAverageExampleBytes(int bytes) {
        copyOnWrite();
        ((DeviceInfo2) instance).secondInt = bytes;
        ((DeviceInfo2) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setMaxExampleBytes(int bytes) {
        copyOnWrite();
        ((DeviceInfo2) instance).thirdInt = bytes;
        ((DeviceInfo2) instance).bitField0 |= 0x4;
        return this;
    }

    /**
     * Same field and bit as setErrorClassName and G; the last call made wins.
     */
    public final ProtoBuilder setCacheStatus(String status) {
        copyOnWrite();
        ((NetworkInfo2) instance).text = status;
        ((NetworkInfo2) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * The codec's wire number is stored in Sequence.height with bit 0x4.
     */
    public final ProtoBuilder a(CodecType codec) {
        copyOnWrite();
        ((Sequence) instance).height = codec.getNumber();
        ((Sequence) instance).bitField |= 0x4;
        return this;
    }

    /**
     * The header builder goes into Sequence through setHeader.
     */
    public final ProtoBuilder V(ProtoBuilder header) {
        copyOnWrite();
        Sequence.setHeader((Sequence) instance, header);
        return this;
    }

    /**
     * Each call adds one step through Sequence.addSteps, so steps keep call order.
     */
    public final ProtoBuilder U(ProtoBuilder step) {
        copyOnWrite();
        Sequence.addSteps((Sequence) instance, step);
        return this;
    }

    /**
     * The dimensions builder goes into Envelope3 through setPayload.
     */
    public final ProtoBuilder ad(ProtoBuilder dimensions) {
        copyOnWrite();
        Envelope3.setPayload((Envelope3) instance, dimensions);
        return this;
    }

    /**
     * Dimensions3.width with no has-bit; Y sets the height.
     */
    public final ProtoBuilder X(int width) {
        copyOnWrite();
        ((Dimensions3) instance).width = width;
        return this;
    }

    public final ProtoBuilder Y(int height) {
        copyOnWrite();
        ((Dimensions3) instance).height = height;
        return this;
    }

    // Step: the cell suffix (the payload oneof), byte range (inclusive), start frame (flags) and frame count
    // (priority), as MomentRangeFetcher reads them.
    public final ProtoBuilder A(String cellSuffix) {
        // kind = 1 marks which member of the payload oneof holds the cell suffix.
        copyOnWrite();
        ((Step) instance).payload = cellSuffix;
        ((Step) instance).kind = 1;
        return this;
    }

    /**
     * Byte range start, Step bit 0x1.
     */
    public final ProtoBuilder M(int startOffset) {
        copyOnWrite();
        ((Step) instance).startOffset = startOffset;
        ((Step) instance).bitField |= 0x1;
        return this;
    }

    /**
     * Inclusive end, bit 0x2: M(0) with N(99) covers 100 bytes.
     */
    public final ProtoBuilder N(int endOffset) {
        copyOnWrite();
        ((Step) instance).endOffset = endOffset;
        ((Step) instance).bitField |= 0x2;
        return this;
    }

    /**
     * The start frame is stored in flags with bit 0x4.
     */
    public final ProtoBuilder O(int startFrame) {
        copyOnWrite();
        ((Step) instance).flags = startFrame;
        ((Step) instance).bitField |= 0x4;
        return this;
    }

    /**
     * The frame count is stored in priority with bit 0x8.
     */
    public final ProtoBuilder P(int frameCount) {
        copyOnWrite();
        ((Step) instance).priority = frameCount;
        ((Step) instance).bitField |= 0x8;
        return this;
    }

    /**
     * The details builder goes into Step through setDetails.
     */
    public final ProtoBuilder W(ProtoBuilder details) {
        copyOnWrite();
        Step.setDetails((Step) instance, details);
        return this;
    }

    /**
     * Reads startOffset from the current instance without copying; u and v read endOffset and
     * flags the same way.
     */
    public final int t() {
        return ((Step) instance).startOffset;
    }

    public final int u() {
        return ((Step) instance).endOffset;
    }

    public final int v() {
        return ((Step) instance).flags;
    }

    // Details: the delta-coded sample table (extras).
    public final ProtoBuilder w() {
        // Resets extras to the default instance's list; that list is not modifiable, so E copies
        // it before adding.
        copyOnWrite();
        ((Details) instance).extras = Details.DEFAULT_INSTANCE.extras;
        return this;
    }

    public final ProtoBuilder E(long value) {
        copyOnWrite();
        // Growth rule: an empty list gets room for 10, otherwise capacity doubles, e.g. 12 values
        // give room for 24.
        if (!((Details) instance).extras.isModifiable()) {
            ((Details) instance).extras = ((Details) instance).extras.mutableCopyWithCapacity(
                    ((Details) instance).extras.isEmpty() ? 10 : ((Details) instance).extras.size() * 2);
        }
        ((Details) instance).extras.addLong(value);
        return this;
    }

    // Cache index (CacheStore writes it, CacheStoreInitializer reads it): MomentIdProto's parts.
    public final ProtoBuilder g(long timestampMs) {
        // MomentIdProto's three parts (timestamp, session id, type) keep no has-bits.
        copyOnWrite();
        ((MomentIdProto) instance).timestampMs = timestampMs;
        return this;
    }

    public final ProtoBuilder h(long sessionId) {
        copyOnWrite();
        ((MomentIdProto) instance).sessionId = sessionId;
        return this;
    }

    public final ProtoBuilder d(int type) {
        copyOnWrite();
        ((MomentIdProto) instance).type = type;
        return this;
    }

    // ContentFrame: a cached moment's id and last access time.
    public final ProtoBuilder b(ProtoBuilder momentId) {
        copyOnWrite();
        // The moment id builder goes into ContentFrame through setMetadata.
        ContentFrame.setMetadata((ContentFrame) instance, momentId);
        return this;
    }

    /**
     * Last access time with bit 0x2.
     */
    public final ProtoBuilder f(long lastAccessMs) {
        copyOnWrite();
        ((ContentFrame) instance).lastAccessMs = lastAccessMs;
        ((ContentFrame) instance).bitField |= 0x2;
        return this;
    }

    // ContentItem: one cached file of a moment.
    public final ProtoBuilder a(ProtoBuilder momentId) {
        copyOnWrite();
        // The moment id builder goes into ContentItem through setMetadata; the setters below use
        // bits 0x2 to 0x80.
        ContentItem.setMetadata((ContentItem) instance, momentId);
        return this;
    }

    /**
     * The content kind's wire number with bit 0x2.
     */
    public final ProtoBuilder a(ContentKind contentKind) {
        copyOnWrite();
        ((ContentItem) instance).contentKind = contentKind.getNumber();
        ((ContentItem) instance).bitField |= 0x2;
        return this;
    }

    /**
     * Variant with bit 0x4.
     */
    public final ProtoBuilder e(String variant) {
        copyOnWrite();
        ((ContentItem) instance).variant = variant;
        ((ContentItem) instance).bitField |= 0x4;
        return this;
    }

    /**
     * Range start with bit 0x8; d(long) sets the end at 0x10.
     */
    public final ProtoBuilder c(long byteRangeStart) {
        copyOnWrite();
        ((ContentItem) instance).byteRangeStart = byteRangeStart;
        ((ContentItem) instance).bitField |= 0x8;
        return this;
    }

    /**
     * d(long) and d(int) differ: the long overload writes the ContentItem's range end, the int one
     * the MomentIdProto's type.
     */
    public final ProtoBuilder d(long byteRangeEnd) {
        copyOnWrite();
        ((ContentItem) instance).byteRangeEnd = byteRangeEnd;
        ((ContentItem) instance).bitField |= 0x10;
        return this;
    }

    /**
     * c(int) writes the version, while c(long) writes the range start and c(ProtoBuilder) adds a
     * moment.
     */
    public final ProtoBuilder c(int version) {
        copyOnWrite();
        ((ContentItem) instance).version = version;
        ((ContentItem) instance).bitField |= 0x20;
        return this;
    }

    /**
     * File size with bit 0x40.
     */
    public final ProtoBuilder e(long fileSize) {
        copyOnWrite();
        ((ContentItem) instance).fileSize = fileSize;
        ((ContentItem) instance).bitField |= 0x40;
        return this;
    }

    /**
     * Storage id with bit 0x80.
     */
    public final ProtoBuilder f(String storageId) {
        copyOnWrite();
        ((ContentItem) instance).storageId = storageId;
        ((ContentItem) instance).bitField |= 0x80;
        return this;
    }

    // ContentCollection: the index's moments and files.
    public final ProtoBuilder c(ProtoBuilder moment) {
        copyOnWrite();
        // Adds one moment to ContentCollection through addSegments.
        ContentCollection.addSegments((ContentCollection) instance, moment);
        return this;
    }

    public final ProtoBuilder d(ProtoBuilder item) {
        // Adds one file to ContentCollection through addItems.
        copyOnWrite();
        ContentCollection.addItems((ContentCollection) instance, item);
        return this;
    }

    // ReportEnvelope (analytics): the session report, the event and the device model.
    public final ProtoBuilder setSessionReport(SessionReport value) {
        // ReportEnvelope presence bits: report 0x1, event 0x2, model 0x4.
        copyOnWrite();
        ((ReportEnvelope) instance).report = value;
        ((ReportEnvelope) instance).presenceBits |= 0x1;
        return this;
    }

    /**
     * The event's wire number is stored in channelCode.
     */
    public final ProtoBuilder setEvent(AnalyticsEvent value) {
        copyOnWrite();
        ((ReportEnvelope) instance).channelCode = value.getNumber();
        ((ReportEnvelope) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * The model is stored in label.
     */
    public final ProtoBuilder setDeviceModel(String value) {
        copyOnWrite();
        ((ReportEnvelope) instance).label = value;
        ((ReportEnvelope) instance).presenceBits |= 0x4;
        return this;
    }

    // SessionReport: runtime stats, start and end, frame stats, moment info and the session summary.
    public final ProtoBuilder setRuntimeStats(RuntimeStats value) {
        copyOnWrite();
        // A DeviceState takes the stats in sessionConfig with has-bit 0x200; any other instance
        // must be a SessionReport.
        if (instance instanceof DeviceState) {
            // DeviceState (FirmwareUpdateHandler) holds its one RuntimeStats in sessionConfig.
            ((DeviceState) instance).sessionConfig = value;
            ((DeviceState) instance).bitField0 |= 0x200;
            return this;
        }
        ((SessionReport) instance).runtimeStats_ = value;
        ((SessionReport) instance).presenceBits |= 0x1;
        return this;
    }

    /**
     * The value goes unchanged into startTimeMillis_ with bit 0x2.
     */
    public final ProtoBuilder setStartMicros(long value) {
        copyOnWrite();
        ((SessionReport) instance).startTimeMillis_ = value;
        ((SessionReport) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * Into endTimeMillis_ with bit 0x4.
     */
    public final ProtoBuilder setEndMicros(long value) {
        copyOnWrite();
        ((SessionReport) instance).endTimeMillis_ = value;
        ((SessionReport) instance).presenceBits |= 0x4;
        return this;
    }

    public final ProtoBuilder setFrameStats(FrameStats2 value) {
        copyOnWrite();
        ((SessionReport) instance).frameStats_ = value;
        ((SessionReport) instance).presenceBits |= 0x8;
        return this;
    }

    /**
     * Built at this call, so later edits to the builder do not reach the report.
     */
    public final ProtoBuilder setMomentInfo(ProtoBuilder value) {
        copyOnWrite();
        ((SessionReport) instance).momentInfo_ = (MomentInfo) value.build();
        ((SessionReport) instance).presenceBits |= 0x10;
        return this;
    }

    /**
     * Built at this call and stored in deviceInfo_ with bit 0x20.
     */
    public final ProtoBuilder setSessionSummary(ProtoBuilder value) {
        copyOnWrite();
        ((SessionReport) instance).deviceInfo_ = (SessionSummary) value.build();
        ((SessionReport) instance).presenceBits |= 0x20;
        return this;
    }

    // RuntimeStats from a capture's BurstStats (fields in order).
    public final ProtoBuilder setHardwareType(HardwareType value) {
        // RuntimeStats presence bits run from 0x1 here to 0x1000 at setSessionId(String), one per
        // setter in order.
        copyOnWrite();
        ((RuntimeStats) instance).sampleCount_ = value.getNumber();
        ((RuntimeStats) instance).presenceBits |= 0x1;
        return this;
    }

    /**
     * Stored in cpuTimeMillis_ with bit 0x2; setFirmwareMajor writes the same field and bit, so
     * whichever runs later wins.
     */
    public final ProtoBuilder setStartTimeMillis(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).cpuTimeMillis_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * Into heapBytes_ with bit 0x4, the slot setFirmwareMinor also writes.
     */
    public final ProtoBuilder setEndTimeMillis(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).heapBytes_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x4;
        return this;
    }

    /**
     * Into nativeBytes_ with bit 0x8, the slot setFirmwarePatch also writes.
     */
    public final ProtoBuilder setDurationMillis(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).nativeBytes_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x8;
        return this;
    }

    /**
     * Into gcCount_ with bit 0x10.
     */
    public final ProtoBuilder setBurstCount(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).gcCount_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x10;
        return this;
    }

    public final ProtoBuilder setFrameCount(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).threadCount_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x20;
        return this;
    }

    public final ProtoBuilder setLowQualityCount(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).networkBytes_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x40;
        return this;
    }

    public final ProtoBuilder setDropoutCount(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).diskReadBytes_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x80;
        return this;
    }

    public final ProtoBuilder setCaptureCount(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).diskWriteBytes_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x100;
        return this;
    }

    public final ProtoBuilder setHighQualityCount(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).idleMillis_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x200;
        return this;
    }

    public final ProtoBuilder setRetryCount(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).busyMillis_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x400;
        return this;
    }

    public final ProtoBuilder setTotalBytes(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).uptimeMillis_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x800;
        return this;
    }

    /**
     * Thirteenth RuntimeStats field: bit 0x1000 is 1 << 12. setMetadataId writes the same field
     * but sets no bit.
     */
    public final ProtoBuilder setSessionId(String value) {
        copyOnWrite();
        ((RuntimeStats) instance).buildId_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x1000;
        return this;
    }

    // MemoryStats from a capture's TimingStats (fields in order), and the SessionInfo that holds it.
    public final ProtoBuilder setStartNanos(long value) {
        // MemoryStats: six fields with presence bits 0x1 to 0x20 in setter order.
        copyOnWrite();
        ((MemoryStats) instance).timestampMillis_ = value;
        ((MemoryStats) instance).presenceBits |= 0x1;
        return this;
    }

    public final ProtoBuilder setEndNanos(long value) {
        copyOnWrite();
        ((MemoryStats) instance).minMillis_ = value;
        ((MemoryStats) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * Float ratio with bit 0x4.
     */
    public final ProtoBuilder setRatio(float value) {
        copyOnWrite();
        ((MemoryStats) instance).ratio_ = value;
        ((MemoryStats) instance).presenceBits |= 0x4;
        return this;
    }

    public final ProtoBuilder setMinNanos(long value) {
        copyOnWrite();
        ((MemoryStats) instance).maxMillis_ = value;
        ((MemoryStats) instance).presenceBits |= 0x8;
        return this;
    }

    public final ProtoBuilder setMaxNanos(long value) {
        copyOnWrite();
        ((MemoryStats) instance).sumMillis_ = value;
        ((MemoryStats) instance).presenceBits |= 0x10;
        return this;
    }

    public final ProtoBuilder setTotalNanos(long value) {
        copyOnWrite();
        ((MemoryStats) instance).sizeBytes_ = value;
        ((MemoryStats) instance).presenceBits |= 0x20;
        return this;
    }

    /**
     * SessionInfo holds the built MemoryStats with has-bit 0x1.
     */
    public final ProtoBuilder setMemoryStats(MemoryStats value) {
        copyOnWrite();
        ((SessionInfo) instance).memoryStats = value;
        ((SessionInfo) instance).bitField0 |= 0x1;
        return this;
    }

    // FrameStats2 of a capture (fields in order).
    public final ProtoBuilder setMomentId(long value) {
        // The moment id goes into FrameStats2.startTimeMillis_ with bit 0x1; the next seven
        // setters take 0x2 to 0x80.
        copyOnWrite();
        ((FrameStats2) instance).startTimeMillis_ = value;
        ((FrameStats2) instance).presenceBits |= 0x1;
        return this;
    }

    public final ProtoBuilder setStartDurationMicros(long value) {
        copyOnWrite();
        ((FrameStats2) instance).endTimeMillis_ = value;
        ((FrameStats2) instance).presenceBits |= 0x2;
        return this;
    }

    public final ProtoBuilder setStartGapMicros(long value) {
        copyOnWrite();
        ((FrameStats2) instance).frameCount_ = value;
        ((FrameStats2) instance).presenceBits |= 0x4;
        return this;
    }

    public final ProtoBuilder setEndDurationMicros(long value) {
        copyOnWrite();
        ((FrameStats2) instance).droppedFrames_ = value;
        ((FrameStats2) instance).presenceBits |= 0x8;
        return this;
    }

    public final ProtoBuilder setTotalHeight(long value) {
        copyOnWrite();
        ((FrameStats2) instance).jankCount_ = value;
        ((FrameStats2) instance).presenceBits |= 0x10;
        return this;
    }

    public final ProtoBuilder setMaxHeight(long value) {
        copyOnWrite();
        ((FrameStats2) instance).totalDurationMillis_ = value;
        ((FrameStats2) instance).presenceBits |= 0x20;
        return this;
    }

    /**
     * Float threshold in averageFps_ with bit 0x40.
     */
    public final ProtoBuilder setThreshold(float value) {
        copyOnWrite();
        ((FrameStats2) instance).averageFps_ = value;
        ((FrameStats2) instance).presenceBits |= 0x40;
        return this;
    }

    /**
     * The SessionInfo goes into detail_ with bit 0x80.
     */
    public final ProtoBuilder setSessionInfo(SessionInfo value) {
        copyOnWrite();
        ((FrameStats2) instance).detail_ = value;
        ((FrameStats2) instance).presenceBits |= 0x80;
        return this;
    }

    // MomentInfo of a curated moment (ProtoUtil): the same fields MomentsHomeListener sets.
    public final ProtoBuilder setMomentHash(long hash) {
        // Forwards to setHash; each of these four aliases writes the same MomentInfo field and bit
        // as its target.
        return setHash(hash);
    }

    /**
     * The int widens to long for setTypeNumber.
     */
    public final ProtoBuilder setMomentType(int type) {
        return setTypeNumber(type);
    }

    public final ProtoBuilder setMomentTier(MomentTier tier) {
        return setTier(tier);
    }

    public final ProtoBuilder setMomentRuntimeStats(RuntimeStats stats) {
        return setMetadata(stats);
    }

    // SessionSummary of a curated moment (ProtoUtil): the adjustment set's name and its colour adjustments, in the
    // order ProtoUtil sets them.
    public final ProtoBuilder setAdjustmentSetName(String value) {
        // SessionSummary's adjustment fields keep no has-bits, so only the value is stored.
        copyOnWrite();
        ((SessionSummary) instance).c = value;
        return this;
    }

    public final ProtoBuilder setExposure(float value) {
        copyOnWrite();
        ((SessionSummary) instance).A = value;
        return this;
    }

    public final ProtoBuilder setTint(float value) {
        copyOnWrite();
        ((SessionSummary) instance).B = value;
        return this;
    }

    public final ProtoBuilder setHighlights(float value) {
        copyOnWrite();
        ((SessionSummary) instance).C = value;
        return this;
    }

    public final ProtoBuilder setShadows(float value) {
        copyOnWrite();
        ((SessionSummary) instance).D = value;
        return this;
    }

    public final ProtoBuilder setWhites(float value) {
        copyOnWrite();
        ((SessionSummary) instance).E = value;
        return this;
    }

    public final ProtoBuilder setBlacks(float value) {
        copyOnWrite();
        ((SessionSummary) instance).F = value;
        return this;
    }

    public final ProtoBuilder setSharpness(float value) {
        copyOnWrite();
        ((SessionSummary) instance).G = value;
        return this;
    }

    public final ProtoBuilder setTemperature(float value) {
        copyOnWrite();
        ((SessionSummary) instance).H = value;
        return this;
    }

    public final ProtoBuilder setSaturation(float value) {
        copyOnWrite();
        ((SessionSummary) instance).I = value;
        return this;
    }

    public final ProtoBuilder setContrast(float value) {
        copyOnWrite();
        ((SessionSummary) instance).J = value;
        return this;
    }

    public final ProtoBuilder setHue(float value) {
        copyOnWrite();
        ((SessionSummary) instance).K = value;
        return this;
    }

    public final ProtoBuilder setDehaze(float value) {
        copyOnWrite();
        ((SessionSummary) instance).L = value;
        return this;
    }

    public final ProtoBuilder setBrightness(float value) {
        copyOnWrite();
        ((SessionSummary) instance).M = value;
        return this;
    }

    public final ProtoBuilder setBlueGain(float value) {
        copyOnWrite();
        ((SessionSummary) instance).g = value;
        return this;
    }

    public final ProtoBuilder setRedGain(float value) {
        copyOnWrite();
        ((SessionSummary) instance).h = value;
        return this;
    }

    public final ProtoBuilder setGrain(float value) {
        copyOnWrite();
        ((SessionSummary) instance).j = value;
        return this;
    }

    public final ProtoBuilder setVibrance(float value) {
        copyOnWrite();
        ((SessionSummary) instance).q = value;
        return this;
    }

    public final ProtoBuilder setClarity(float value) {
        copyOnWrite();
        ((SessionSummary) instance).r = value;
        return this;
    }

    public final ProtoBuilder setNoiseReduction(float value) {
        copyOnWrite();
        ((SessionSummary) instance).s = value;
        return this;
    }

    public final ProtoBuilder setVignette(float value) {
        copyOnWrite();
        ((SessionSummary) instance).u = value;
        return this;
    }

    // Render requests (MomentRenderer, the exporters): ClipConfig, its SourceInfo and VideoOptions, and the
    // PlayerSettings written into the output. MomentRenderer calls the short names below.
    public final ProtoBuilder setPriority(Priority value) {
        // The priority's wire number with ClipConfig bit 0x1.
        copyOnWrite();
        ((ClipConfig) instance).priority_ = value.getNumber();
        ((ClipConfig) instance).bitField0_ |= 0x1;
        return this;
    }

    /**
     * The SourceInfo builder goes into ClipConfig through setSource.
     */
    public final ProtoBuilder setSourceInfo(ProtoBuilder value) {
        copyOnWrite();
        ClipConfig.setSource((ClipConfig) instance, value);
        return this;
    }

    /**
     * The VideoOptions builder goes into ClipConfig through setPlayback.
     */
    public final ProtoBuilder setVideoOptions(ProtoBuilder value) {
        copyOnWrite();
        ClipConfig.setPlayback((ClipConfig) instance, value);
        return this;
    }

    /**
     * SourceInfo: path 0x1, start frame 0x2, end frame 0x4.
     */
    public final ProtoBuilder setPath(String value) {
        copyOnWrite();
        ((SourceInfo) instance).path_ = value;
        ((SourceInfo) instance).bitField0_ |= 0x1;
        return this;
    }

    public final ProtoBuilder setStartFrame(int value) {
        copyOnWrite();
        ((SourceInfo) instance).startFrame_ = value;
        ((SourceInfo) instance).bitField0_ |= 0x2;
        return this;
    }

    public final ProtoBuilder setEndFrame(int value) {
        copyOnWrite();
        ((SourceInfo) instance).endFrame_ = value;
        ((SourceInfo) instance).bitField0_ |= 0x4;
        return this;
    }

    /**
     * VideoOptions bits run 0x1 to 0x80 in setter order; setPlayerSettings goes through
     * VideoOptions.setMetadata instead.
     */
    public final ProtoBuilder setContainerFormat(ContainerFormat value) {
        copyOnWrite();
        ((VideoOptions) instance).containerFormat_ = value.getNumber();
        ((VideoOptions) instance).bitField0_ |= 0x1;
        return this;
    }

    public final ProtoBuilder setOutputFormat(MediaFormat2 value) {
        copyOnWrite();
        ((VideoOptions) instance).outputFormat_ = value.getNumber();
        ((VideoOptions) instance).bitField0_ |= 0x2;
        return this;
    }

    /**
     * The int overload writes VideoOptions; setFrameRate(float) writes PlayerSettings.
     */
    public final ProtoBuilder setFrameRate(int value) {
        copyOnWrite();
        ((VideoOptions) instance).frameRate_ = value;
        ((VideoOptions) instance).bitField0_ |= 0x4;
        return this;
    }

    public final ProtoBuilder setFrameStride(int value) {
        copyOnWrite();
        ((VideoOptions) instance).frameStride_ = value;
        ((VideoOptions) instance).bitField0_ |= 0x8;
        return this;
    }

    public final ProtoBuilder setCompressionQuality(int value) {
        copyOnWrite();
        ((VideoOptions) instance).compressionQuality_ = value;
        ((VideoOptions) instance).bitField0_ |= 0x10;
        return this;
    }

    public final ProtoBuilder setHwAccelMode(HwAccelMode value) {
        copyOnWrite();
        ((VideoOptions) instance).hwaccel_ = value.getNumber();
        ((VideoOptions) instance).bitField0_ |= 0x20;
        return this;
    }

    public final ProtoBuilder setMaxDimension(int value) {
        copyOnWrite();
        ((VideoOptions) instance).maxDimension_ = value;
        ((VideoOptions) instance).bitField0_ |= 0x40;
        return this;
    }

    /**
     * The crop region is stored as given with bit 0x80.
     */
    public final ProtoBuilder setCropRegion(CropRegion value) {
        copyOnWrite();
        ((VideoOptions) instance).cropRegion_ = value;
        ((VideoOptions) instance).bitField0_ |= 0x80;
        return this;
    }

    public final ProtoBuilder setPlayerSettings(ProtoBuilder value) {
        copyOnWrite();
        VideoOptions.setMetadata((VideoOptions) instance, value);
        return this;
    }

    /**
     * PlayerSettings title with bit 0x1; O(String) sets the subtitle at 0x2, while N(int) and
     * O(int) write a Step.
     */
    public final ProtoBuilder N(String value) {
        copyOnWrite();
        ((PlayerSettings) instance).title_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x1;
        return this;
    }

    public final ProtoBuilder O(String value) {
        copyOnWrite();
        ((PlayerSettings) instance).subtitle_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x2;
        return this;
    }

    public final ProtoBuilder setTimestampMicros(long value) {
        copyOnWrite();
        ((PlayerSettings) instance).timestampMicros_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x4;
        return this;
    }

    /**
     * Bit 0x8.
     */
    public final ProtoBuilder setLowMemoryModeEnabled(boolean value) {
        copyOnWrite();
        ((PlayerSettings) instance).lowMemoryModeEnabled_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x8;
        return this;
    }

    /**
     * The float overload: PlayerSettings frame rate with bit 0x10.
     */
    public final ProtoBuilder setFrameRate(float value) {
        copyOnWrite();
        ((PlayerSettings) instance).frameRate_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x10;
        return this;
    }

    public final ProtoBuilder setScale(float value) {
        copyOnWrite();
        ((PlayerSettings) instance).scale_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x20;
        return this;
    }

    public final ProtoBuilder setOffset(float value) {
        copyOnWrite();
        ((PlayerSettings) instance).offset_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x40;
        return this;
    }

    /**
     * Flags with bit 0x80.
     */
    public final ProtoBuilder setFlags(int value) {
        copyOnWrite();
        ((PlayerSettings) instance).flags_ = value;
        ((PlayerSettings) instance).bitField0_ |= 0x80;
        return this;
    }

    /**
     * From here to ar the short names only forward to the named setters above.
     */
    public final ProtoBuilder a(Priority value) {
        return setPriority(value);
    }

    public final ProtoBuilder as(ProtoBuilder value) {
        return setSourceInfo(value);
    }

    public final ProtoBuilder at(ProtoBuilder value) {
        return setVideoOptions(value);
    }

    public final ProtoBuilder M(String value) {
        return setPath(value);
    }

    public final ProtoBuilder ay(int value) {
        return setStartFrame(value);
    }

    public final ProtoBuilder az(int value) {
        return setEndFrame(value);
    }

    public final ProtoBuilder a(ContainerFormat value) {
        return setContainerFormat(value);
    }

    public final ProtoBuilder a(MediaFormat2 value) {
        return setOutputFormat(value);
    }

    /**
     * au writes VideoOptions' int frame rate.
     */
    public final ProtoBuilder au(int value) {
        return setFrameRate(value);
    }

    public final ProtoBuilder av(int value) {
        return setFrameStride(value);
    }

    public final ProtoBuilder aw(int value) {
        return setCompressionQuality(value);
    }

    public final ProtoBuilder a(HwAccelMode value) {
        return setHwAccelMode(value);
    }

    public final ProtoBuilder ax(int value) {
        return setMaxDimension(value);
    }

    public final ProtoBuilder a(CropRegion value) {
        return setCropRegion(value);
    }

    public final ProtoBuilder ar(ProtoBuilder value) {
        return setPlayerSettings(value);
    }

    // MediaInfo (SaveExportFunction): the path of the exported file.
    public final ProtoBuilder setFilePath(String path) {
        // MediaInfo.path, no has-bit.
        copyOnWrite();
        ((MediaInfo) instance).path = path;
        return this;
    }

    /**
     * The format's wire number, no has-bit.
     */
    public final ProtoBuilder setFormat(MediaFormat3 format) {
        copyOnWrite();
        ((MediaInfo) instance).format_ = format.getNumber();
        return this;
    }

    // DeviceState (moment-save analytics, BakeryController).
    public final ProtoBuilder setMoment(MomentInfo value) {
        // DeviceStateFields places the moment; this builder must hold a message that is a
        // DeviceStateFields.
        copyOnWrite();
        ((DeviceStateFields) instance).setMoment(value);
        return this;
    }

    public final ProtoBuilder setMomentsViewerDetails(SortConfig value) {
        copyOnWrite();
        ((DeviceStateFields) instance).setMomentsViewerDetails(value);
        return this;
    }

    // SortConfig (MomentsViewAdapter.buildFilterRequest): field b is the filter mode, c the sort order.
    public final ProtoBuilder setFilterMode(FilterMode value) {
        // SortConfig field b holds the filter mode's number.
        copyOnWrite();
        ((SortConfig) instance).b = value.getNumber();
        return this;
    }

    /**
     * Field c holds the sort order's number.
     */
    public final ProtoBuilder setSortOrder(SortOrder2 value) {
        copyOnWrite();
        ((SortConfig) instance).c = value.getNumber();
        return this;
    }

    /**
     * The summary goes in through DeviceStateFields.setMomentProto.
     */
    public final ProtoBuilder setMomentProto(SessionSummary value) {
        copyOnWrite();
        ((DeviceStateFields) instance).setMomentProto(value);
        return this;
    }

    // DeviceState of the gallery's reports (MomentsViewFragment): the moment's summary and the list's sort/filter.
    public final ProtoBuilder a(SessionSummary value) {
        // Alias of setMomentProto; a(SortConfig) below is the alias of setMomentsViewerDetails.
        return setMomentProto(value);
    }

    public final ProtoBuilder a(SortConfig value) {
        return setMomentsViewerDetails(value);
    }

    // CategorizedMoment (trash screen reports): context (b), category (c) and the count of moments acted on (d);
    // DeviceState holds it in hdrConfig.
    public final ProtoBuilder setContext(MomentContext value) {
        // CategorizedMoment field a holds the has-bits: context 0x1, category 0x2, count 0x4.
        copyOnWrite();
        ((CategorizedMoment) instance).b = value.getNumber();
        ((CategorizedMoment) instance).a |= 0x1;
        return this;
    }

    public final ProtoBuilder setCategory(MomentCategory value) {
        copyOnWrite();
        ((CategorizedMoment) instance).c = value.getNumber();
        ((CategorizedMoment) instance).a |= 0x2;
        return this;
    }

    public final ProtoBuilder setEndIndex(int value) {
        copyOnWrite();
        ((CategorizedMoment) instance).d = value;
        ((CategorizedMoment) instance).a |= 0x4;
        return this;
    }

    /**
     * The message goes into DeviceState.hdrConfig with no has-bit.
     */
    public final ProtoBuilder setCategorizedMoment(CategorizedMoment value) {
        copyOnWrite();
        ((DeviceState) instance).hdrConfig = value;
        return this;
    }

    /**
     * The StorageOperation goes in through DeviceStateFields.setSaveRequest.
     */
    public final ProtoBuilder setSaveRequest(StorageOperation value) {
        copyOnWrite();
        ((DeviceStateFields) instance).setSaveRequest(value);
        return this;
    }

    // Render analytics (MomentRenderEventReporter): DeviceState's moment, asset info and failure, and the
    // AssetInfo fields (render time, reason, quality, orientation, size, width, height, media type).
    public final ProtoBuilder a(MomentInfo value) {
        return setMoment(value);
    }

    /**
     * The AssetInfo goes in through DeviceStateFields.setAssetInfo.
     */
    public final ProtoBuilder a(AssetInfo value) {
        copyOnWrite();
        ((DeviceStateFields) instance).setAssetInfo(value);
        return this;
    }

    /**
     * Alias of setNetworkInfo(NetworkInfo2).
     */
    public final ProtoBuilder a(NetworkInfo2 value) {
        return setNetworkInfo(value);
    }

    /**
     * Same field and bit as setErrorClassName.
     */
    public final ProtoBuilder G(String text) {
        copyOnWrite();
        ((NetworkInfo2) instance).text = text;
        ((NetworkInfo2) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * AssetInfo field a holds the has-bits: render time 0x1, reason 0x2, quality 0x4, orientation
     * 0x8, size 0x10, width 0x20, height 0x40, media type 0x80.
     */
    public final ProtoBuilder aw(long value) {
        copyOnWrite();
        ((AssetInfo) instance).b = value;
        ((AssetInfo) instance).a |= 0x1;
        return this;
    }

    public final ProtoBuilder a(RenderReason value) {
        copyOnWrite();
        ((AssetInfo) instance).c = value.getNumber();
        ((AssetInfo) instance).a |= 0x2;
        return this;
    }

    public final ProtoBuilder a(PhotoQuality value) {
        copyOnWrite();
        ((AssetInfo) instance).d = value.getNumber();
        ((AssetInfo) instance).a |= 0x4;
        return this;
    }

    public final ProtoBuilder a(OrientationPolicy value) {
        copyOnWrite();
        ((AssetInfo) instance).e = value.getNumber();
        ((AssetInfo) instance).a |= 0x8;
        return this;
    }

    /**
     * Size in f with bit 0x10.
     */
    public final ProtoBuilder al(int value) {
        copyOnWrite();
        ((AssetInfo) instance).f = value;
        ((AssetInfo) instance).a |= 0x10;
        return this;
    }

    public final ProtoBuilder am(int value) {
        copyOnWrite();
        ((AssetInfo) instance).g = value;
        ((AssetInfo) instance).a |= 0x20;
        return this;
    }

    public final ProtoBuilder an(int value) {
        copyOnWrite();
        ((AssetInfo) instance).h = value;
        ((AssetInfo) instance).a |= 0x40;
        return this;
    }

    /**
     * The media type's number in i with bit 0x80.
     */
    public final ProtoBuilder a(MediaFormat value) {
        copyOnWrite();
        ((AssetInfo) instance).i = value.getNumber();
        ((AssetInfo) instance).a |= 0x80;
        return this;
    }

    // Primes metric event (AdListener): its constant or custom event name (set or cleared), metric extension,
    // accountable component and session (MetricRecorder, MetricStamper).
    public final ProtoBuilder ai(String scenarioName) {
        // Constant event name with bit 0x1; aQ clears it.
        copyOnWrite();
        ((AdListener) instance).scenarioName = scenarioName;
        ((AdListener) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * Restores the default name and clears bit 0x1: &= ~0x1 keeps every other bit, so the field
     * reads as unset again.
     */
    public final ProtoBuilder aQ() {
        copyOnWrite();
        ((AdListener) instance).scenarioName = AdListener.DEFAULT_INSTANCE.scenarioName;
        ((AdListener) instance).bitField0 &= ~0x1;
        return this;
    }

    /**
     * Custom event name with bit 0x2; aG clears it.
     */
    public final ProtoBuilder ah(String customEventName) {
        copyOnWrite();
        ((AdListener) instance).customEventName = customEventName;
        ((AdListener) instance).bitField0 |= 0x2;
        return this;
    }

    /**
     * Clears bit 0x2 the same way aQ clears 0x1.
     */
    public final ProtoBuilder aG() {
        copyOnWrite();
        ((AdListener) instance).customEventName = AdListener.DEFAULT_INSTANCE.customEventName;
        ((AdListener) instance).bitField0 &= ~0x2;
        return this;
    }

    /**
     * The metric extension is stored as given with bit 0x4.
     */
    public final ProtoBuilder c(EmptyMessage7 metricExtension) {
        copyOnWrite();
        ((AdListener) instance).metricExtension = metricExtension;
        ((AdListener) instance).bitField0 |= 0x4;
        return this;
    }

    /**
     * The accountable component is built at this call, with bit 0x8.
     */
    public final ProtoBuilder aK(ProtoBuilder accountableComponent) {
        copyOnWrite();
        ((AdListener) instance).accountableComponent = (ScenarioInfo) accountableComponent.build();
        ((AdListener) instance).bitField0 |= 0x8;
        return this;
    }

    /**
     * Session id with bit 0x10.
     */
    public final ProtoBuilder setMetricSessionId(String sessionId) {
        copyOnWrite();
        ((AdListener) instance).sessionId = sessionId;
        ((AdListener) instance).bitField0 |= 0x10;
        return this;
    }

    // ScenarioInfo: the accountable component's name (the client key).
    public final ProtoBuilder X(String name) {
        // ScenarioInfo.name, no has-bit.
        copyOnWrite();
        ((ScenarioInfo) instance).name = name;
        return this;
    }

    // ChoiceMessage (moment interactions): a save status is the oneof's case 2, held as its number.
    public final ProtoBuilder setStatus(SaveStatus2 status) {
        // The number is boxed into the Object-typed value, and valueCase 2 marks which oneof
        // member holds it; both are written together so case and value agree.
        copyOnWrite();
        ((ChoiceMessage) instance).value = Integer.valueOf(status.getNumber());
        ((ChoiceMessage) instance).valueCase = 2;
        return this;
    }

    // DeviceState of the export screen's reports (ExportResultCallback): the moment, its summary, the save, the asset
    // info and the failure's class name.
    public final ProtoBuilder setMomentInfo(MomentInfo value) {
        // Alias of setMoment.
        return setMoment(value);
    }

    public final ProtoBuilder setMomentDetails(SessionSummary value) {
        return setMomentProto(value);
    }

    /**
     * Builds the StorageOperation, then setSaveRequest stores it.
     */
    public final ProtoBuilder setStorageOperation(ProtoBuilder value) {
        return setSaveRequest((StorageOperation) value.build());
    }

    /**
     * StorageOperation: save type bit 0x1, delete type (setDeleteType) 0x2.
     */
    public final ProtoBuilder setSaveType(SaveType value) {
        copyOnWrite();
        ((StorageOperation) instance).saveType_ = value.getNumber();
        ((StorageOperation) instance).presenceBits |= 0x1;
        return this;
    }

    /**
     * Alias of a(AssetInfo).
     */
    public final ProtoBuilder setAssetInfo(AssetInfo value) {
        return a(value);
    }

    /**
     * Alias of setNetworkInfo(NetworkInfo2).
     */
    public final ProtoBuilder setErrorInfo(NetworkInfo2 value) {
        return setNetworkInfo(value);
    }

    /**
     * Alias of setErrorClassName.
     */
    public final ProtoBuilder setExceptionClass(String value) {
        return setErrorClassName(value);
    }

    // AssetInfo of an export: orientation, exported and requested quality, and the rendered media's size, width,
    // height and type (copied from an AssetInfo that holds only those).
    public final ProtoBuilder setOrientationPolicy(OrientationPolicy value) {
        // Alias of a(OrientationPolicy).
        return a(value);
    }

    public final ProtoBuilder setExportQuality(PhotoQuality value) {
        return a(value);
    }

    /**
     * Requested quality in j with bit 0x100, the ninth bit of AssetInfo's field a.
     */
    public final ProtoBuilder setRequestedQuality(float value) {
        copyOnWrite();
        ((AssetInfo) instance).j = value;
        ((AssetInfo) instance).a |= 0x100;
        return this;
    }

    public final ProtoBuilder setRenderInfo(AssetInfo rendered) {
        copyOnWrite();
        AssetInfo info = (AssetInfo) instance;
        // The four values are copied even where the source's bit is clear; the mask below decides
        // which of them count as set.
        info.f = rendered.f;
        info.g = rendered.g;
        info.h = rendered.h;
        info.i = rendered.i;
        // Only the rendered media's has-bits are taken: 0xf0 keeps 0x10 to 0x80. If rendered.a is
        // 0x1f3, 0xf0 is OR-ed in and this message's own bits 0x1 to 0x8 and 0x100 stay as they
        // were.
        info.a |= rendered.a & 0xf0;
        return this;
    }

    // TrashRequest (MomentOperationManager): the moment's id, the trash action and the user's interaction summary;
    // TrashItemList: the pending requests persisted in order.
    public final ProtoBuilder setItem(MomentIdProto value) {
        // TrashRequest: moment id bit 0x1, summary 0x2, action 0x4.
        copyOnWrite();
        ((TrashRequest) instance).item = value;
        ((TrashRequest) instance).bitField |= 0x1;
        return this;
    }

    public final ProtoBuilder setMetadata(MotionMetrics value) {
        copyOnWrite();
        ((TrashRequest) instance).metadata = value;
        ((TrashRequest) instance).bitField |= 0x2;
        return this;
    }

    /**
     * The action's number is stored in count.
     */
    public final ProtoBuilder setAction(TrashAction value) {
        copyOnWrite();
        ((TrashRequest) instance).count = value.getNumber();
        ((TrashRequest) instance).bitField |= 0x4;
        return this;
    }

    public final ProtoBuilder addItems(TrashRequest value) {
        copyOnWrite();
        TrashItemList list = (TrashItemList) instance;
        // Copied with room for one more while immutable; requests stay in call order.
        if (!list.items_.isModifiable()) {
            list.items_ = list.items_.mutableCopyWithCapacity(list.items_.size() + 1);
        }
        list.items_.add(value);
        return this;
    }

    // Stream (PersistMomentMetadataTask): the track of each session of a recording.
    public final ProtoBuilder addItems(Track value) {
        copyOnWrite();
        Stream stream = (Stream) instance;
        // Same copy-then-append for Stream.items.
        if (!stream.items.isModifiable()) {
            stream.items = stream.items.mutableCopyWithCapacity(stream.items.size() + 1);
        }
        stream.items.add(value);
        return this;
    }

    // MotionMetrics, the summary of a moment's interactions (MomentInteractionSummaryBuilder): save status (level),
    // views (steps), still exports (frameCount) and the furthest still frame (scale), motion exports (startFrame)
    // and the largest horizontal (speed) and vertical (threshold) extent chosen.
    public final ProtoBuilder setSaveStatus(SaveStatus2 value) {
        // MotionMetrics fields keep no has-bits; the getters read the current instance directly.
        copyOnWrite();
        ((MotionMetrics) instance).level = value.getNumber();
        return this;
    }

    /**
     * Each getter and setter pair lets a caller read a count, add to it and write it back on the
     * same builder.
     */
    public final int getStepCount() {
        return ((MotionMetrics) instance).steps;
    }

    public final ProtoBuilder setStepCount(int value) {
        copyOnWrite();
        ((MotionMetrics) instance).steps = value;
        return this;
    }

    public final int getFrameCount() {
        return ((MotionMetrics) instance).frameCount;
    }

    public final ProtoBuilder setFrameCount(int value) {
        copyOnWrite();
        ((MotionMetrics) instance).frameCount = value;
        return this;
    }

    public final float getMaxEndFrame() {
        return ((MotionMetrics) instance).scale;
    }

    /**
     * The float overload writes MotionMetrics.scale; setEndFrame(int) writes SourceInfo.
     */
    public final ProtoBuilder setEndFrame(float value) {
        copyOnWrite();
        ((MotionMetrics) instance).scale = value;
        return this;
    }

    public final int getPointCount() {
        return ((MotionMetrics) instance).startFrame;
    }

    public final ProtoBuilder setPointCount(int value) {
        copyOnWrite();
        ((MotionMetrics) instance).startFrame = value;
        return this;
    }

    public final float getMaxHorizontal() {
        return ((MotionMetrics) instance).speed;
    }

    public final ProtoBuilder setMaxHorizontal(float value) {
        copyOnWrite();
        ((MotionMetrics) instance).speed = value;
        return this;
    }

    public final float getMaxVertical() {
        return ((MotionMetrics) instance).threshold;
    }

    public final ProtoBuilder setMaxVertical(float value) {
        copyOnWrite();
        ((MotionMetrics) instance).threshold = value;
        return this;
    }

    // ReportEvent (viewer analytics, ViewerEventLogger): the viewer's event.
    public final ProtoBuilder setEventWrapper(EventWrapper event) {
        // ReportEvent bit 0x8.
        copyOnWrite();
        ((ReportEvent) instance).metadata_ = event;
        ((ReportEvent) instance).presenceBits |= 0x8;
        return this;
    }

    // Cache analytics (CacheStoreInitializer): DeviceState's TimingRecord2, and its entry count, evictable
    // count and total size in that order.
    public final ProtoBuilder aj(ProtoBuilder record) {
        // Builds the record and passes it to DeviceStateFields.setTimingRecord; aj(int) below
        // writes the record's count instead.
        copyOnWrite();
        ((DeviceStateFields) instance).setTimingRecord((TimingRecord2) record.build());
        return this;
    }

    /**
     * TimingRecord2: count 0x1, ak(int) 0x2, as(long) 0x4.
     */
    public final ProtoBuilder aj(int value) {
        copyOnWrite();
        ((TimingRecord2) instance).count_ = value;
        ((TimingRecord2) instance).presenceBits |= 0x1;
        return this;
    }

    public final ProtoBuilder ak(int value) {
        copyOnWrite();
        ((TimingRecord2) instance).mode_ = value;
        ((TimingRecord2) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * as(long) writes TimingRecord2, while as(ProtoBuilder) sets ClipConfig's source.
     */
    public final ProtoBuilder as(long value) {
        copyOnWrite();
        ((TimingRecord2) instance).elapsedMillis_ = value;
        ((TimingRecord2) instance).presenceBits |= 0x4;
        return this;
    }

    // CropRegion (export screen): the normalized crop edges.
    public final ProtoBuilder setLeft(float value) {
        // CropRegion edges keep no has-bits.
        copyOnWrite();
        ((CropRegion) instance).left = value;
        return this;
    }

    public final ProtoBuilder setRight(float value) {
        copyOnWrite();
        ((CropRegion) instance).right = value;
        return this;
    }

    public final ProtoBuilder setTop(float value) {
        copyOnWrite();
        ((CropRegion) instance).top = value;
        return this;
    }

    public final ProtoBuilder setBottom(float value) {
        copyOnWrite();
        ((CropRegion) instance).bottom = value;
        return this;
    }

    // OrientationSettings (export screen's player config): the stabilization mode.
    public final ProtoBuilder setOrientation(OrientationMode mode) {
        // The mode's number with bit 0x1.
        copyOnWrite();
        ((OrientationSettings) instance).orientation = mode.getNumber();
        ((OrientationSettings) instance).bitField |= 0x1;
        return this;
    }

    // CameraSettings4 (SettingsController): the camera's moment rate, antibanding frequency and time-lapse setting.
    public final ProtoBuilder a(MomentRateSetting value) {
        // CameraSettings4: rate bit 0x1, frequency 0x2.
        copyOnWrite();
        ((CameraSettings4) instance).momentRate = value.getNumber();
        ((CameraSettings4) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder a(Frequency value) {
        copyOnWrite();
        ((CameraSettings4) instance).frequency = value.getNumber();
        ((CameraSettings4) instance).bitField0 |= 0x2;
        return this;
    }

    /**
     * The time-lapse setting sets bit 0x8.
     */
    public final ProtoBuilder a(Setting value) {
        copyOnWrite();
        ((CameraSettings4) instance).setting = value.getNumber();
        ((CameraSettings4) instance).bitField0 |= 0x8;
        return this;
    }

    // Label (Phenotype registration): what the label names (CurationFlag), e.g. the app version.
    public final ProtoBuilder setKind(CurationFlag kind) {
        // The kind's number, no has-bit.
        copyOnWrite();
        ((Label) instance).kind = kind.getNumber();
        return this;
    }

    private static <E> com.google.protobuf.Internal.ProtobufList<E> mutableCopy(com.google.protobuf.Internal.ProtobufList<E> list) {
        // Growth rule: an empty list gets 10, otherwise capacity doubles; a list of 4 gets
        // capacity 8.
        return list.mutableCopyWithCapacity(list.isEmpty() ? 10 : list.size() * 2);
    }

    // Survey library messages (SurveyUtils): Survey, SurveyQuestion, RatingConfig, Answer, SurveyConfig.
    public final ProtoBuilder addAllQuestions(java.util.List<? extends SurveyQuestion> values) {
        copyOnWrite();
        Survey message = (Survey) instance;
        // Survey questions are copied while immutable, then all added in order.
        if (!message.questions.isModifiable()) {
            message.questions = mutableCopy(message.questions);
        }
        message.questions.addAll(values);
        return this;
    }

    public final ProtoBuilder setQuestionText(String value) {
        copyOnWrite();
        ((SurveyQuestion) instance).questionText = value;
        return this;
    }

    public final ProtoBuilder setQuestionType(QuestionType value) {
        copyOnWrite();
        ((SurveyQuestion) instance).questionType = value.getNumber();
        return this;
    }

    /**
     * A number QuestionType does not know maps to UNRECOGNIZED instead of null.
     */
    public final QuestionType getQuestionType() {
        QuestionType type = QuestionType.forNumber(((SurveyQuestion) instance).questionType);
        return type == null ? QuestionType.UNRECOGNIZED : type;
    }

    public final ProtoBuilder addAllAnswers(java.util.List<? extends Answer> values) {
        copyOnWrite();
        SurveyQuestion message = (SurveyQuestion) instance;
        if (!message.answers.isModifiable()) {
            message.answers = mutableCopy(message.answers);
        }
        message.answers.addAll(values);
        return this;
    }

    public final ProtoBuilder addAllOrdering(java.util.List<? extends Integer> values) {
        copyOnWrite();
        SurveyQuestion message = (SurveyQuestion) instance;
        if (!message.ordering.isModifiable()) {
            // Sized exactly for the new values: 3 existing plus 2 added give capacity 5.
            message.ordering = message.ordering.mutableCopyWithCapacity(message.ordering.size() + values.size());
        }
        message.ordering.addAll(values);
        return this;
    }

    public final ProtoBuilder setRatingConfig(RatingConfig value) {
        copyOnWrite();
        ((SurveyQuestion) instance).ratingConfig = value;
        return this;
    }

    /**
     * An unset config reads as the default instance, never null.
     */
    public final RatingConfig getRatingConfig() {
        RatingConfig config = ((SurveyQuestion) instance).ratingConfig;
        return config == null ? RatingConfig.DEFAULT_INSTANCE : config;
    }

    public final ProtoBuilder setUseSmileys(boolean value) {
        copyOnWrite();
        ((SurveyQuestion) instance).useSmileys = value;
        return this;
    }

    public final ProtoBuilder addLabel(String value) {
        copyOnWrite();
        RatingConfig message = (RatingConfig) instance;
        // Labels are appended in call order.
        if (!message.labels.isModifiable()) {
            message.labels = mutableCopy(message.labels);
        }
        message.labels.add(value);
        return this;
    }

    public final ProtoBuilder setNumStars(int value) {
        copyOnWrite();
        ((RatingConfig) instance).numStars = value;
        return this;
    }

    public final ProtoBuilder addAllThresholds(java.util.List<? extends Integer> values) {
        copyOnWrite();
        RatingConfig message = (RatingConfig) instance;
        if (!message.thresholds.isModifiable()) {
            // Same exact sizing as addAllOrdering.
            message.thresholds = message.thresholds.mutableCopyWithCapacity(message.thresholds.size() + values.size());
        }
        message.thresholds.addAll(values);
        return this;
    }

    public final ProtoBuilder setAnswerText(String value) {
        copyOnWrite();
        ((Answer) instance).answerText = value;
        return this;
    }

    public final ProtoBuilder setThreshold(int value) {
        copyOnWrite();
        ((Answer) instance).threshold = value;
        return this;
    }

    public final ProtoBuilder setPromptMessage(String value) {
        copyOnWrite();
        ((SurveyConfig) instance).promptMessage = value;
        return this;
    }

    /**
     * Reads without copying.
     */
    public final String getPromptMessage() {
        return ((SurveyConfig) instance).promptMessage;
    }

    public final ProtoBuilder setThankYouMessage(String value) {
        copyOnWrite();
        ((SurveyConfig) instance).thankYouMessage = value;
        return this;
    }

    public final String getThankYouMessage() {
        return ((SurveyConfig) instance).thankYouMessage;
    }

    public final ProtoBuilder setFollowupMessage(String value) {
        copyOnWrite();
        ((SurveyConfig) instance).followupMessage = value;
        return this;
    }

    public final ProtoBuilder setFollowupUrl(String value) {
        copyOnWrite();
        ((SurveyConfig) instance).followupUrl = value;
        return this;
    }

    public final ProtoBuilder setShowInvitation(boolean value) {
        copyOnWrite();
        ((SurveyConfig) instance).showInvitation = value;
        return this;
    }

    public final boolean getShowInvitation() {
        return ((SurveyConfig) instance).showInvitation;
    }

    public final ProtoBuilder setPromptParams(String value) {
        copyOnWrite();
        ((SurveyConfig) instance).promptParams = value;
        return this;
    }

    public final ProtoBuilder setAnswerUrl(String value) {
        copyOnWrite();
        ((SurveyConfig) instance).answerUrl = value;
        return this;
    }

    // Camera link (PairedDevice): INITIATE_PAIRING's SearchQuery, ACTIVE_USER_SETTINGS' Toggle,
    // COMPLIANCE_POLICY_UPDATE's FlagResponse, SET_FLAG_EXPERIMENT_OVERRIDES' PayloadMessage.
    public final ProtoBuilder setHandshakeType(HandshakeType type) {
        // SearchQuery.version holds the handshake type's number.
        copyOnWrite();
        ((SearchQuery) instance).version = type.getNumber();
        return this;
    }

    public final ProtoBuilder setQuery(com.google.protobuf.ByteString query) {
        copyOnWrite();
        ((SearchQuery) instance).query = query;
        return this;
    }

    /**
     * Toggle.level holds the camera index with bit 0x1; setOverride takes 0x2.
     */
    public final ProtoBuilder setUserCameraIndex(int cameraIndex) {
        copyOnWrite();
        ((Toggle) instance).level = cameraIndex;
        ((Toggle) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setOverride(boolean override) {
        copyOnWrite();
        ((Toggle) instance).enabled = override;
        ((Toggle) instance).bitField0 |= 0x2;
        return this;
    }

    // COMPLIANCE_POLICY_UPDATE's FlagResponse, or a saved pairing (CameraStatusProto).
    public final ProtoBuilder setNotificationsEnabled(boolean enabled) {
        copyOnWrite();
        // A CameraStatusProto takes the flag as flagTwo; any other instance must be a
        // FlagResponse.
        if (instance instanceof CameraStatusProto) {
            ((CameraStatusProto) instance).flagTwo = enabled;
        } else {
            ((FlagResponse) instance).enabled = enabled;
        }
        return this;
    }

    public final ProtoBuilder setPayload(java.util.List<? extends ModelInfo> flags) {
        copyOnWrite();
        // A BytesPayload gets a fresh copy on every call, sized for the new ids, and each element
        // is then unboxed as a Long.
        if (instance instanceof BytesPayload) {
            // FORGET_FAMILIAR_PEOPLE's person ids.
            BytesPayload ids = (BytesPayload) instance;
            ids.payload = ids.payload.mutableCopyWithCapacity(ids.payload.size() + flags.size());
            for (Object id : flags) {
                ids.payload.addLong((Long) id);
            }
            return this;
        }
        PayloadMessage message = (PayloadMessage) instance;
        // PayloadMessage entries are appended after a one-time copy while immutable.
        if (!message.payload.isModifiable()) {
            message.payload = message.payload.mutableCopyWithCapacity(message.payload.size() + flags.size());
        }
        message.payload.addAll(flags);
        return this;
    }

    /**
     * Module name with bit 0x1.
     */
    public final ProtoBuilder setModuleName(String name) {
        copyOnWrite();
        ((PayloadMessage) instance).name = name;
        ((PayloadMessage) instance).bitField0 |= 0x1;
        return this;
    }

    // Experiment config (Tag2, the message PhenotypeRegistrar builds): one param, and the token (its name).
    public final ProtoBuilder put(String key, String value) {
        copyOnWrite();
        Tag2 message = (Tag2) instance;
        // The options map is copied once while immutable; put then replaces any earlier value
        // under the same key.
        if (!message.options.isMutable()) {
            message.options = message.options.mutableCopy();
        }
        message.options.put(key, value);
        return this;
    }

    /**
     * The token goes into Tag2.name.
     */
    public final ProtoBuilder setExperimentToken(String token) {
        copyOnWrite();
        ((Tag2) instance).name = token;
        return this;
    }

    // Connection stats of the camera link's analytics (DeviceState): the session length (FocusResult), the
    // failure (NetworkInfo2) and the connect stages (ShutterStats: stage start, stage length, total).
    public final ProtoBuilder setTimestampMs(long value) {
        // FocusResult.longValue with bit 0x1.
        copyOnWrite();
        ((FocusResult) instance).longValue = value;
        ((FocusResult) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * ShutterStats: stage start 0x1, stage length 0x2, total 0x4.
     */
    public final ProtoBuilder setStageStartMs(long value) {
        copyOnWrite();
        ((ShutterStats) instance).firstLong = value;
        ((ShutterStats) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setElapsedMs(long value) {
        copyOnWrite();
        ((ShutterStats) instance).secondLong = value;
        ((ShutterStats) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setEndTimeMs(long value) {
        copyOnWrite();
        ((ShutterStats) instance).thirdLong = value;
        ((ShutterStats) instance).bitField0 |= 0x4;
        return this;
    }

    /**
     * Reads thirdLong without copying, e.g. to add to a running total.
     */
    public final long getEndTimeMs() {
        return ((ShutterStats) instance).thirdLong;
    }

    /**
     * Stores through DeviceStateFields.setNetworkInfo; setError, setErrorInfo and the other
     * aliases end here.
     */
    public final ProtoBuilder setNetworkInfo(NetworkInfo2 value) {
        copyOnWrite();
        ((DeviceStateFields) instance).setNetworkInfo(value);
        return this;
    }

    public final ProtoBuilder setFocusResult(FocusResult value) {
        copyOnWrite();
        ((DeviceStateFields) instance).setFocusResult(value);
        return this;
    }

    public final ProtoBuilder setShutterStats(ShutterStats value) {
        copyOnWrite();
        ((DeviceStateFields) instance).setShutterStats(value);
        return this;
    }

    /**
     * Builds the ShutterStats, then stores it.
     */
    public final ProtoBuilder setShutterStatsBuilder(ProtoBuilder value) {
        return setShutterStats((ShutterStats) value.build());
    }

    /**
     * Presence is read through DeviceStateFields; getShutterStats reads the value.
     */
    public final boolean hasShutterStats() {
        return ((DeviceStateFields) instance).hasShutterStats();
    }

    public final ShutterStats getShutterStats() {
        return ((DeviceStateFields) instance).getShutterStats();
    }

    // DeviceState (analytics): the app settings snapshot SplashRouteTask reports at launch.
    public final ProtoBuilder a(AppSettings value) {
        // Stored through DeviceStateFields.setAppSettings.
        copyOnWrite();
        ((DeviceStateFields) instance).setAppSettings(value);
        return this;
    }

    // DeviceState (analytics): the discovery latency CameraScanCallback reports.
    public final ProtoBuilder setDiscoveryLatency(SaveSettings value) {
        // Stored through DeviceStateFields.setSaveSettings.
        copyOnWrite();
        ((DeviceStateFields) instance).setSaveSettings(value);
        return this;
    }

    // Camera link requests: INITIATE_WIFI's DeviceSettings (mode, network name and passphrase, the camera's
    // address, mask and gateway, the phone's 5 GHz support and frequency, older lenses' direct-client flag,
    // network reset and timeout).
    public final ProtoBuilder setWifiMode(WifiMode mode) {
        // DeviceSettings fields keep no has-bits.
        copyOnWrite();
        ((DeviceSettings) instance).wifiMode_ = mode.getNumber();
        return this;
    }

    /**
     * The SSID goes into deviceName.
     */
    public final ProtoBuilder setSsid(String ssid) {
        copyOnWrite();
        ((DeviceSettings) instance).deviceName = ssid;
        return this;
    }

    /**
     * The passphrase goes into deviceId.
     */
    public final ProtoBuilder setPassphrase(String passphrase) {
        copyOnWrite();
        ((DeviceSettings) instance).deviceId = passphrase;
        return this;
    }

    /**
     * The address bytes go into configBlob.
     */
    public final ProtoBuilder setLocalIpAddress(com.google.protobuf.ByteString address) {
        copyOnWrite();
        ((DeviceSettings) instance).configBlob = address;
        return this;
    }

    public final ProtoBuilder setSubnetMask(com.google.protobuf.ByteString mask) {
        copyOnWrite();
        ((DeviceSettings) instance).stateBlob = mask;
        return this;
    }

    public final ProtoBuilder setDefaultGateway(com.google.protobuf.ByteString gateway) {
        copyOnWrite();
        ((DeviceSettings) instance).keyBlob = gateway;
        return this;
    }

    /**
     * setSupports5Ghz and setDirectClient both write DeviceSettings.enabled, so the later call
     * decides the value.
     */
    public final ProtoBuilder setSupports5Ghz(boolean supports5Ghz) {
        copyOnWrite();
        ((DeviceSettings) instance).enabled = supports5Ghz;
        return this;
    }

    public final ProtoBuilder setDirectClient(boolean directClient) {
        copyOnWrite();
        ((DeviceSettings) instance).enabled = directClient;
        return this;
    }

    /**
     * Stored in debug.
     */
    public final ProtoBuilder setResetNetwork(boolean resetNetwork) {
        copyOnWrite();
        ((DeviceSettings) instance).debug = resetNetwork;
        return this;
    }

    /**
     * Stored in flags.
     */
    public final ProtoBuilder setFrequency(int frequency) {
        copyOnWrite();
        ((DeviceSettings) instance).flags = frequency;
        return this;
    }

    /**
     * Stored in pollIntervalMs.
     */
    public final ProtoBuilder setTimeout(int timeout) {
        copyOnWrite();
        ((DeviceSettings) instance).pollIntervalMs = timeout;
        return this;
    }

    // The session mode request: Wi-Fi connection enabled (1) or not (0).
    public final ProtoBuilder setEnableConnectionOverWifi(boolean enable) {
        // True is stored as mode 1 and false as 0, with has-bit 0x1.
        copyOnWrite();
        ((SessionModeRequest) instance).mode = enable ? 1 : 0;
        ((SessionModeRequest) instance).bitField0 |= 0x1;
        return this;
    }

    // Analytics of one camera-link request (StatsReport) and a failure's class name (NetworkInfo2) in DeviceState.
    public final ProtoBuilder setRequestCode(int code) {
        // StatsReport bits: request code 0x1, request size 0x2, success 0x4, duration 0x8,
        // response code 0x10, response size 0x20.
        copyOnWrite();
        ((StatsReport) instance).requestCode = code;
        ((StatsReport) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setRequestSize(int size) {
        copyOnWrite();
        ((StatsReport) instance).requestSize = size;
        ((StatsReport) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setSuccess(boolean success) {
        copyOnWrite();
        ((StatsReport) instance).success = success;
        ((StatsReport) instance).bitField0 |= 0x4;
        return this;
    }

    public final ProtoBuilder setRequestDurationMillis(long durationMillis) {
        copyOnWrite();
        ((StatsReport) instance).durationMillis = durationMillis;
        ((StatsReport) instance).bitField0 |= 0x8;
        return this;
    }

    public final ProtoBuilder setResponseCode(int code) {
        copyOnWrite();
        ((StatsReport) instance).responseCode = code;
        ((StatsReport) instance).bitField0 |= 0x10;
        return this;
    }

    public final ProtoBuilder setResponseSize(int size) {
        copyOnWrite();
        ((StatsReport) instance).responseSize = size;
        ((StatsReport) instance).bitField0 |= 0x20;
        return this;
    }

    /**
     * Stored through DeviceStateFields.setBluetoothRequest.
     */
    public final ProtoBuilder setBluetoothRequest(StatsReport request) {
        copyOnWrite();
        ((DeviceStateFields) instance).setBluetoothRequest(request);
        return this;
    }

    /**
     * Alias of setNetworkInfo(NetworkInfo2).
     */
    public final ProtoBuilder setError(NetworkInfo2 error) {
        return setNetworkInfo(error);
    }

    public final ProtoBuilder setExceptionName(String name) {
        return setErrorClassName(name);
    }

    // SET_FLAG_EXPERIMENT_OVERRIDES' entries (ModelInfo): the flag and its encoded value.
    public final ProtoBuilder setFlag(CurationFlag flag) {
        // ModelInfo: flag number with bit 0x1; setValue puts the value in name with 0x2.
        copyOnWrite();
        ((ModelInfo) instance).kindNumber = flag.getNumber();
        ((ModelInfo) instance).bitField |= 0x1;
        return this;
    }

    public final ProtoBuilder setValue(String value) {
        copyOnWrite();
        ((ModelInfo) instance).name = value;
        ((ModelInfo) instance).bitField |= 0x2;
        return this;
    }

    // A saved pairing (CameraStatusProto, as DeviceManager.parsePairedDevice reads it back).
    public final ProtoBuilder setCameraName(String name) {
        // In CameraStatusProto only setLensDeviceAddress sets a has-bit (0x400); the others store
        // the value alone.
        copyOnWrite();
        ((CameraStatusProto) instance).stringValue1 = name;
        return this;
    }

    public final ProtoBuilder setAddress(String address) {
        copyOnWrite();
        ((CameraStatusProto) instance).stringValue2 = address;
        return this;
    }

    /**
     * Key bytes in bytesValue.
     */
    public final ProtoBuilder setPairingKey(com.google.protobuf.ByteString pairingKey) {
        copyOnWrite();
        ((CameraStatusProto) instance).bytesValue = pairingKey;
        return this;
    }

    public final ProtoBuilder setLastSeenTime(long lastSeenTime) {
        copyOnWrite();
        ((CameraStatusProto) instance).longValue = lastSeenTime;
        return this;
    }

    /**
     * The mode's number in intValue1.
     */
    public final ProtoBuilder setSessionMode(SessionMode2 sessionMode) {
        copyOnWrite();
        ((CameraStatusProto) instance).intValue1 = sessionMode.getNumber();
        return this;
    }

    public final ProtoBuilder setSecureSessionId(String sessionId) {
        copyOnWrite();
        ((CameraStatusProto) instance).stringValue3 = sessionId;
        return this;
    }

    /**
     * flagOne; setNotificationsEnabled writes flagTwo.
     */
    public final ProtoBuilder setPaired(boolean paired) {
        copyOnWrite();
        ((CameraStatusProto) instance).flagOne = paired;
        return this;
    }

    public final ProtoBuilder setCameraIndex(int cameraIndex) {
        copyOnWrite();
        ((CameraStatusProto) instance).intValue2 = cameraIndex;
        return this;
    }

    /**
     * Has-bit 0x400.
     */
    public final ProtoBuilder setLensDeviceAddress(String lensDeviceAddress) {
        copyOnWrite();
        ((CameraStatusProto) instance).stringValue4 = lensDeviceAddress;
        ((CameraStatusProto) instance).bitField0 |= 0x400;
        return this;
    }

    // RuntimeStats (FirmwareUpdateHandler): the device's firmware version at the start of an update. The field
    // names of RuntimeStats are read from other callers; these three longs hold major, minor and patch here.
    public final ProtoBuilder setFirmwareMajor(long value) {
        // Firmware major in cpuTimeMillis_ with bit 0x2, the same slot setStartTimeMillis uses.
        copyOnWrite();
        ((RuntimeStats) instance).cpuTimeMillis_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x2;
        return this;
    }

    public final ProtoBuilder setFirmwareMinor(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).heapBytes_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x4;
        return this;
    }

    public final ProtoBuilder setFirmwarePatch(long value) {
        copyOnWrite();
        ((RuntimeStats) instance).nativeBytes_ = value;
        ((RuntimeStats) instance).presenceBits |= 0x8;
        return this;
    }

    // DeviceState (FirmwareUpdateHandler): the stage timings of a firmware update.
    public final ProtoBuilder setMediaConfig(StorageStats value) {
        // The StorageStats goes into mediaConfig with has-bit 0x400.
        copyOnWrite();
        ((DeviceState) instance).mediaConfig = value;
        ((DeviceState) instance).bitField0 |= 0x400;
        return this;
    }

    // StorageStats (FirmwareUpdateHandler): firmware update stage timings in milliseconds, in field order.
    public final ProtoBuilder setTotalMillis(long value) {
        // StorageStats bits 0x1 to 0x10 for these five timings, then 0x20 for setElapsedMillis.
        copyOnWrite();
        ((StorageStats) instance).firstLong = value;
        ((StorageStats) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setStage3Millis(long value) {
        copyOnWrite();
        ((StorageStats) instance).secondLong = value;
        ((StorageStats) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setStage4Millis(long value) {
        copyOnWrite();
        ((StorageStats) instance).thirdLong = value;
        ((StorageStats) instance).bitField0 |= 0x4;
        return this;
    }

    public final ProtoBuilder setStage5Millis(long value) {
        copyOnWrite();
        ((StorageStats) instance).fourthLong = value;
        ((StorageStats) instance).bitField0 |= 0x8;
        return this;
    }

    public final ProtoBuilder setLastStageMillis(long value) {
        copyOnWrite();
        ((StorageStats) instance).fifthLong = value;
        ((StorageStats) instance).bitField0 |= 0x10;
        return this;
    }

    // PairMessage, LinkedItems (CameraServiceClientImpl): the two lists of moment groups a request names.
    public final ProtoBuilder setPairFirst(java.util.List values) {
        copyOnWrite();
        PairMessage message = (PairMessage) instance;
        // The list is copied on every call and the values appended, so two calls give both sets in
        // order.
        message.first = mutableCopy(message.first);
        message.first.addAll(values);
        return this;
    }

    public final ProtoBuilder setPairSecond(java.util.List values) {
        copyOnWrite();
        PairMessage message = (PairMessage) instance;
        message.second = mutableCopy(message.second);
        message.second.addAll(values);
        return this;
    }

    public final ProtoBuilder setLinkedFirst(java.util.List values) {
        copyOnWrite();
        LinkedItems message = (LinkedItems) instance;
        message.first = mutableCopy(message.first);
        message.first.addAll(values);
        return this;
    }

    public final ProtoBuilder setLinkedSecond(java.util.List values) {
        copyOnWrite();
        LinkedItems message = (LinkedItems) instance;
        message.second = mutableCopy(message.second);
        message.second.addAll(values);
        return this;
    }

    // ItemList (CameraServiceClientImpl.setListEntry): the person ids to merge.
    public final ProtoBuilder setMergeItems(java.util.List values) {
        copyOnWrite();
        ItemList message = (ItemList) instance;
        // Always copied, sized for old plus new; each value is unboxed as a Long, so any other
        // element type throws ClassCastException.
        message.items = message.items.mutableCopyWithCapacity(message.items.size() + values.size());
        for (Object value : values) {
            message.items.addLong((Long) value);
        }
        return this;
    }

    // StorageOperation (AppBarOffsetListener.buildDeleteRequest): the delete type, next to setSaveType.
    public final ProtoBuilder setDeleteType(DeleteType value) {
        // StorageOperation bit 0x2.
        copyOnWrite();
        ((StorageOperation) instance).deleteType_ = value.getNumber();
        ((StorageOperation) instance).presenceBits |= 0x2;
        return this;
    }

    // Timing3 (PreviewCallbacks, viewfinder connect): time from the request to the render pipeline's init, and
    // from there to the first rendered frame.
    public final ProtoBuilder setTimeToRenderPipelineInit(long value) {
        // Timing3 fields keep no has-bits.
        copyOnWrite();
        ((Timing3) instance).startOffsetMs_ = value;
        return this;
    }

    public final ProtoBuilder setTimeToFirstRenderedFrame(long value) {
        copyOnWrite();
        ((Timing3) instance).duration_ = value;
        return this;
    }

    // DeviceState: the viewfinder timing (PreviewCallbacks) and the playback timings (MomentPlayerListener).
    public final ProtoBuilder setTiming(Timing3 value) {
        // Stored in DeviceState.usageStats with no has-bit.
        copyOnWrite();
        ((DeviceState) instance).usageStats = value;
        return this;
    }

    /**
     * Builder form through setDiagnostics; setSyncDetails takes a built CaptureTimings and sets
     * bit 0x20000.
     */
    public final ProtoBuilder ah(ProtoBuilder diagnostics) {
        copyOnWrite();
        DeviceState.setDiagnostics((DeviceState) instance, diagnostics);
        return this;
    }

    // DeviceState (AddMomentFailureHandler): the failed moment's sync details.
    public final ProtoBuilder setSyncDetails(CaptureTimings value) {
        copyOnWrite();
        ((DeviceState) instance).diagnostics = value;
        ((DeviceState) instance).bitField0 |= 0x20000;
        return this;
    }

    // CaptureTimings (MomentPlayerListener): the delay from a moment becoming active to its playback start.
    public final ProtoBuilder aD(long value) {
        // The delay is stored in field e.
        copyOnWrite();
        ((CaptureTimings) instance).e = value;
        return this;
    }

    // CaptureTimings (StreamingMomentSource sync details): title frame and metadata attempts, and the queue wait,
    // metadata fetch, frame build and whole sync times in ms.
    public final ProtoBuilder setTitleFrameAttempts(int value) {
        // CaptureTimings fields a, b, d, f, g, h are set in setter order, none with a has-bit.
        copyOnWrite();
        ((CaptureTimings) instance).a = value;
        return this;
    }

    public final ProtoBuilder setMetadataAttempts(int value) {
        copyOnWrite();
        ((CaptureTimings) instance).b = value;
        return this;
    }

    public final ProtoBuilder setQueueDurationMs(long value) {
        copyOnWrite();
        ((CaptureTimings) instance).d = value;
        return this;
    }

    public final ProtoBuilder setMetadataFetchDurationMs(long value) {
        copyOnWrite();
        ((CaptureTimings) instance).f = value;
        return this;
    }

    public final ProtoBuilder setFrameBuildDuration(long value) {
        copyOnWrite();
        ((CaptureTimings) instance).g = value;
        return this;
    }

    public final ProtoBuilder setSyncTokenId(long value) {
        copyOnWrite();
        ((CaptureTimings) instance).h = value;
        return this;
    }

    // Camera client requests (CameraServiceClientImpl), fields in message order.
    // CaptureOptions (LIST_MOMENTS): the session id above (setTimestamp), then four flags.
    public final ProtoBuilder setRecording(boolean recording) {
        // Stored in recordAudio.
        copyOnWrite();
        ((CaptureOptions) instance).recordAudio = recording;
        return this;
    }

    public final ProtoBuilder setTrashComms(boolean trashComms) {
        copyOnWrite();
        ((CaptureOptions) instance).recordLocation = trashComms;
        return this;
    }

    public final ProtoBuilder setScores(boolean scores) {
        copyOnWrite();
        ((CaptureOptions) instance).recordSensors = scores;
        return this;
    }

    // CaptureMetadata (LIST_SESSIONS).
    public final ProtoBuilder setTrashCommsEnabled(boolean enabled) {
        // Stored in CaptureMetadata.active.
        copyOnWrite();
        ((CaptureMetadata) instance).active = enabled;
        return this;
    }

    // TriggerEventRequest (TRIGGER_CAPTURE).
    public final ProtoBuilder setTriggerEvent(TriggerEvent event) {
        // The event's number with bit 0x1.
        copyOnWrite();
        ((TriggerEventRequest) instance).event = event.getNumber();
        ((TriggerEventRequest) instance).bitField0 |= 0x1;
        return this;
    }

    // FlagMessage (CANCEL_PAIRING): keep the camera's content, and the settings version.
    public final ProtoBuilder setBooleanValue(boolean value) {
        // FlagMessage: flag bit 0x1, version bit 0x2.
        copyOnWrite();
        ((FlagMessage) instance).enabled = value;
        ((FlagMessage) instance).bitField |= 0x1;
        return this;
    }

    public final ProtoBuilder setSettingsVersion(int version) {
        copyOnWrite();
        ((FlagMessage) instance).count = version;
        ((FlagMessage) instance).bitField |= 0x2;
        return this;
    }

    // LabelledFlagMessage (SET_PAIRING_SETTINGS): device id, multi-pairing on/off, password.
    public final ProtoBuilder setPasswordDeviceId(long deviceId) {
        // The cast keeps the low 32 bits: 0x100000005L is stored as 5.
        copyOnWrite();
        ((LabelledFlagMessage) instance).count = (int) deviceId;
        ((LabelledFlagMessage) instance).bitField0 |= 0x1;
        return this;
    }

    /**
     * Multi-pairing flag bit 0x2; setPassword takes 0x4.
     */
    public final ProtoBuilder setPasswordEnabled(boolean enabled) {
        copyOnWrite();
        ((LabelledFlagMessage) instance).enabled = enabled;
        ((LabelledFlagMessage) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setPassword(String password) {
        copyOnWrite();
        ((LabelledFlagMessage) instance).label = password;
        ((LabelledFlagMessage) instance).bitField0 |= 0x4;
        return this;
    }

    // Toggle (ACTIVE_USER_SETTINGS) when asking to become the active user.
    public final ProtoBuilder setActiveDeviceId(long deviceId) {
        // Narrowed to int before setUserCameraIndex, with the same truncation as
        // setPasswordDeviceId.
        return setUserCameraIndex((int) deviceId);
    }

    public final ProtoBuilder setActive(boolean active) {
        return setOverride(active);
    }

    // PairMessage2 (FETCH_FAMILIAR_PEOPLE_LIST).
    public final ProtoBuilder setCode(int code) {
        // Code with bit 0x1.
        copyOnWrite();
        ((PairMessage2) instance).code = code;
        ((PairMessage2) instance).bitField0 |= 0x1;
        return this;
    }

    // ItemList3 (RESTORE_MOMENTS_FROM_TRASH): one session's moments per entry.
    public final ProtoBuilder setItems(java.util.List values) {
        copyOnWrite();
        ItemList3 message = (ItemList3) instance;
        // Copied on every call, then the values are appended.
        message.items = mutableCopy(message.items);
        message.items.addAll(values);
        return this;
    }

    // PayloadRequest (SET_PREFERENCES): the camera settings.
    public final ProtoBuilder setSettings(CameraSettings4 settings) {
        // The built settings are stored as given.
        copyOnWrite();
        ((PayloadRequest) instance).payload = settings;
        return this;
    }

    // DataChunk (INITIATE_ADDITIONAL_PAIRING): the SPAKE2 start message.
    public final ProtoBuilder setSpakeMessage(com.google.protobuf.ByteString message) {
        // Stored in DataChunk.data.
        copyOnWrite();
        ((DataChunk) instance).data = message;
        return this;
    }

    // BytesMessage (COMPLETE_ADDITIONAL_PAIRING): this phone's name and the SPAKE2 confirmation.
    public final ProtoBuilder setDeviceName(String deviceName) {
        // The name goes into label; setConfirmation fills payload.
        copyOnWrite();
        ((BytesMessage) instance).label = deviceName;
        return this;
    }

    public final ProtoBuilder setConfirmation(com.google.protobuf.ByteString confirmation) {
        copyOnWrite();
        ((BytesMessage) instance).payload = confirmation;
        return this;
    }

    // StreamingMomentSource: the stabilized segment data (Frame: camera parameters, timing, per-frame regions), its
    // Timing2, a region (GeoTimestamp), the one-session Recording, the cached MOMENT_METADATA (CaptureSettings), the
    // media headers (Segments of Segment) and the camera parameters' offsets (ScaleRange).
    public final ProtoBuilder setCameraParameters(ScaleRange value) {
        // Frame: parameters bit 0x1, timing bit 0x2.
        copyOnWrite();
        ((Frame) instance).transform = value;
        ((Frame) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setFrameTiming(Timing2 value) {
        copyOnWrite();
        ((Frame) instance).header = value;
        ((Frame) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder addRegion(ProtoBuilder region) {
        copyOnWrite();
        // Regions go in through Frame.addItem; getRegionCount counts Frame.items.
        Frame.addItem((Frame) instance, region);
        return this;
    }

    /**
     * Counts without building.
     */
    public final int getRegionCount() {
        return ((Frame) instance).items.size();
    }

    /**
     * GeoTimestamp bit 0x1.
     */
    public final ProtoBuilder setRegionTimestamp(long value) {
        copyOnWrite();
        ((GeoTimestamp) instance).timestampMicros = value;
        ((GeoTimestamp) instance).bitField |= 0x1;
        return this;
    }

    /**
     * Timing2 fields keep no has-bits.
     */
    public final ProtoBuilder setTimingKind(CaptureKind value) {
        copyOnWrite();
        ((Timing2) instance).kind = value.getNumber();
        return this;
    }

    public final ProtoBuilder setTimingStart(int value) {
        copyOnWrite();
        ((Timing2) instance).startMs = value;
        return this;
    }

    public final ProtoBuilder setTimingEnd(int value) {
        copyOnWrite();
        ((Timing2) instance).endMs = value;
        return this;
    }

    public final ProtoBuilder setTimingRate(float value) {
        copyOnWrite();
        ((Timing2) instance).speed = value;
        return this;
    }

    public final ProtoBuilder addSession(Session value) {
        copyOnWrite();
        Recording recording = (Recording) instance;
        // Copied with room for one more while immutable.
        if (!recording.records.isModifiable()) {
            recording.records = recording.records.mutableCopyWithCapacity(recording.records.size() + 1);
        }
        recording.records.add(value);
        return this;
    }

    /**
     * CaptureSettings fields keep no has-bits.
     */
    public final ProtoBuilder setCaptureTimeMs(long value) {
        copyOnWrite();
        ((CaptureSettings) instance).timestampMs = value;
        return this;
    }

    public final ProtoBuilder setBestTier(boolean value) {
        copyOnWrite();
        ((CaptureSettings) instance).enabled = value;
        return this;
    }

    public final ProtoBuilder setCaptureDurationMs(long value) {
        copyOnWrite();
        ((CaptureSettings) instance).durationMs = value;
        return this;
    }

    /**
     * The SaveState number is stored in count.
     */
    public final ProtoBuilder setSaveState(SaveState value) {
        copyOnWrite();
        ((CaptureSettings) instance).count = value.getNumber();
        return this;
    }

    public final ProtoBuilder setCaptureScore(float value) {
        copyOnWrite();
        ((CaptureSettings) instance).ratio = value;
        return this;
    }

    /**
     * Segments are added through Segments.addSegments.
     */
    public final ProtoBuilder addSegment(ProtoBuilder segment) {
        copyOnWrite();
        Segments.addSegments((Segments) instance, segment);
        return this;
    }

    /**
     * The offset is stored in Segment.index.
     */
    public final ProtoBuilder setSegmentOffset(int value) {
        copyOnWrite();
        ((Segment) instance).index = value;
        return this;
    }

    public final ProtoBuilder setSegmentStartFrame(int value) {
        copyOnWrite();
        ((Segment) instance).startFrame = value;
        return this;
    }

    public final ProtoBuilder setSegmentDetails(Details value) {
        copyOnWrite();
        ((Segment) instance).details = value;
        return this;
    }

    /**
     * ScaleRange min and max keep no has-bits.
     */
    public final ProtoBuilder setRangeMin(float value) {
        copyOnWrite();
        ((ScaleRange) instance).min = value;
        return this;
    }

    public final ProtoBuilder setRangeMax(float value) {
        copyOnWrite();
        ((ScaleRange) instance).max = value;
        return this;
    }

    // ClusterRequest (a page of a cluster's items, FaceClusterProcessor.processCluster).
    public final ProtoBuilder setThemeConfig(ThemeConfig value) {
        // ClusterRequest fields keep no has-bits.
        copyOnWrite();
        ((ClusterRequest) instance).themeConfig = value;
        return this;
    }

    public final ProtoBuilder setPageSize(int value) {
        copyOnWrite();
        ((ClusterRequest) instance).pageSize = value;
        return this;
    }

    /**
     * The Document is built at this call.
     */
    public final ProtoBuilder setDocument(ProtoBuilder value) {
        copyOnWrite();
        ((ClusterRequest) instance).document = (Document) value.build();
        return this;
    }

    public final ProtoBuilder setThemeName(String value) {
        copyOnWrite();
        ((ClusterRequest) instance).themeName = value;
        return this;
    }

    // Document: its one layout field takes the last layout added.
    public final ProtoBuilder addLayout(ProtoBuilder value) {
        copyOnWrite();
        Document.setLayout((Document) instance, value);
        return this;
    }

    /**
     * The page builder goes into Document through setMargins.
     */
    public final ProtoBuilder setPage(ProtoBuilder value) {
        copyOnWrite();
        Document.setMargins((Document) instance, value);
        return this;
    }

    public final ProtoBuilder setDecoration(ProtoBuilder value) {
        copyOnWrite();
        Document.setDecoration((Document) instance, value);
        return this;
    }

    // Layout2.
    public final ProtoBuilder setEmptyMessage(EmptyMessage3 value) {
        // Stored in Layout2.dimensions.
        copyOnWrite();
        ((Layout2) instance).dimensions = value;
        return this;
    }

    // Page.
    public final ProtoBuilder setCategoryTag(ExploreCategoryTag value) {
        // Stored in Page.border.
        copyOnWrite();
        ((Page) instance).border = value;
        return this;
    }

    /**
     * Takes an ExtensionBuilder, passed on to Page.setSurface.
     */
    public final ProtoBuilder setFill(ExtensionBuilder value) {
        copyOnWrite();
        Page.setSurface((Page) instance, value);
        return this;
    }

    // Decoration.
    public final ProtoBuilder setTextStyle(ProtoBuilder value) {
        // The style builder goes into Decoration through setStyle.
        copyOnWrite();
        Decoration.setStyle((Decoration) instance, value);
        return this;
    }

    // TextStyle.
    public final ProtoBuilder setStyleCategoryTag(ExploreCategoryTag value) {
        // TextStyle fields keep no has-bits.
        copyOnWrite();
        ((TextStyle) instance).categoryTag = value;
        return this;
    }

    public final ProtoBuilder setBold(boolean value) {
        copyOnWrite();
        ((TextStyle) instance).bold = value;
        return this;
    }

    public final ProtoBuilder setItalic(boolean value) {
        copyOnWrite();
        ((TextStyle) instance).italic = value;
        return this;
    }

    // TrackingStats (a face record): the face box (frameCount, droppedCount, width, height), the image size
    // (rotation, count) and the face thumbnail, as FaceClusterProcessor reads and writes them.
    public final ProtoBuilder setThumbnailData(com.google.protobuf.ByteString value) {
        // TrackingStats fields keep no has-bits; the crop box goes into frameCount, droppedCount,
        // width and height.
        copyOnWrite();
        ((TrackingStats) instance).thumbnailData = value;
        return this;
    }

    public final ProtoBuilder setCropLeft(int value) {
        copyOnWrite();
        ((TrackingStats) instance).frameCount = value;
        return this;
    }

    public final ProtoBuilder setCropTop(int value) {
        copyOnWrite();
        ((TrackingStats) instance).droppedCount = value;
        return this;
    }

    public final ProtoBuilder setCropWidth(int value) {
        copyOnWrite();
        ((TrackingStats) instance).width = value;
        return this;
    }

    public final ProtoBuilder setCropHeight(int value) {
        copyOnWrite();
        ((TrackingStats) instance).height = value;
        return this;
    }

    /**
     * Image width goes into rotation, and image height into count.
     */
    public final ProtoBuilder setImageWidth(int value) {
        copyOnWrite();
        ((TrackingStats) instance).rotation = value;
        return this;
    }

    public final ProtoBuilder setImageHeight(int value) {
        copyOnWrite();
        ((TrackingStats) instance).count = value;
        return this;
    }

    // TrackingStatsBatch.
    public final TrackingStats getEntries(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get does.
        return (TrackingStats) ((TrackingStatsBatch) instance).entries.get(index);
    }

    public final ProtoBuilder addEntries(TrackingStats value) {
        copyOnWrite();
        TrackingStatsBatch message = (TrackingStatsBatch) instance;
        // Copied while immutable, then appended.
        if (!message.entries.isModifiable()) {
            message.entries = mutableCopy(message.entries);
        }
        message.entries.add(value);
        return this;
    }

    public final ProtoBuilder addAllEntries(Iterable values) {
        copyOnWrite();
        TrackingStatsBatch message = (TrackingStatsBatch) instance;
        if (!message.entries.isModifiable()) {
            message.entries = mutableCopy(message.entries);
        }
        // Each element of the raw Iterable is added as it is; no element type is checked here.
        for (Object value : values) {
            message.entries.add(value);
        }
        return this;
    }

    // UserClustersRequest (the person clusters FamiliarFaceImportService asks for).
    public final ProtoBuilder addClusters(ProtoBuilder value) {
        // Clusters are added through UserClustersRequest.addClusters.
        copyOnWrite();
        UserClustersRequest.addClusters((UserClustersRequest) instance, value);
        return this;
    }

    /**
     * The ExtensionBuilder is passed on to setFilter.
     */
    public final ProtoBuilder setFilter(ExtensionBuilder value) {
        copyOnWrite();
        UserClustersRequest.setFilter((UserClustersRequest) instance, value);
        return this;
    }

    /**
     * maxClusters, no has-bit.
     */
    public final ProtoBuilder setMaxClusters(int value) {
        copyOnWrite();
        ((UserClustersRequest) instance).maxClusters = value;
        return this;
    }

    // ItemRange, the clusters query of a UserClustersRequest: the cluster type and the order.
    public final ProtoBuilder setClusterType(ClusterType value) {
        // ItemRange.startIndex holds the cluster type's number and endIndex the order's.
        copyOnWrite();
        ((ItemRange) instance).startIndex = value.getNumber();
        return this;
    }

    public final ProtoBuilder setOrder(ClusterOrder value) {
        copyOnWrite();
        ((ItemRange) instance).endIndex = value.getNumber();
        return this;
    }

    // MomentProtoBuilder: the moment's SessionSummary built from its description (Recording), with the camera record
    // (MomentRecord: reason, manual capture DurationRecord, StabilizationInfo), the zoom (ZoomState) and the labels
    // (BurstState). Exposure stats without a slot of their own in the message are kept in the fields added for them.

    public final ProtoBuilder setReason(MomentReason value) {
        // MomentRecord: reason 0x1, manual capture 0x2, stabilization 0x4.
        copyOnWrite();
        ((MomentRecord) instance).reason = value.getNumber();
        ((MomentRecord) instance).presenceBits |= 0x1;
        return this;
    }

    public final ProtoBuilder setManualCapture(DurationRecord value) {
        copyOnWrite();
        ((MomentRecord) instance).c = value;
        ((MomentRecord) instance).presenceBits |= 0x2;
        return this;
    }

    public final ProtoBuilder setStabilization(StabilizationInfo value) {
        copyOnWrite();
        ((MomentRecord) instance).d = value;
        ((MomentRecord) instance).presenceBits |= 0x4;
        return this;
    }

    /**
     * DurationRecord: source 0x1, reason 0x2.
     */
    public final ProtoBuilder setSource(DataSource value) {
        copyOnWrite();
        ((DurationRecord) instance).source_ = value.getNumber();
        ((DurationRecord) instance).presenceBits |= 0x1;
        return this;
    }

    public final ProtoBuilder setDurationReason(DurationReason2 value) {
        copyOnWrite();
        ((DurationRecord) instance).reason_ = value.getNumber();
        ((DurationRecord) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * StabilizationInfo: flag 0x1, dx 0x2, dy 0x4, error 0x8; setScale(float) writes
     * PlayerSettings instead.
     */
    public final ProtoBuilder setScale(boolean value) {
        copyOnWrite();
        ((StabilizationInfo) instance).flag = value;
        ((StabilizationInfo) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setDx(float value) {
        copyOnWrite();
        ((StabilizationInfo) instance).firstFloat = value;
        ((StabilizationInfo) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setDy(float value) {
        copyOnWrite();
        ((StabilizationInfo) instance).secondFloat = value;
        ((StabilizationInfo) instance).bitField0 |= 0x4;
        return this;
    }

    public final ProtoBuilder setCurrentError(int value) {
        copyOnWrite();
        ((StabilizationInfo) instance).intValue = value;
        ((StabilizationInfo) instance).bitField0 |= 0x8;
        return this;
    }

    /**
     * ZoomState: min 0x1, max 0x2, end 0x4.
     */
    public final ProtoBuilder setMin(float value) {
        copyOnWrite();
        ((ZoomState) instance).firstFloat = value;
        ((ZoomState) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setMax(float value) {
        copyOnWrite();
        ((ZoomState) instance).secondFloat = value;
        ((ZoomState) instance).bitField0 |= 0x2;
        return this;
    }

    public final ProtoBuilder setEnd(int value) {
        copyOnWrite();
        ((ZoomState) instance).intValue = value;
        ((ZoomState) instance).bitField0 |= 0x4;
        return this;
    }

    /**
     * BurstState: level 0x1, score 0x2.
     */
    public final ProtoBuilder setLevel(int value) {
        copyOnWrite();
        ((BurstState) instance).intValue = value;
        ((BurstState) instance).bitField0 |= 0x1;
        return this;
    }

    public final ProtoBuilder setLabelScore(float value) {
        copyOnWrite();
        ((BurstState) instance).floatValue = value;
        ((BurstState) instance).bitField0 |= 0x2;
        return this;
    }

    /**
     * The camera record sets SessionSummary presence bit 0x2; the summary fields below keep no
     * bit.
     */
    public final ProtoBuilder setCamera(MomentRecord value) {
        copyOnWrite();
        ((SessionSummary) instance).camera = value;
        ((SessionSummary) instance).presenceBits |= 0x2;
        return this;
    }

    /**
     * The explanation's wire number is stored in w.
     */
    public final ProtoBuilder setSaveExplanation(SaveExplanation2 value) {
        copyOnWrite();
        ((SessionSummary) instance).w = value.getNumber();
        return this;
    }

    /**
     * This overload writes SessionSummary; setMomentType(int) writes MomentInfo.
     */
    public final ProtoBuilder setMomentType(MomentTypeProto value) {
        copyOnWrite();
        ((SessionSummary) instance).momentType = value.getNumber();
        return this;
    }

    /**
     * Stored in N.
     */
    public final ProtoBuilder setHeight(int value) {
        copyOnWrite();
        ((SessionSummary) instance).N = value;
        return this;
    }

    public final ProtoBuilder setZoom(ZoomState value) {
        copyOnWrite();
        ((SessionSummary) instance).f = value;
        return this;
    }

    public final ProtoBuilder setGain(float value) {
        copyOnWrite();
        ((SessionSummary) instance).x = value;
        return this;
    }

    public final ProtoBuilder setBitDepth(int value) {
        copyOnWrite();
        ((SessionSummary) instance).O = value;
        return this;
    }

    public final ProtoBuilder setSummaryEnabled(boolean value) {
        copyOnWrite();
        ((SessionSummary) instance).enabled = value;
        return this;
    }

    public final ProtoBuilder setSummaryThreshold(float value) {
        copyOnWrite();
        ((SessionSummary) instance).y = value;
        return this;
    }

    public final ProtoBuilder setTimestampNanos(long value) {
        copyOnWrite();
        ((SessionSummary) instance).l = value;
        return this;
    }

    public final ProtoBuilder setOffsetX(float value) {
        copyOnWrite();
        ((SessionSummary) instance).z = value;
        return this;
    }

    public final ProtoBuilder setOffsetY(float value) {
        copyOnWrite();
        ((SessionSummary) instance).offsetY = value;
        return this;
    }

    public final ProtoBuilder setScaleX(float value) {
        copyOnWrite();
        ((SessionSummary) instance).scaleX = value;
        return this;
    }

    public final ProtoBuilder setMinScore(float value) {
        copyOnWrite();
        ((SessionSummary) instance).minScore = value;
        return this;
    }

    public final ProtoBuilder setScaleY(float value) {
        copyOnWrite();
        ((SessionSummary) instance).scaleY = value;
        return this;
    }

    public final ProtoBuilder setMaxScore(float value) {
        copyOnWrite();
        ((SessionSummary) instance).maxScore = value;
        return this;
    }

    /**
     * The frame count is stored in field b.
     */
    public final ProtoBuilder setSummaryFrameCount(int value) {
        copyOnWrite();
        ((SessionSummary) instance).b = value;
        return this;
    }

    public final ProtoBuilder setDuration(long value) {
        copyOnWrite();
        ((SessionSummary) instance).t = value;
        return this;
    }

    public final ProtoBuilder addLabel(ProtoBuilder label) {
        copyOnWrite();
        SessionSummary summary = (SessionSummary) instance;
        // Copied with room for one more while immutable; each label is built at its call and
        // appended in call order.
        if (!summary.v.isModifiable()) {
            summary.v = summary.v.mutableCopyWithCapacity(summary.v.size() + 1);
        }
        summary.v.add((BurstState) label.build());
        return this;
    }
}
