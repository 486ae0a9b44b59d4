/*
 * A message type with one int and one long field; dynamicMethod serves every generic operation by
 * number and builds its parser once per class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Sample3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Sample3 DEFAULT_INSTANCE = new Sample3();
    /**
     * Both zero unless set, since the private constructor assigns nothing.
     */
    public int level_;
    public long value_;

    static {
        // Registers a non-null instance because the DEFAULT_INSTANCE initializer precedes this
        // block.
        registerDefaultInstance(Sample3.class, DEFAULT_INSTANCE);
    }

    private Sample3() {
    }

    // Operation numbers start at 1; the parser is created lazily and shared.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // arg is not read; operation 4 becomes case 3 and returns a new Sample3, while 0 or any
        // number above 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Sample3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The recheck under the class lock keeps threads that both saw null from storing
                // two different parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Sample3.class) {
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
