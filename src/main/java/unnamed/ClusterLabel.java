/*
 * Defines a message with no declared fields as a protobuf-lite class that answers the runtime
 * through dynamicMethod. It keeps no initialization flag: operation 1 always reports 1, and
 * operation 2 changes nothing and returns null. The default instance is registered at class load,
 * and the parser is created once on demand.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClusterLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClusterLabel defaultInstance = new ClusterLabel();
    private static volatile Parser PARSER = null;

    static {
        registerDefaultInstance(ClusterLabel.class, defaultInstance);
    }

    private ClusterLabel() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        Parser parser;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Breaks to the final return null; nothing is recorded because this class has no
                // flag to set.
                break;
            case 2:
                // An empty field table, matching a message that declares no fields.
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ClusterLabel();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ClusterLabel.class) {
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
        return null;
    }

}
