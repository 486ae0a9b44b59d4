/*
 * Holds a message with an int priority and a nested ClusterTitle, as a protobuf-lite class whose
 * dynamicMethod answers the runtime's requests. The default instance is built and registered when
 * the class loads. Each handled operation returns directly instead of breaking out of the switch,
 * and the parser is made once and then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClusterInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ClusterInfo defaultInstance = new ClusterInfo();
    private static volatile Parser PARSER = null;
    /**
     * Reads as 2 until operation 2 runs, then as 1 for a non-null argument or 0 for a null one.
     */
    private byte memoizedIsInitialized = 2;
    public int priority;
    public ClusterTitle info;


    static {
        registerDefaultInstance(ClusterInfo.class, defaultInstance);
    }

    private ClusterInfo() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        boolean initialized;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:

                if (arg != null) {
                    initialized = true;
                } else {
                    initialized = false;
                }

                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            case 2:
                // The two-entry field table is passed with the default instance to build the
                // message info the runtime uses.
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ClusterInfo();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The fast path reads the volatile field without locking; the synchronized block
                // below handles only the first call and any race on it.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ClusterInfo.class) {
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
