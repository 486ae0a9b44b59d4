package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public final class SyncJob extends esh implements eto {
    public static volatile etv PARSER;
    public static final SyncJob DEFAULT_INSTANCE = new SyncJob();
    public int bitField0;
    public ProtobufList tags = emptyProtobufList();
    public byte memoizedIsInitialized = 2;
    public int sourceId = -1;
    public String name = "";
    public String owner = "";
    public ProtobufList labels = emptyProtobufList();
    public long jobId;
    public int priority;
    public int attempts;
    public TimestampedTextMessage backoffPolicy;
    public long flexMillis;
    public long periodMillis;
    public TimeSettingMessage timeRange;
    public DeviceReportMessage trigger;
    public TimeRangeMessage extraData;

    static {
        ese.a(SyncJob.class, DEFAULT_INSTANCE);
    }

    private SyncJob() {
    }

    // Per-class operations requested by the message runtime.
    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (exf.a[methodToCall - 1]) {
            case 1:
                return new SyncJob();
            case 2:
                return new esg(DEFAULT_INSTANCE);
            case 3:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ExecutionState.internalValueMap, "", SyncJobConfig.class, "", "", "", "", "",
                        "", RetryPolicy.internalValueMap, "", CompletionStatus.internalValueMap, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                etv parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class lock = SyncJob.class;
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
                this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
