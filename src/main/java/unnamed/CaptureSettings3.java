/*
 * Message with a single mode number plus bitField0, served through dynamicMethod. Its schema info
 * carries the verifier from SystemState2, and the static initializer creates and registers the
 * default instance that several cases return or pass on.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureSettings3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CaptureSettings3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    /**
     * Raw int; nothing in this class checks it against SystemState2.
     */
    public int mode;

    // Operation codes: 1 initialized flag, 2 set it, 3 schema info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                // Fixed initialized byte of 1; case 1 stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier is the third and last element of the object array.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SystemState2.getVerifier()});
            case 3:
                return new CaptureSettings3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                // The lock is taken only on first use, and the second read keeps two threads from
                // both building a parser.
                if (parser2 == null) {
                    synchronized (CaptureSettings3.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CaptureSettings3 captureSettings3 = new CaptureSettings3();
        DEFAULT_INSTANCE = captureSettings3;
        registerDefaultInstance(CaptureSettings3.class, captureSettings3);
    }

    private CaptureSettings3() {
    }
}
