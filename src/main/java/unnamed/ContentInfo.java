/*
 * Message with a single enum-backed int, contentKind_, and a presence field. Its dynamicMethod
 * serves framework requests by number: it can return a constant initialized flag, message info
 * that carries the ContentKind2 verifier, new instances, builders, the registered default
 * instance, and a parser built on first request. The static block registers DEFAULT_INSTANCE when
 * the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int contentKind_;

    public static final ContentInfo DEFAULT_INSTANCE = new ContentInfo();
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        registerDefaultInstance(ContentInfo.class, DEFAULT_INSTANCE);
    }

    private ContentInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object object) {
        // Requests are one-based: 1 returns byte 1, 2 null, 3 the message info, 4 a new instance,
        // 5 a builder, 6 the default instance and 7 the parser. Other values throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "", "", ContentKind2.internalGetVerifier()
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ContentInfo();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Reading PARSER again inside the lock means that only the first thread to get
                // there creates the parser. Later calls skip the lock entirely.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
