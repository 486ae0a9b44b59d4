/*
 * CategorizedMoment is a protobuf-lite message of four public int fields. Its schema array
 * interleaves entries with the verifiers of MomentContext and MomentCategory, so numbers can be
 * checked against the numbers each enum defines.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CategorizedMoment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CategorizedMoment DEFAULT_INSTANCE = new CategorizedMoment();
    public int a;
    public int b;
    public int c;
    public int d;

    static {
        registerDefaultInstance(CategorizedMoment.class, DEFAULT_INSTANCE);
    }

    /**
     * The private constructor leaves new instances to dynamicMethod case 3 and to the class's own
     * DEFAULT_INSTANCE.
     */
    private CategorizedMoment() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Object newMessageInfo;
        switch (methodToInvoke - 1) {
            case 0:
                newMessageInfo = (byte) 1;
                break;
            case 1:
                newMessageInfo = null;
                break;
            case 2:
                // Each verifier answers isInRange from its enum's forNumber; for MomentCategory, 0
                // to 2 pass and any other number fails.
                Object[] objArr = {"", "", MomentContext.getVerifier(), "", MomentCategory.getVerifier(), ""};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new CategorizedMoment();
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
                    synchronized (CategorizedMoment.class) {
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
                // Any code outside 1 to 7 reaches here, for example 0 or a negative number.
                throw new UnsupportedOperationException();
        }
        return newMessageInfo;
    }
}
