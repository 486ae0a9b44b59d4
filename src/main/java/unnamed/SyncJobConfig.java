package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class SyncJobConfig extends esh implements eto {
    public static volatile etv PARSER;
    public static final SyncJobConfig DEFAULT_INSTANCE = new SyncJobConfig();
    public int bitField0;
    public int priority;
    public byte memoizedIsInitialized = 2;
    public String accountName = "";
    public String packageName = "";
    public ProtobufList extras = emptyProtobufList();
    public ByteString networkTypeBytes = ByteString.EMPTY;
    public ByteString chargingBytes = ByteString.EMPTY;
    public String tag = "";
    public String description = "";
    public String serviceName = "";
    public int retryCount;
    public long startTimeMillis;
    public long endTimeMillis;
    public long timeoutMillis = 180000;
    public PreferencesMessage backoff;
    public JobConstraints constraints;
    public int maxRetries;
    public boolean requiresCharging;
    public JobPolicy policy;
    public ByteString payloadBytes = ByteString.EMPTY;
    public String label = "";
    public boolean wakeLockHeld;
    public ErrorDetail errorDetail;
    public long lastSyncMillis;
    public long deadlineMillis;
    public IntList zzz = emptyIntList();

    static {
        ese.a(SyncJobConfig.class, DEFAULT_INSTANCE);
    }

    private SyncJobConfig() {
    }

    // Per-class operations requested by the message runtime.
    @Override
    protected final Object a(int methodToCall, Object arg1) {
        switch (exf.a[methodToCall - 1]) {
            case 1:
                return new SyncJobConfig();
            case 2:
                return new esg(DEFAULT_INSTANCE);
            case 3:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", StringPair.class, "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", SyncTrigger.internalValueMap, "zzz", "", "",
                        "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                etv parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class lock = SyncJobConfig.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new eqs(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }

                    return parser;
                }
            case 6:
                return this.memoizedIsInitialized;
            case 7:
                this.memoizedIsInitialized = (byte) (arg1 != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
