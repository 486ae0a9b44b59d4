/*
 * Message with a name string and three enum-backed ints, plus a presence field. dynamicMethod
 * answers framework requests by number in the same scheme as the other messages here. The
 * verifiers for the moment rate, frequency and setting enums go into the message info, and the
 * parser is created once, lazily. The static block registers DEFAULT_INSTANCE before any request
 * is served.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CameraSettings4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CameraSettings4 DEFAULT_INSTANCE = new CameraSettings4();
    /**
     * Starts as the empty string rather than null, so reads of a fresh instance never see null.
     */
    public String name = "";

    private static volatile Parser PARSER;

    public int bitField0;
    public int momentRate;
    public int setting;
    public int frequency;

    static {
        registerDefaultInstance(CameraSettings4.class, DEFAULT_INSTANCE);
    }

    private CameraSettings4() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object object) {
        // One-based request number: 1 gives byte 1, 2 gives null, 3 message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Other values throw
        // below.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "", "", MomentRateSetting.internalGetVerifier(), "", Frequency.internalGetVerifier(),
                        "", "", Setting.internalGetVerifier()
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new CameraSettings4();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The second read under the lock keeps concurrent first calls from building two
                // parsers. The volatile field publishes the result.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraSettings4.class) {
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
