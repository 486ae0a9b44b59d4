/*
 * Holds a filter message built on ExtendableMessage, with a label, a value and an int version, and
 * serves the protobuf-lite runtime through dynamicMethod. Its default instance is created and
 * registered at class load, and its builders are ExtensionBuilder instances rather than the plain
 * ProtoBuilder. The parser is created once on the first request and then shared by all threads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClusterFilter extends ExtendableMessage implements MessageLiteOrBuilder {

    public static final ClusterFilter defaultInstance = new ClusterFilter();
    private static volatile Parser PARSER = null;
    public ClusterLabel label;
    public FilterValue value;
    /**
     * Three-state flag: it reads as 2 until operation 2 first writes 1 or 0, and operation 1
     * returns whatever it holds at that moment.
     */
    private byte memoizedIsInitialized = 2;
    public int version;


    static {
        registerDefaultInstance(ClusterFilter.class, defaultInstance);
    }

    private ClusterFilter() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        boolean initialized = false;
        Object obj;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                // Only whether arg is null matters here; its contents are never read.
                if (arg != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                obj = null;
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                obj = newMessageInfo(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new ClusterFilter();
                break;
            case 4:
                // ExtendableMessage subclasses get an ExtensionBuilder, the builder type that
                // UserClustersRequest.setFilter takes.
                obj = new ExtensionBuilder(defaultInstance);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                // Recheck under the class lock so two threads racing on the first request still
                // store a single parser.
                synchronized (ClusterFilter.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
                obj = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

}
