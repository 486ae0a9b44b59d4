package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventWrapper
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static volatile Parser PARSER;
    public static final EventWrapper DEFAULT_INSTANCE = new EventWrapper();
    public int bitField0;
    public Object event_;
    public int event = 0;

    static {
        registerDefaultInstance(EventWrapper.class, DEFAULT_INSTANCE);
    }

    private EventWrapper() {

    }

    // Operation numbers start at 1; the parser is created lazily and shared.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"event_", "event", "bitField0", MomentListSelection.class, MomentSelection2.class, MomentSearch.class, MomentPlayback.class, MomentCategory2.class, MomentEmpty.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000", objects);
            case 3:
                return new EventWrapper();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventWrapper.class) {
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
}
