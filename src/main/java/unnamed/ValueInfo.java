/*
 * A message describing a value by a PrimitiveType number and a length, with presence bits in
 * bitField0. PerfSessionSummary names this class among its list element classes. The message info
 * includes the verifier that PrimitiveType.internalGetValueMap returns. Other operations use the
 * shared dynamicMethod dispatch.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValueInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ValueInfo DEFAULT_INSTANCE = new ValueInfo();
    public int bitField0;
    public int valueType;
    public int length;

    private ValueInfo() {
        // Defaults valueType to 4, the number of PrimitiveType.BOOLEAN, because PrimitiveType has
        // no constant numbered 0. length stays 0.
        this.valueType = 4;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        ValueInfo raw;
        // 1: memoized init state, 2: set it, 3: message info, 4: new instance, 5: new builder, 6: default instance, 7: parser
        switch (method - 1) {
            case 0:
                // The initialized answer is fixed at 1; no flag is stored.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", PrimitiveType.internalGetValueMap(), ""};
                raw = DEFAULT_INSTANCE;
                return newMessageInfo(raw, "", objects);
            case 3:
                return new ValueInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER field, so a single parser is
                    // shared across threads.
                    synchronized (ValueInfo.class) {
                        Parser current = PARSER;
                        result = current;
                        if (current == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is constructed.
        registerDefaultInstance(ValueInfo.class, DEFAULT_INSTANCE);
    }
}
