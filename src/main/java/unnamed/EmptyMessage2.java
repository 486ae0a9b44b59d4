/*
 * Answers the generic requests through a(int, Object) like the other messages. It uses its own
 * case table, EmptyMessage2MethodMap, and the esh/esg base types instead of ese/esf. Because it
 * has no fields, case 3 passes null where the others pass a field array. It keeps the same
 * per-instance memo byte as DeviceReportMessage. Its default instance serves as the first argument
 * when DeviceReportMessage builds its extension.
 */
package unnamed;

/**
 * A message type with no fields.
 */
public final class EmptyMessage2 extends esh<EmptyMessage2, esg> implements eto {
    private EmptyMessage2() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        int index = 0;
        Object result;
        // An esj constant left unmapped in EmptyMessage2MethodMap reads as 0 and lands in the
        // default branch, which throws UnsupportedOperationException.
        switch (EmptyMessage2MethodMap.methodCases[method - 1]) {
            case 1:
                result = new EmptyMessage2();
                break;
            case 2:
                result = new esg(DEFAULT_INSTANCE);
                break;
            case 3:
                // There are no fields, so null goes where other messages pass their object array.
                result = a(DEFAULT_INSTANCE, "", null);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                result = PARSER;
                if (result == null) {
                    synchronized (EmptyMessage2.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Returns 2 until case 7 has run once on this instance, then 0 or 1.
                result = memoizedIsInitialized;
                break;
            case 7:
                // index is 0, so a null arg stores 0 and any non-null arg stores 1.
                memoizedIsInitialized = (byte) (arg != null ? 1 : index);
                result = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();
    public static volatile etv<EmptyMessage2> PARSER;
    public byte memoizedIsInitialized = 2;

    static {
        // Registration goes through ese.a even though this class extends esh.
        ese.a(EmptyMessage2.class, DEFAULT_INSTANCE);
    }
}
