/*
 * Defines a message type with a long timestampMillis and a list of longs named entries. The
 * message info has three object entries and no verifier. dynamicMethod produces instances,
 * builders, the default instance and a parser, and all of these depend on the DEFAULT_INSTANCE
 * that is created and registered in the static initializer.
 */
package unnamed;

import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimestampListMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

    private static volatile Parser PARSER;

    public static final TimestampListMessage DEFAULT_INSTANCE;

    public int bitField0;

    public long timestampMillis;

    /**
     * Starts as the list returned by emptyLongList(), so entries is not null on a freshly
     * constructed instance.
     */
    public LongList entries = emptyLongList();

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new TimestampListMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    // The class lock is taken only while PARSER is still null. The repeated test
                    // inside it keeps a second thread from replacing a parser that another thread
                    // has just built.
                    synchronized(TimestampListMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(TimestampListMessage.class, DEFAULT_INSTANCE = new TimestampListMessage());
    }

    private TimestampListMessage() { }
}
