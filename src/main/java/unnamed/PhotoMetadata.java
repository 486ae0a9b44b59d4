/*
 * Lite protobuf message with an int count and a map field whose entries, per
 * FieldDescriptors.UINT64_FIELD, have uint64 keys and EmptyMessage4 values. The map-entry default
 * is handed to newMessageInfo with the other field entries, and the default instance is built in
 * the static block rather than at its declaration.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final  class PhotoMetadata extends GeneratedMessageLite
                                  implements MessageLiteOrBuilder {

    private PhotoMetadata() {}

    public int count;

    /**
     * Starts every instance, the default included, with an empty map instead of null.
     */
    public MapFieldLite payload = MapFieldLite.emptyMapField();

    public static final PhotoMetadata DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(final int method,
                             final Object arg0) {

        Object result = null;

        switch(method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                // The map-entry default travels in this array so the message info carries the
                // map's key and value types.
                Object[] objects = new Object[]{ "", "", FieldDescriptors.UINT64_FIELD };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new PhotoMetadata();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);

                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;

                if(result == null) {
                    synchronized(PhotoMetadata.class) {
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
        // Assigned before registering, since the reverse order would register null.
        DEFAULT_INSTANCE = new PhotoMetadata();
        registerDefaultInstance(PhotoMetadata.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}
