/*
 * Defines a lite protobuf message holding two int fields, count and index, and two long fields,
 * startTime and endTime, all zero until set. Static initialisation builds and registers the
 * default instance; dynamicMethod reuses it for message info, builders and the shared parser it
 * creates on first request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimingRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Volatile and filled lazily, so later selector-7 calls skip the lock and return the same
     * parser.
     */
    private static volatile Parser PARSER;

    public static final TimingRecord DEFAULT_INSTANCE;
    public int count;
    public long endTime;
    public int index;
    public long startTime;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Subtracting one maps selectors 1 to 7 onto cases 0 to 6; everything else throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", ""};
                TimingRecord timingRecord = DEFAULT_INSTANCE;
                return newMessageInfo(timingRecord, "", fieldInfo);
            case 3:
                return new TimingRecord();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read inside the lock keeps racing threads from building two
                    // parsers.
                    synchronized (TimingRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private TimingRecord() {
    }

    static {
        DEFAULT_INSTANCE = new TimingRecord();
        registerDefaultInstance(TimingRecord.class, DEFAULT_INSTANCE);
    }
}
