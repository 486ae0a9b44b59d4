/*
 * Defines a protobuf-lite message with a single int command field. dynamicMethod answers each
 * runtime request by index: a new instance, a builder, the default instance, a parser, or the
 * layout built from its field array. Class loading creates and registers the shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShutterCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    /**
     * A new instance holds 0 here.
     */
    public int command;
    public static final ShutterCommand DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int n, Object arg) {
        Object o;
        switch (n - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                // Unlike the enum-backed messages, this array carries no enum verifier, only the
                // two field entries.
                Object[] objects = {"", ""};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new ShutterCommand();
                break;
            }
            case 4: {
                o = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // The parser is made lazily. The second null check under the class lock keeps a
                // concurrent caller from replacing one already stored.
                o = ShutterCommand.PARSER;
                if (o == null) {
                    synchronized (ShutterCommand.class) {
                        o = ShutterCommand.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ShutterCommand.PARSER = (Parser) o;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return o;
    }

    static {
        ShutterCommand shutterCommand = new ShutterCommand();
        DEFAULT_INSTANCE = shutterCommand;
        registerDefaultInstance(ShutterCommand.class, shutterCommand);
    }

    /**
     * Instances come only from this class, via the static block or case 3 of dynamicMethod.
     */
    private ShutterCommand() {
    }

}
