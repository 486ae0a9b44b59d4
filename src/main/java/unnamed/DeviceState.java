/*
 * Aggregate message with one reference field per nested message and a bitField0 of presence bits.
 * Instance setters from DeviceStateFields store a given message, and static setters build a
 * ProtoBuilder and store the result. Where both kinds exist for a field, they write the same field
 * and OR in the same bit, so either path marks it present. hasShutterStats and getShutterStats
 * read that state back. dynamicMethod serves framework requests as the other messages do, with a
 * lazily created parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceState extends GeneratedMessageLite implements MessageLiteOrBuilder, DeviceStateFields {

    public TimedEvent zoneConfig;

    public ExposureInfo lensState;

    public TimingRecord2 hardwareState;

    public LabelInfo logConfig;

    public RuntimeStats sessionConfig;

    public DeviceInfo2 stabilizerState;

    public SortConfig protocolInfo;

    public CaptureOptions clockState;

    public StorageOperation sensorState;

    public Timing3 usageStats;

    public StorageStats mediaConfig;

    public ConnectionStat firmwareInfo;

    public ContentInfo contentInfo;

    public ConnectionRecord networkConfig;

    public Sample3 deviceProfile;

    public MomentInfo locationInfo;

    public NetworkInfo2 pairingState;

    public AssetInfo batteryInfo;

    public SaveSettings storageInfo;

    /**
     * Same type as pitchMotor but a separate field with its own bit, 0x10000000 here against
     * 0x8000000 there.
     */
    public FrameInfo rollMotor;

    public FrameInfo pitchMotor;

    public SessionSummary gimbalState;

    public FocusResult imageConfig;

    public CaptureTimings diagnostics;

    public TrackingInfo trackingState;

    public CategorizedMoment hdrConfig;

    public ShutterStats captureConfig;

    public AppSettings appSettings;

    public StatsReport bluetoothRequest;

    public static final DeviceState DEFAULT_INSTANCE = new DeviceState();

    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(DeviceState.class, DEFAULT_INSTANCE);
    }

    /**
     * Each setter ORs in its own mask, for example 0x20 (bit 5) for pairingState and 0x40000 (bit
     * 18) for captureConfig. The setters only OR bits in, so a field once marked stays marked.
     */
    public int bitField0;

    private DeviceState() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object object) {
        Object[] objArr;
        // One-based requests: 1 gives byte 1, 2 null, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser. The default case throws for anything
        // else.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This message registers no enum verifiers, so the array holds only strings.
                objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceState();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the class lock keeps two first callers from each building
                // a parser. volatile publishes the one that wins.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void setNetworkInfo(NetworkInfo2 networkInfo) {
        this.pairingState = networkInfo;
        // Uses the same field and bit 0x20 as the static setPairingState, so either path makes
        // pairingState present.
        this.bitField0 |= 0x20;
    }

    @Override
    public void setFocusResult(FocusResult focusResult) {
        this.imageConfig = focusResult;
        // Marks imageConfig with bit 22 (0x400000).
        this.bitField0 |= 0x400000;
    }

    @Override
    public void setShutterStats(ShutterStats shutterStats) {
        this.captureConfig = shutterStats;
        // Bit 18 is set even for a null argument. hasShutterStats then returns true while
        // getShutterStats returns the default instance.
        this.bitField0 |= 0x40000;
    }

    /**
     * True once setShutterStats or setCaptureConfig has run. For example, bitField0 0x44000 after
     * a save request and shutter stats contains 0x40000, so this returns true.
     */
    @Override
    public boolean hasShutterStats() {
        return (this.bitField0 & 0x40000) != 0;
    }

    @Override
    public ShutterStats getShutterStats() {
        // Never returns null: an unset or null field yields ShutterStats.DEFAULT_INSTANCE.
        return this.captureConfig == null ? ShutterStats.DEFAULT_INSTANCE : this.captureConfig;
    }

    @Override
    public void setBluetoothRequest(StatsReport request) {
        this.bluetoothRequest = request;
        // Marks bluetoothRequest with bit 23 (0x800000).
        this.bitField0 |= 0x800000;
    }

    @Override
    public void setMoment(MomentInfo moment) {
        // Stores the reference only; bitField0 is left unchanged.
        this.locationInfo = moment;
    }

    @Override
    public void setMomentsViewerDetails(SortConfig details) {
        this.protocolInfo = details;
    }

    @Override
    public void setMomentProto(SessionSummary momentProto) {
        this.gimbalState = momentProto;
    }

    @Override
    public void setSaveRequest(StorageOperation saveRequest) {
        this.sensorState = saveRequest;
        // Shares bit 0x4000 and the sensorState field with the static setSensorState.
        this.bitField0 |= 0x4000;
    }

    @Override
    public void setAssetInfo(AssetInfo assetInfo) {
        this.batteryInfo = assetInfo;
    }

    @Override
    public void setTimingRecord(TimingRecord2 record) {
        this.hardwareState = record;
        // Shares bit 0x2000000 (bit 25) and the hardwareState field with the static
        // setHardwareState.
        this.bitField0 |= 0x2000000;
    }

    public static void setSensorState(DeviceState deviceState, ProtoBuilder builder) {
        // build() runs first and the cast second, so a builder for another message type throws
        // ClassCastException before the field or bit changes.
        deviceState.sensorState = (StorageOperation) builder.build();
        deviceState.bitField0 |= 0x4000;
    }

    public static void setCaptureConfig(DeviceState deviceState, ProtoBuilder builder) {
        deviceState.captureConfig = (ShutterStats) builder.build();
        deviceState.bitField0 |= 0x40000;
    }

    public static void setHardwareState(DeviceState deviceState, ProtoBuilder builder) {
        deviceState.hardwareState = (TimingRecord2) builder.build();
        deviceState.bitField0 |= 0x2000000;
    }

    public static void setRollMotor(DeviceState deviceState, ProtoBuilder builder) {
        deviceState.rollMotor = (FrameInfo) builder.build();
        // Bit 28. Calling setRollMotor and then setPitchMotor leaves 0x18000000 among the set
        // bits.
        deviceState.bitField0 |= 0x10000000;
    }

    public static void setDiagnostics(DeviceState deviceState, ProtoBuilder builder) {
        deviceState.diagnostics = (CaptureTimings) builder.build();
        // Marks diagnostics with bit 17 (0x20000).
        deviceState.bitField0 |= 0x20000;
    }

    public static void setPairingState(DeviceState deviceState, ProtoBuilder builder) {
        deviceState.pairingState = (NetworkInfo2) builder.build();
        deviceState.bitField0 |= 0x20;
    }

    public static void setStabilizerState(DeviceState deviceState, ProtoBuilder builder) {
        deviceState.stabilizerState = (DeviceInfo2) builder.build();
        // Marks stabilizerState with bit 30 (0x40000000).
        deviceState.bitField0 |= 0x40000000;
    }

    public static void setPitchMotor(DeviceState deviceState, ProtoBuilder builder) {
        deviceState.pitchMotor = (FrameInfo) builder.build();
        // Bit 27, distinct from the roll motor's bit 28.
        deviceState.bitField0 |= 0x8000000;
    }

    // The app settings snapshot of the launch report (its has-bit is unknown).
    @Override
    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    // The discovery latency of a camera scan, the one SaveSettings field (its has-bit is unknown).
    @Override
    public void setSaveSettings(SaveSettings saveSettings) {
        this.storageInfo = saveSettings;
    }
}
