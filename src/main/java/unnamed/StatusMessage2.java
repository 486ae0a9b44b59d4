// Status message RequestEnvelope2 names in its message info (no fields read by the app).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final StatusMessage2 DEFAULT_INSTANCE;

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // null in place of an object array: the message gives no field entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatusMessage2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read directly on each check rather than through a local; the second
                // check inside the lock still keeps it to a single parser.
                if (PARSER == null) {
                    synchronized(StatusMessage2.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The assignment inside the call sets DEFAULT_INSTANCE before registerDefaultInstance
        // receives it.
        registerDefaultInstance(StatusMessage2.class, DEFAULT_INSTANCE = new StatusMessage2());
    }

    private StatusMessage2() { }
}
