/*
 * Declares a protobuf-lite message with no fields. Its dynamicMethod still answers each runtime
 * request: instance creation, builder, default instance and a lazily built parser. The default
 * instance is created and registered in the static initializer.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRequest10 DEFAULT_INSTANCE;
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
                // The class has no instance fields, so null is passed where other messages pass
                // their array of field entries.
                o = newMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            }
            case 3: {
                // Every call yields a distinct new object. Only case 5 returns the shared default.
                o = new EmptyRequest10();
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
                // The volatile read plus the locked re-check guarantees that threads asking
                // concurrently all end up with the same parser object.
                o = EmptyRequest10.PARSER;
                if (o == null) {
                    synchronized (EmptyRequest10.class) {
                        o = EmptyRequest10.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            EmptyRequest10.PARSER = (Parser) o;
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
        EmptyRequest10 emptyRequest10 = new EmptyRequest10();
        DEFAULT_INSTANCE = emptyRequest10;
        registerDefaultInstance(EmptyRequest10.class, emptyRequest10);
    }

    private EmptyRequest10() {
    }

}
