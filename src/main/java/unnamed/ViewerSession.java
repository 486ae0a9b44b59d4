/*
 * A protobuf lite message with a frame count, a frame rate and a nested FrameTiming. It is served
 * through dynamicMethod, and its default instance is registered when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ViewerSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewerSession DEFAULT_INSTANCE = new ViewerSession();
    /**
     * Filled lazily on the first parser request; volatile so no thread sees a partly built parser.
     */
    private static volatile Parser PARSER;
    public int frameCount;
    public int frameRate;
    public FrameTiming timing;

    static {
        registerDefaultInstance(ViewerSession.class, DEFAULT_INSTANCE);
    }

    private ViewerSession() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object content) {
        // Subtracting 1 maps operations 1 to 7 onto cases 0 to 6; for example, operation 6 returns
        // DEFAULT_INSTANCE, and others throw.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // TestPhase's verifier is included in the object array given to newMessageInfo.
                Object[] objArr = new Object[]{"", "", TestPhase.getVerifier(), ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ViewerSession();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The lock and second read make sure only one parser is ever created for the
                    // class.
                    synchronized (ViewerSession.class) {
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
