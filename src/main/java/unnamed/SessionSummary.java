/*
 * SessionSummary is a large protobuf-lite message of scalar fields, a string, a MomentRecord and a
 * ZoomState reference, and a repeated list of BurstState messages. Like the other messages it
 * serves its default instance, builders and parser through dynamicMethod. Its 40-entry schema
 * array names BurstState as a class entry and carries verifiers for SaveExplanation2 and
 * MomentTypeProto. addMoment appends to the list in place, first swapping an unmodifiable list for
 * a growable copy.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SessionSummary DEFAULT_INSTANCE = new SessionSummary();
    public float A;
    public float B;
    public float C;
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public float M;
    public int N;
    public int O;
    public int presenceBits;
    public int b;
    public MomentRecord camera;
    public int momentType;
    public ZoomState f;
    public float g;
    public float h;
    public int i;
    public float j;
    public boolean isFavorite;
    public long l;
    public float q;
    public float r;
    public float s;
    public long t;
    public float u;
    public int w;
    public float x;
    public float y;
    public float z;
    public String c = "";
    /**
     * Starts as emptyProtobufList(); addMoment checks isModifiable and copies before adding, so
     * this field may be reassigned to a new list object and older references to the list stop
     * seeing additions.
     */
    public ProtobufList v = emptyProtobufList();
    // Exposure stats of the moment description (MomentProtoBuilder) beyond the fields above.
    public boolean enabled;
    public float offsetY;
    public float scaleX;
    public float minScore;
    public float scaleY;
    public float maxScore;

    static {
        registerDefaultInstance(SessionSummary.class, DEFAULT_INSTANCE);
    }

    private SessionSummary() {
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
                // The array has exactly 40 slots and every one is assigned below, so none stays
                // null.
                Object[] objArr = new Object[40];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                // BurstState.class is the only class object in the schema, matching the element
                // type addMoment casts to.
                objArr[16] = BurstState.class;
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                // Enum verifiers placed among the entries let numbers be checked against
                // SaveExplanation2 (0 to 6) and MomentTypeProto.
                objArr[25] = SaveExplanation2.getVerifier();
                objArr[26] = "";
                objArr[27] = "";
                objArr[28] = MomentTypeProto.getVerifier();
                objArr[29] = "";
                objArr[30] = "";
                objArr[31] = "";
                objArr[32] = "";
                objArr[33] = "";
                objArr[34] = "";
                objArr[35] = "";
                objArr[36] = "";
                objArr[37] = "";
                objArr[38] = "";
                objArr[39] = "";
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new SessionSummary();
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
                    synchronized (SessionSummary.class) {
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

    /**
     * Appends to v in place on the given message; both arguments must be non-null, or a
     * NullPointerException follows.
     */
    public static void addMoment(SessionSummary sessionSummary, ProtoBuilder builder) {
        // Grow the list into a mutable copy before adding when it is still immutable
        if (!sessionSummary.v.isModifiable()) {
            ProtobufList protoList = sessionSummary.v;
            int size = protoList.size();
            // New capacity doubles the current size, or is 10 for an empty list: 0 elements gives
            // 10, 6 gives 12.
            sessionSummary.v = protoList.mutableCopyWithCapacity(
                    size == 0 ? 10 : size << 1);
        }
        // The value from builder.g() is cast through GeneratedMessageLite to BurstState; an object
        // of another type throws ClassCastException here, after any copy above has already
        // replaced v.
        sessionSummary.v.add((BurstState) (GeneratedMessageLite) builder.g());
    }
}
