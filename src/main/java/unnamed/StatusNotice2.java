/*
 * Defines a protobuf-lite message carrying a status number, with getStatus turning it into a
 * ResponseStatus that is never null. The dynamicMethod switch covers the remaining hooks, building
 * a field table with the status verifier and caching one parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusNotice2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusNotice2 DEFAULT_INSTANCE = new StatusNotice2();
    public int bitField0;
    /**
     * Holds any int; nothing here limits it to the three known numbers.
     */
    public int status;

    private static volatile Parser PARSER;

    public final ResponseStatus getStatus() {
        // forNumber returns null for numbers it does not know, such as 42, and the ternary
        // replaces that null with UNKNOWN.
        ResponseStatus knownStatus = ResponseStatus.forNumber(status);
        return knownStatus == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : knownStatus;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object args) {
        // Selector minus one picks the case: 3 builds the field table, 7 returns the parser, and
        // any other value outside 1 to 7 throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"", "", ResponseStatus.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new StatusNotice2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser result = PARSER;
                if (result == null) {
                    synchronized (StatusNotice2.class) {
                        result = PARSER;
                        if (result == null) {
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

    private StatusNotice2() {
    }

    static {
        registerDefaultInstance(StatusNotice2.class, DEFAULT_INSTANCE);
    }
}
