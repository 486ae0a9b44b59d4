/*
 * Message class with an int mode and a float min and max; its default instance, built and
 * registered at class load, is what dynamicMethod returns, wraps in builders and uses to create
 * one shared parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScaleRange
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final ScaleRange DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int mode;
    public float min;
    public float max;

    static {
        DEFAULT_INSTANCE = new ScaleRange();
        registerDefaultInstance(ScaleRange.class, DEFAULT_INSTANCE);
    }

    /**
     * Private so new instances come only from the static block and dynamicMethod case 3.
     */
    private ScaleRange() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        // Example: n of 1 returns byte 1 and n of 2 returns null; values outside 1 to 7 throw
        // UnsupportedOperationException.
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
                Object[] objectArray = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new ScaleRange();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked: the lock is only taken while PARSER is null, and the repeat read
                // inside it stops a second parser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = ScaleRange.class;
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
