/*
 * Lite protobuf message holding a nested ModeDetails and an int version. Where the other messages
 * report a constant for the initialization check, this one keeps the result in a per-instance byte
 * that dynamicMethod reads and writes. The default instance is registered during class loading and
 * the parser is built once, lazily.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModeSettings extends GeneratedMessageLite
                                implements MessageLiteOrBuilder {

    private ModeSettings() { }


    public ModeDetails details;

    public int version;

    // Memoized initialization state: 2 = not yet checked, 1 = initialized, 0 = not initialized.
    private byte initialized = 2;

    public static final ModeSettings DEFAULT_INSTANCE = new ModeSettings();

    @Override
    protected final Object dynamicMethod(final int arg0, final Object arg1) {
        Object result = null;

        // Selectors run from 1 to 7; subtracting one picks the case, and anything else throws.
        switch(arg0 - 1) {
            case 0:
                // Returns the stored state, so a fresh instance yields 2 until case 1 records an
                // answer.
                result = initialized;
                break;
            case 1:
                // Any non-null argument records 1 and null records 0; the argument's actual value
                // is otherwise ignored.
                initialized = (byte)(arg1 != null?1:0);
                break;
            case 2:
                Object[] objects = new Object[]{ "", "" };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new ModeSettings();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);

                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;

                if(result == null) {
                    synchronized(ModeSettings.class) {
                        result = PARSER;
                        if(result == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            result = parser;
                        }
                    }
                }

                return result;
            default:
                throw new UnsupportedOperationException();
        }

        return (Object)result;
    }

    static {
        registerDefaultInstance(ModeSettings.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}
