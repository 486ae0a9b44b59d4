/*
 * Holds one crash record as a message with public fields, and answers numbered dynamicMethod
 * requests with a byte, null, a schema descriptor, a new instance, a builder, the shared default
 * instance or a lazily built parser. setMetric builds a MetricBatch from a builder, stores it in
 * metric and sets a presence bit in flags.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CrashReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CrashReport DEFAULT_INSTANCE = new CrashReport();
    /**
     * Written once under the class lock and read without it; volatile makes the stored parser
     * fully visible to threads that skip the lock.
     */
    private static volatile Parser PARSER;
    public String exceptionName = "";
    public MetricBatch metric;
    public long timestampMillis;
    public String message = "";
    public String stackTrace = "";
    public int severity;
    public boolean fatal;
    public int flags;

    private CrashReport() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        // Requests are numbered from 1, so i = 1 lands on case 0 and i = 7 on case 6; any other i,
        // such as 0 or 8, reaches default and throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", CrashType.getVerifier(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CrashReport();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrashReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }

    static {
        registerDefaultInstance(CrashReport.class, DEFAULT_INSTANCE);
    }

    public static void setMetric(CrashReport crashReport, ProtoBuilder protoBuilder) {
        crashReport.metric = (MetricBatch) protoBuilder.build();
        // OR sets the 2 bit without touching the others: flags 5 becomes 7, and a second call
        // leaves it at 7.
        crashReport.flags |= 2;
    }
}
