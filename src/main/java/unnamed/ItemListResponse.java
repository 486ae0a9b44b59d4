/*
 * Defines a message type with an int statusCode and a list of longs named items. ResponseStatus's
 * verifier is passed in the message-info objects next to the field entries. dynamicMethod supplies
 * instances, builders, the default instance and a parser, all of them built around the
 * DEFAULT_INSTANCE that the static initializer registers.
 */
package unnamed;

import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemListResponse extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ItemListResponse DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    /**
     * Initialized to emptyLongList() so that a new instance has a non-null items list before any
     * values are set.
     */
    public LongList items = emptyLongList();

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ResponseStatus.getVerifier(), ""});
            case 3:
                return new ItemListResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(ItemListResponse.class) {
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
        registerDefaultInstance(ItemListResponse.class, DEFAULT_INSTANCE = new ItemListResponse());
    }

    /**
     * Private, so within this class new instances come only from dynamicMethod operation 4 (index
     * 3) and from the static initializer.
     */
    private ItemListResponse() { }
}
