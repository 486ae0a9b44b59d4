/*
 * Protobuf-lite message with state, timing and retry fields. Its behavior is dispatched through
 * dynamicMethod on an integer code.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExportState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created lazily by dynamicMethod; volatile so that a parser published by one thread is seen
     * fully built by others.
     */
    private static volatile Parser PARSER;
    public static final ExportState DEFAULT_INSTANCE = new ExportState();
    public int state;
    public long startTimeMillis;
    public long endTimeMillis;
    public int retryCount;

    static {
        // The shared default instance is registered once, at class load.
        registerDefaultInstance(ExportState.class, DEFAULT_INSTANCE);
    }

    private ExportState() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are shifted by one, so code 1 selects case 0 and code 7 selects the parser case.
        // Any other code throws UnsupportedOperationException.
        switch(methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return newMessageInfo(ExportState.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // Each call returns a new empty instance, unlike the shared default returned by
                // the next cases.
                return new ExportState();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return ExportState.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the second read inside the class lock means racing
                // threads agree on a single parser, and later calls skip the lock.
                Parser parser = ExportState.PARSER;
                if(parser == null) {
                    synchronized(ExportState.class) {
                        parser = ExportState.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser(ExportState.DEFAULT_INSTANCE);
                            ExportState.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
