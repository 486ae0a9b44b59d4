/*
 * A protobuf-lite message class with four public int counts, all starting at 0. One
 * DEFAULT_INSTANCE is created and registered when the class loads, and dynamicMethod answers
 * numbered requests with constants, fresh instances, a builder or a lazily built shared parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CounterSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CounterSnapshot DEFAULT_INSTANCE = new CounterSnapshot();
    private static volatile Parser PARSER;
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int fourthCount;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from dynamicMethod's new-instance
     * case.
     */
    private CounterSnapshot() { }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        // Subtracting 1 maps request codes 1 to 7 onto cases 0 to 6; code 0, negative codes and
        // codes above 7 reach default and throw.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                result = new CounterSnapshot();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the volatile PARSER is read without the lock, and only
                // when it is null does a thread lock the class and check again. At most one parser
                // is stored, and later calls skip the lock.
                if (result == null) {
                    synchronized (CounterSnapshot.class) {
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
        registerDefaultInstance(CounterSnapshot.class, DEFAULT_INSTANCE);
    }
}
