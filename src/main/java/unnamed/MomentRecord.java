/*
 * MomentRecord is a protobuf-lite message holding two int fields and references to a
 * DurationRecord and a StabilizationInfo, served through the shared dynamicMethod dispatch. Its
 * five-entry schema array places the MomentReason verifier third. SessionSummary holds a
 * MomentRecord in its camera field.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MomentRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final MomentRecord DEFAULT_INSTANCE = new MomentRecord();
    public int presenceBits;
    public int reason;
    /**
     * Reference fields start as null until assigned.
     */
    public DurationRecord c;
    public StabilizationInfo d;

    static {
        registerDefaultInstance(MomentRecord.class, DEFAULT_INSTANCE);
    }

    private MomentRecord() {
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
                // The verifier sits among the schema entries so numbers can be checked against
                // MomentReason's 0 to 5.
                Object[] objArr = {"", "", MomentReason.getVerifier(), "", ""};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new MomentRecord();
                break;
            case 4:
                // Each call makes a fresh builder seeded with the shared default instance.
                newMessageInfo = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessageInfo = PARSER;
                if (newMessageInfo == null) {
                    synchronized (MomentRecord.class) {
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
                // Codes outside 1 to 7 are rejected rather than answered with null.
                throw new UnsupportedOperationException();
        }
        return newMessageInfo;
    }
}
