// Message ModeSettings holds as its details (no fields read by the app).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message with no fields; its schema below is built from an empty info string and no field
 * objects.
 */
public final class ModeDetails extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ModeDetails DEFAULT_INSTANCE;

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModeDetails();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read directly rather than through a local, so the volatile field is
                // read again on return; it is set once under the class lock and never reset.
                if (PARSER == null) {
                    synchronized(ModeDetails.class) {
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
        // Assigns and registers the default instance in one statement when the class loads, so
        // dynamicMethod can return it from the first call.
        registerDefaultInstance(ModeDetails.class, DEFAULT_INSTANCE = new ModeDetails());
    }

    /**
     * Private, so instances come only from the static initializer and the new-instance case.
     */
    private ModeDetails() { }
}
