/*
 * A message type with two int fields whose metadata carries the MomentRate2 verifier;
 * dynamicMethod dispatches generic operations by number and shares one lazily made parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MomentConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static volatile Parser PARSER;
    public static final MomentConfig DEFAULT_INSTANCE = new MomentConfig();
    /**
     * Both zero on DEFAULT_INSTANCE and on new instances, as the private constructor sets neither.
     */
    public int offset_;
    public int rate_;

    static {
        // Relies on DEFAULT_INSTANCE being initialized first, which its earlier position
        // guarantees.
        registerDefaultInstance(MomentConfig.class, DEFAULT_INSTANCE);
    }

    private MomentConfig() {
    }

    // Operation numbers start at 1; the parser is created lazily and shared.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation 1 gives byte 1, 2 gives null, 3 metadata, 4 a new instance, 5 a builder, 6 the
        // default instance and 7 the parser; any other number throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", MomentRate2.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MomentConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MomentConfig.class) {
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
