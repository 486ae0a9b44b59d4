/*
 * A protobuf lite message holding a crop rectangle as four float edges plus an int mode. Every
 * message operation goes through dynamicMethod, keyed by an operation number, and one shared
 * default instance is registered when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CropRegion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CropRegion DEFAULT_INSTANCE = new CropRegion();
    /**
     * Built lazily on the first parser request; volatile so a thread that reads a non-null value
     * sees a fully constructed parser.
     */
    private static volatile Parser PARSER;
    public float bottom;
    public int cropMode;
    public float left;
    public float right;
    public float top;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null when
        // it is registered here.
        registerDefaultInstance(CropRegion.class, DEFAULT_INSTANCE);
    }

    private CropRegion() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object content) {
        // Operations are numbered from 1, so operation 7 lands on case 6 and returns the parser;
        // any value outside 1 to 7 throws.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CropRegion();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Re-reading under the class lock keeps two threads that both saw null from
                    // each installing their own parser.
                    synchronized (CropRegion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
