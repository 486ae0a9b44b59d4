/*
 * Holds a summary message with an int id and a nested ClusterInfo, as a protobuf-lite class whose
 * dynamicMethod serves the runtime. The default instance is registered at class load, each handled
 * operation returns directly, and the parser is built lazily once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClusterSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static volatile Parser PARSER = null;
    public static final ClusterSummary defaultInstance = new ClusterSummary();
    /**
     * Starts at 2, a value operation 2 never writes; after that call it holds 1 for a non-null
     * argument or 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    public int id;
    public ClusterInfo details;

    static {
        registerDefaultInstance(ClusterSummary.class, defaultInstance);
    }

    private ClusterSummary() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                boolean initialized = arg != null;
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ClusterSummary();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The common path is a volatile read without the lock; the synchronized recheck
                // below covers the first call and any race on it.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ClusterSummary.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
