/*
 * Holds a single metric reading, with value, count, label, a rejected flag and presence flags, as
 * a message. dynamicMethod maps request numbers 1 to 7 to fixed answers and creates the class's
 * parser at most once; MetricBatch holds an instance of it in its metric field.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MetricSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricSample DEFAULT_INSTANCE = new MetricSample();
    private static volatile Parser PARSER;
    public int flags;
    public long value;
    public boolean rejected;
    public String label = "";
    public int count;

    private MetricSample() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Each request 4 makes a separate instance whose fields hold their initializer
                // values, such as zero for value, count and flags and false for rejected.
                return new MetricSample();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Only one thread at a time can run the creation block, so two racing first
                    // calls still end up returning the same parser.
                    synchronized (MetricSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            // Request numbers below 1 or above 7 land here and throw.
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }

    static {
        registerDefaultInstance(MetricSample.class, DEFAULT_INSTANCE);
    }
}
