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
}
