/*
 * CaptureTimings is a protobuf-lite message of three int and six long public fields, served
 * through the same dynamicMethod dispatch as the other messages here. Its schema array has nine
 * entries and passes no enum verifiers.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureTimings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CaptureTimings DEFAULT_INSTANCE = new CaptureTimings();
    public int a;
    public int b;
    public int c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    static {
        // Registration must follow the DEFAULT_INSTANCE initializer, which Java runs first because
        // it appears earlier in the class.
        registerDefaultInstance(CaptureTimings.class, DEFAULT_INSTANCE);
    }

    private CaptureTimings() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Object newMessageInfo;
        switch (methodToInvoke - 1) {
            case 0:
                // Case 0 always answers with the byte 1, and case 1 stores nothing and returns
                // null, so no such state is kept per instance.
                newMessageInfo = (byte) 1;
                break;
            case 1:
                newMessageInfo = null;
                break;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new CaptureTimings();
                break;
            case 4:
                newMessageInfo = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessageInfo = PARSER;
                if (newMessageInfo == null) {
                    // Synchronizing on the class object and rechecking PARSER makes sure the
                    // parser is created once; the volatile field makes the published parser
                    // visible to threads that skip the lock.
                    synchronized (CaptureTimings.class) {
                        newMessageInfo = PARSER;
                        if (newMessageInfo == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            newMessageInfo = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return newMessageInfo;
    }
}
