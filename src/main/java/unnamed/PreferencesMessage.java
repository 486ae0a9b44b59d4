/*
 * Holds a ByteString mode, a string key, a ProtobufList payload, a dirty flag and a bitField0_
 * int. It serves requests through a(int, Object), with the case chosen by MessageMethodMap. Case 3
 * gives a five-slot string table to ese's a. Case 5 creates one eqs parser under the class lock
 * and reuses it afterwards. Case 6 answers 1, and case 7 ignores its argument.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PreferencesMessage extends ese<PreferencesMessage, esf> implements eto {
    private PreferencesMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new PreferencesMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Five slots, all strings, even though the fields include a ByteString and a list;
                // no enum value map is passed.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // The parser is shared by all callers; the volatile field plus the locked re-check
                // publish it exactly once.
                result = PARSER;
                if (result == null) {
                    synchronized (PreferencesMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Fixed 1, with no per-instance state behind it.
                result = (byte) 1;
                break;
            case 7:
                result = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0_;
    /**
     * Starts as ByteString.EMPTY rather than null, so a fresh instance already has a zero-length
     * value here.
     */
    public ByteString mode = ByteString.EMPTY;
    public String key = "";
    /**
     * Starts as the list returned by emptyProtobufList(), so payload is set from construction
     * onward.
     */
    public ProtobufList payload = emptyProtobufList();
    public boolean dirty;

    public static final PreferencesMessage DEFAULT_INSTANCE = new PreferencesMessage();
    public static volatile etv<PreferencesMessage> PARSER;

    static {
        // DEFAULT_INSTANCE is created by the field initialiser above, before this registration
        // runs.
        ese.a(PreferencesMessage.class, DEFAULT_INSTANCE);
    }
}
