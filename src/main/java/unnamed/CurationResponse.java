/*
 * Defines a protobuf-lite message with an int count and a nested CurationRequest. It forms one
 * link in a chain: BurstConfig holds this type, this type holds CurationRequest, and that holds
 * CurationSettings. dynamicMethod dispatches on method - 1. Indexes 1 and 2 read and write the
 * memoized byte, and 3 to 7 give message info, a new instance, a builder, the default instance and
 * the lazily built parser. Any other index throws UnsupportedOperationException.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CurationResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CurationResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int count;
    public CurationRequest nested;
    private byte memoizedIsInitialized = 2;

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        byte zero = 0;
        switch (method - 1) {
            case 0:
                // Boxed with Byte.valueOf because dynamicMethod returns Object; the value stays 2
                // until operation index 2 has run.
                return Byte.valueOf(this.memoizedIsInitialized);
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
                result = new CurationResponse();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                }
                // Re-checks PARSER under the lock, so a thread that waited here reuses the parser
                // another thread just stored.
                synchronized (CurationResponse.class) {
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
        CurationResponse instance = new CurationResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CurationResponse.class, DEFAULT_INSTANCE);
    }

    private CurationResponse() {
    }
}
