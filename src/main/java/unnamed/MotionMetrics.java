/*
 * Message class of int frame counters and levels and float scale, speed and threshold values; its
 * message info carries SaveStatus2's verifier so enum numbers can be range checked, and
 * dynamicMethod serves the default instance, builders and a shared lazy parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MotionMetrics
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final MotionMetrics DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int endFrame;
    public int frameCount;
    public int level;
    public float scale;
    public float speed;
    public int startFrame;
    public int steps;
    public float threshold;

    static {
        DEFAULT_INSTANCE = new MotionMetrics();
        registerDefaultInstance(MotionMetrics.class, DEFAULT_INSTANCE);
    }

    /**
     * Private so instances come only from the static block and dynamicMethod case 3.
     */
    private MotionMetrics() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        // Operation n maps to case n minus one; n of 7 returns the parser, and n outside 1 to 7
        // throws UnsupportedOperationException.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // SaveStatus2.getVerifier() is evaluated again each time this case runs.
                Object[] objectArray = new Object[]{"", "", SaveStatus2.getVerifier(), "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new MotionMetrics();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The class lock is entered only until a parser has been stored.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = MotionMetrics.class;
                    synchronized (clazz) {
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
    }
}
