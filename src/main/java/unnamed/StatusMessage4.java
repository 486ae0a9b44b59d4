// Status message RequestEnvelope2 names in its message info (no fields read by the app).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusMessage4 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    /**
     * Filled once by the parser case and volatile, so readers outside the lock see the finished
     * object.
     */
    private static volatile Parser PARSER;
    public static final StatusMessage4 DEFAULT_INSTANCE;

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        // Operations are numbered from 1, so case 0 answers operation 1; any number above 7 or
        // below 1 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatusMessage4();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                // Returns the one shared default itself rather than a new instance, so callers
                // must not change it.
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(StatusMessage4.class) {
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
        // Stores the default and registers it in one expression, before any call to dynamicMethod
        // can hand it out.
        registerDefaultInstance(StatusMessage4.class, DEFAULT_INSTANCE = new StatusMessage4());
    }

    private StatusMessage4() { }
}
