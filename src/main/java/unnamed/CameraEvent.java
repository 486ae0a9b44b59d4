package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CameraEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CameraEvent DEFAULT_INSTANCE = new CameraEvent();
    private static volatile Parser PARSER;
    public int flags;
    public Object content;
    public int kind;
    public int revision;

    private CameraEvent() {
        flags = 0;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003<\u0000\u0004<\u0000\u0005<\u0000", new Object[]{"content", "flags", "kind", "revision", EmptyLiteMessage.class, CounterSnapshot.class, EmptyMessage.class});
                break;
            case 3:
                result = new CameraEvent();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CameraEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        registerDefaultInstance(CameraEvent.class, DEFAULT_INSTANCE);
    }
}
