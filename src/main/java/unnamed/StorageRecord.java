/*
 * Protobuf-lite message holding an int keyType, an int flags and three long values, all starting
 * at 0. Its message info includes KeyType's verifier, and the other dynamicMethod cases follow the
 * rest of the message classes: constants, new instances, a builder, the default instance and a
 * lazily created parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StorageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StorageRecord DEFAULT_INSTANCE = new StorageRecord();
    private static volatile Parser PARSER;
    /**
     * Stored as a raw int, so it can hold a value with no KeyType constant, for which
     * KeyType.forNumber returns null.
     */
    public int keyType;

    public int flags;
    public long sequence;
    public long startTime;
    public long endTime;

    private StorageRecord() { }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // KeyType.getVerifier() supplies KeyTypeVerifier, which accepts only the numbers
                // that have a KeyType constant: 0, 1 and 2.
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KeyType.getVerifier(), "", "", ""});
                break;
            case 3:
                result = new StorageRecord();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Reading PARSER again under the lock catches a parser stored by another
                    // thread between the first check and taking the lock.
                    synchronized (StorageRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        registerDefaultInstance(StorageRecord.class, DEFAULT_INSTANCE);
    }
}
