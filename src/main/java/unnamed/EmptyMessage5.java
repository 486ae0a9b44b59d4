/*
 * Message class with no fields of its own; dynamicMethod returns its registered default instance,
 * new instances, builders wrapping that instance and one parser shared by all callers.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage5
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final EmptyMessage5 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new EmptyMessage5();
        registerDefaultInstance(EmptyMessage5.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage5() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        // Case index is n minus one: n of 1 returns byte 1, n of 2 returns null, n of 6 returns
        // the default instance.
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
                // Zero-length array, matching a class that declares no fields.
                Object[] objectArray = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new EmptyMessage5();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Only the first caller to find PARSER null under the class lock creates the
                // parser; later callers get the same object from the volatile read.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = EmptyMessage5.class;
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
