/*
 * Defines a protobuf-lite message with no fields. dynamicMethod returns new instances, builders
 * over the shared default, the default itself, or a parser that is created on first use and then
 * cached.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProbeRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProbeRequest DEFAULT_INSTANCE = new ProbeRequest();

    /**
     * Shared by all callers; volatile lets the unlocked read in case 6 see a fully built parser.
     */
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = null;
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProbeRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (ProbeRequest.class) {
                        p = PARSER;
                        // Another thread may have set PARSER between the first read and taking the
                        // lock, so the value is read again here.
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ProbeRequest() {
    }

    static {
        registerDefaultInstance(ProbeRequest.class, DEFAULT_INSTANCE);
    }
}
