/*
 * Defines a message with no declared fields whose protobuf-lite behavior is served by
 * dynamicMethod. It keeps a three-state initialization flag that operation 1 returns and operation
 * 2 sets from whether arg is null. The default instance is registered at class load, and the
 * parser is created lazily with double-checked locking.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeaderTag extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final HeaderTag defaultInstance = new HeaderTag();
    private static volatile Parser PARSER = null;
    /**
     * Holds 2 until operation 2 first runs, then 1 for a non-null arg or 0 for a null one.
     */
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(HeaderTag.class, defaultInstance);
    }

    private HeaderTag() {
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
                if (arg != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                obj = null;
                break;
            case 2:
                Object[] objArr = new Object[0];
                // An empty field table for a message that declares no fields.
                obj = newMessageInfo(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new HeaderTag();
                break;
            case 4:
                obj = new ProtoBuilder(defaultInstance);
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
                // Recheck under the lock, because another thread may have stored a parser after
                // the unlocked read.
                synchronized (HeaderTag.class) {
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
