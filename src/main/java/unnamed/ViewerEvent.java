/*
 * A protobuf lite message with an event type and a nested FrameTiming. All message operations go
 * through dynamicMethod, and the default instance is created and registered inside the static
 * block.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ViewerEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewerEvent DEFAULT_INSTANCE;
    /**
     * Assigned once by the first parser request; volatile publishes it safely.
     */
    private static volatile Parser PARSER;
    public int eventType;
    public FrameTiming timing;

    static {
        new RotationController();
        // DEFAULT_INSTANCE is assigned here rather than where it is declared, so it must come
        // before registerDefaultInstance.
        DEFAULT_INSTANCE = new ViewerEvent();
        registerDefaultInstance(ViewerEvent.class, DEFAULT_INSTANCE);
    }

    private ViewerEvent() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object content) {
        // Operations 1 to 7 map to cases 0 to 6 after subtracting 1; for example, operation 5
        // returns a new builder, and other values throw.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ViewerEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second null check, made under the lock, keeps only one parser for the
                    // class.
                    synchronized (ViewerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
