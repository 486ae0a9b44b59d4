/*
 * Defines a protobuf-lite message with an int count and a map field, payload, whose entries follow
 * CurationSettingsFields.descriptor: int32 keys and Flag2 message values. Its dynamicMethod
 * follows the same operation table as the other messages here, with the map's default entry passed
 * into message info. The constructor, not field initializers, sets the map and the memoized byte,
 * and it runs both for DEFAULT_INSTANCE and for every instance made through operation index 4.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CurationSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CurationSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int count;
    public MapFieldLite payload;
    private byte memoizedIsInitialized;

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        byte zero = 0;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean hasArg = arg != null;
                result = null;
                this.memoizedIsInitialized = (byte) (hasArg ? 1 : 0);
                break;
            case 2:
                // CurationSettingsFields.descriptor is the default int32-to-Flag2 entry, so
                // message info sees those key and value types for the map.
                Object[] objects = {"", "", CurationSettingsFields.descriptor};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new CurationSettings();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                }
                synchronized (CurationSettings.class) {
                    Parser current = PARSER;
                    result = current;
                    if (current == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        result = PARSER;
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CurationSettings instance = new CurationSettings();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CurationSettings.class, DEFAULT_INSTANCE);
    }

    private CurationSettings() {
        // emptyMapField returns a shared immutable empty map, so payload starts non-null, but
        // writing into it fails and a mutable map must replace it first.
        this.payload = MapFieldLite.emptyMapField();
        // Gives the same starting value 2 that the other messages set in a field initializer.
        this.memoizedIsInitialized = (byte) 2;
    }
}
