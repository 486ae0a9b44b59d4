/*
 * Defines a protobuf-lite message with two int fields, flags_ and mode_. It uses the usual
 * dynamicMethod dispatch for message info, instances, builders, the default instance and a lazily
 * cached parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModeSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ModeSetting DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int flags_;
    public int mode_;

    private ModeSetting() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2: // message info
                // The third slot holds the verifier object from OcclusionStatus rather than a
                // string, so building the message info also triggers loading of OcclusionStatus.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", OcclusionStatus.getVerifier()});
            case 3: // new mutable instance
                return new ModeSetting();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModeSetting.class) {
                        // Re-read inside the lock because another thread may have stored a parser
                        // between the first check and entering the monitor; without this second
                        // read, two parsers could be created and published.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is-initialized
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ModeSetting modeSetting = new ModeSetting();
        DEFAULT_INSTANCE = modeSetting;
        registerDefaultInstance(ModeSetting.class, modeSetting);
    }
}
