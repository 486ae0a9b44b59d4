/*
 * A message type carrying a boolean flag and an int sequence in public fields. Its static block
 * registers DEFAULT_INSTANCE, and dynamicMethod returns, per request code, that instance, new
 * instances, a builder, a lazily created parser, or message info built with a two-entry object
 * array.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnabledSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnabledSetting DEFAULT_INSTANCE = new EnabledSetting();
    private static volatile Parser PARSER;
    /**
     * Both fields take Java defaults, false and 0, on every instance this class constructs, since
     * the private constructor sets nothing.
     */
    public boolean enabled;
    public int sequence;

    static {
        registerDefaultInstance(EnabledSetting.class, DEFAULT_INSTANCE);
    }

    private EnabledSetting() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes run from 1 to 7 after the shift; i = 5 hits case 4 and returns a builder over
        // DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new EnabledSetting();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EnabledSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
