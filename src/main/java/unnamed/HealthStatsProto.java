// Primes metric message: a snapshot (or difference) of the platform's health stats for this uid (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A protobuf-lite message whose layout comes from a full info string rather than from field
 * derivation; long fields default to 0, TimerProto fields to null and repeated fields to empty
 * lists.
 */
public final class HealthStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HealthStatsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * bitField0 and bitField1 come first in the objects array, ahead of the field names, where the
     * runtime reads them as the has-bits of the optional fields.
     */
    public int bitField0;
    public int bitField1;
    public long realtimeBatteryMs;
    public long realtimeScreenOffBatteryMs;
    /**
     * Left null until set; this class has no accessor that substitutes a default instance for an
     * unset message field.
     */
    public TimerProto gpsSensor;
    public long wifiIdleMs;
    public long wifiRxMs;
    public long wifiTxMs;
    public long wifiPowerMams;
    public long bluetoothIdleMs;
    public long bluetoothRxMs;
    public long bluetoothTxMs;
    public long bluetoothPowerMams;
    public long mobileIdleMs;
    public long mobileRxMs;
    public long mobileTxMs;
    public long mobilePowerMams;
    public long wifiRunningMs;
    public long wifiFullLockMs;
    public TimerProto wifiScan;
    public long wifiMulticastMs;
    public TimerProto audio;
    public TimerProto video;
    public TimerProto flashlight;
    public TimerProto camera;
    public TimerProto foregroundActivity;
    public TimerProto bluetoothScan;
    public TimerProto processStateTop;
    public TimerProto processStateForegroundService;
    public TimerProto processStateTopSleeping;
    public TimerProto processStateForeground;
    public TimerProto processStateBackground;
    public TimerProto processStateCached;
    public TimerProto vibrator;
    public long otherUserActivityCount;
    public long buttonUserActivityCount;
    public long touchUserActivityCount;
    public long mobileRxBytes;
    public long mobileTxBytes;
    public long wifiRxBytes;
    public long wifiTxBytes;
    public long bluetoothRxBytes;
    public long bluetoothTxBytes;
    public long mobileRxPackets;
    public long mobileTxPackets;
    public long wifiRxPackets;
    public long wifiTxPackets;
    public long bluetoothRxPackets;
    public long bluetoothTxPackets;
    public TimerProto mobileRadioActive;
    public long userCpuTimeMs;
    public long systemCpuTimeMs;
    public long cpuPowerMams;
    /**
     * Each list starts as the shared empty list from emptyProtobufList, which is immutable, so
     * code that fills it must first replace it with a mutable copy.
     */
    public Internal.ProtobufList<TimerProto> wakelocksFull = emptyProtobufList();
    public Internal.ProtobufList<TimerProto> wakelocksPartial = emptyProtobufList();
    public Internal.ProtobufList<TimerProto> wakelocksWindow = emptyProtobufList();
    public Internal.ProtobufList<TimerProto> wakelocksDraw = emptyProtobufList();
    public Internal.ProtobufList<TimerProto> syncs = emptyProtobufList();
    public Internal.ProtobufList<TimerProto> jobs = emptyProtobufList();
    public Internal.ProtobufList<TimerProto> sensors = emptyProtobufList();
    public Internal.ProtobufList<SummaryProto> processes = emptyProtobufList();
    /**
     * The entries are MapProto messages held in a repeated field, not in a protobuf map field.
     */
    public Internal.ProtobufList<MapProto> packages = emptyProtobufList();

    /**
     * The constructor is private, so new instances come only from the default instance, case 3 or
     * the parser.
     */
    private HealthStatsProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The cases follow MethodToInvoke order minus one; case 2 is the only one that differs
        // from the status-only messages.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The info string is non-empty, so newMessageInfo hands it straight to the
                // protobuf runtime instead of deriving the layout from the declared fields. The
                // objects array names each field in order, and each repeated message field is
                // followed by its element class: TimerProto for the wakelock, sync, job and sensor
                // lists, SummaryProto for processes and MapProto for packages. Adding, removing or
                // reordering a field therefore means changing the string and this array together.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\74\0\2\1\74\74\0\11\0\1\u1002\0\2\u1002\2\3\u1009\4\4\u1002\5\5\u1002\6\6\u1002\7\7\u1002\10\10\u1002\11\11\u1002\12\12\u1002\13\13\u1002\14\14\u1002\15\15\u1002\16\16\u1002\17\17\u1002\20\20\u1002\21\21\u1002\22\22\u1009\23\23\u1002\24\24\u1009\25\25\u1009\26\26\u1009\27\27\u1009\30\30\u1009\31\31\u1009\32\32\u1009\33\33\u1009\34\34\u1009\35\35\u1009\36\36\u1009\37\37\u1009\40\40\u1009\41\41\u1002\42\42\u1002\43\43\u1002\44\44\u1002\45\45\u1002\46\46\u1002\47\47\u1002\50\50\u1002\51\51\u1002\52\52\u1002\53\53\u1002\54\54\u1002\55\55\u1002\56\56\u1002\57\57\u1002\60\60\u1009\61\61\u1002\62\62\u1002\63\63\u1002\64\64\33\65\33\66\33\67\33\70\33\71\33\72\33\73\33\74\33",
                    new Object[] {"bitField0", "bitField1", "realtimeBatteryMs", "realtimeScreenOffBatteryMs", "gpsSensor", "wifiIdleMs", "wifiRxMs", "wifiTxMs", "wifiPowerMams", "bluetoothIdleMs", "bluetoothRxMs", "bluetoothTxMs", "bluetoothPowerMams", "mobileIdleMs", "mobileRxMs", "mobileTxMs", "mobilePowerMams", "wifiRunningMs", "wifiFullLockMs", "wifiScan", "wifiMulticastMs", "audio", "video", "flashlight", "camera", "foregroundActivity", "bluetoothScan", "processStateTop", "processStateForegroundService", "processStateTopSleeping", "processStateForeground", "processStateBackground", "processStateCached", "vibrator", "otherUserActivityCount", "buttonUserActivityCount", "touchUserActivityCount", "mobileRxBytes", "mobileTxBytes", "wifiRxBytes", "wifiTxBytes", "bluetoothRxBytes", "bluetoothTxBytes", "mobileRxPackets", "mobileTxPackets", "wifiRxPackets", "wifiTxPackets", "bluetoothRxPackets", "bluetoothTxPackets", "mobileRadioActive", "userCpuTimeMs", "systemCpuTimeMs", "cpuPowerMams", "wakelocksFull", TimerProto.class, "wakelocksPartial", TimerProto.class, "wakelocksWindow", TimerProto.class, "wakelocksDraw", TimerProto.class, "syncs", TimerProto.class, "jobs", TimerProto.class, "sensors", TimerProto.class, "processes", SummaryProto.class, "packages", MapProto.class});
            case 3:
                return new HealthStatsProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local, so the fast path touches the volatile field
                // only once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HealthStatsProto.class) {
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

    static {
        // The instance is built into a local, then assigned and registered, so the runtime's
        // registry and DEFAULT_INSTANCE hold the same object.
        HealthStatsProto message = new HealthStatsProto();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(HealthStatsProto.class, message);
    }
}
