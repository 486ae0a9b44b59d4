// Analytics of one camera-link request (DeviceState, APP_BLUETOOTH_REQUEST): request and response type and size, outcome, duration.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatsReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatsReport DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int bitField0;
    public int requestCode;
    public int requestSize;
    public boolean success;
    public long durationMillis;
    public int responseCode;
    public int responseSize;

    private StatsReport() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new StatsReport();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatsReport.class) {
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
        DEFAULT_INSTANCE = new StatsReport();
        registerDefaultInstance(StatsReport.class, DEFAULT_INSTANCE);
    }
}
