/*
 * Defines a message type with one int field, statusCode, whose message info carries
 * UpdateResult2's verifier. dynamicMethod produces instances, builders, the default instance and a
 * lazily built parser, and each of these is based on the DEFAULT_INSTANCE that the static
 * initializer registers.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResultInfo extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ResultInfo DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // UpdateResult2.verifier() returns UpdateResultVerifier.INSTANCE, whose isInRange
                // accepts 0 through 3. For example, 3 passes and 4 fails.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", UpdateResult2.verifier()});
            case 3:
                return new ResultInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(ResultInfo.class) {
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
        registerDefaultInstance(ResultInfo.class, DEFAULT_INSTANCE = new ResultInfo());
    }

    private ResultInfo() { }
}
