/*
 * Defines a protobuf-lite message with three int fields, version_, width_ and height_. Its
 * standard dynamicMethod hook serves message info, new instances, builders, the default instance
 * and a cached parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SizedConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SizedConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Height and width start at 26 rather than zero, so a fresh instance from case 3 and the
     * default instance both report 26 by 26 until changed.
     */
    public int height_ = 26;
    public int version_;
    public int width_ = 26;

    private SizedConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2: // message info
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3: // new mutable instance
                return new SizedConfig();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SizedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                // Always 1, so every instance counts as initialized whatever its field values are.
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is-initialized
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built with the field initialisers above, so the default instance carries version 0 and
        // the 26 defaults.
        SizedConfig sizedConfig = new SizedConfig();
        DEFAULT_INSTANCE = sizedConfig;
        registerDefaultInstance(SizedConfig.class, sizedConfig);
    }
}
