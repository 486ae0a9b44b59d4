/*
 * Defines a protobuf-lite message pairing an int count with a nested CurationSettings message.
 * Everything the base class needs comes from dynamicMethod. Index 1 reads and index 2 stores the
 * memoized initialization byte, and 3 builds message info. Index 4 creates an empty instance and 5
 * a builder over DEFAULT_INSTANCE. Index 6 returns DEFAULT_INSTANCE and 7 returns the parser,
 * created on first use. Other indexes throw.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CurationRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CurationRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int count;
    public CurationSettings nested;
    /**
     * Starts at 2; index 2 overwrites it with 1 for a non-null argument and 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        byte zero = 0;
        Object parser;
        switch (method - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                boolean hasArg = arg != null;
                result = null;
                this.memoizedIsInitialized = (byte) (hasArg ? 1 : 0);
                break;
            case 2:
                Object[] objects = {"", ""};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new CurationRequest();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                }
                // Locks on the class object, the same monitor any other thread building this
                // parser takes, so at most one DefaultInstanceBasedParser is ever stored in
                // PARSER.
                synchronized (CurationRequest.class) {
                    Parser current = PARSER;
                    result = current;
                    if (current == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        result = PARSER;
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CurationRequest instance = new CurationRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CurationRequest.class, DEFAULT_INSTANCE);
    }

    private CurationRequest() {
    }
}
