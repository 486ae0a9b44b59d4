/*
 * Defines a protobuf-lite message of an int bit field, an int kindNumber and a string name. Its
 * dynamicMethod returns straight from each case. Because no memoized byte is kept, index 1 always
 * answers 1 and index 2 is a no-op. The other indexes give message info, a new instance, a
 * builder, the default instance or the lazily made parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ModelInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int kindNumber;
    public String name = "";

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // CurationFlag's verifier goes into message info, so any number that passes the
                // check is one that CurationFlag.forNumber maps to a constant.
                Object[] objects = {"", "", CurationFlag.internalGetVerifier(), ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ModelInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The second check under the lock keeps two racing threads from each installing a
                // parser.
                synchronized (ModelInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ModelInfo instance = new ModelInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ModelInfo.class, DEFAULT_INSTANCE);
    }

    private ModelInfo() {
    }
}
