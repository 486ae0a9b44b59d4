/*
 * Provides the runtime hooks for a field-less lite message through one dynamicMethod switch; the
 * message info is built from an empty field array, and the parser is created lazily and shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message without fields, used as the map value type in {@link FieldDescriptors}.
 */
public final class EmptyMessage4 extends GeneratedMessageLite
                                 implements MessageLiteOrBuilder {

    private EmptyMessage4() {}

    public static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4();

    @Override
    protected final Object dynamicMethod(final int method,
                             final Object arg0) {

        Object result = null;

        // Selectors 1 to 7 become cases 0 to 6; any other selector throws
        // UnsupportedOperationException.
        switch(method - 1) {
            case 0:
                // Every instance reports 1, and case 1 discards its argument, so nothing is
                // memoized.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[]{};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new EmptyMessage4();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);

                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;

                // Checked twice, outside and inside the class lock, so concurrent first requests
                // still end with one parser stored in the volatile field.
                if(result == null) {
                    synchronized(EmptyMessage4.class) {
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
        // DEFAULT_INSTANCE is declared earlier in the class, so it is already assigned when
        // registered here.
        registerDefaultInstance(EmptyMessage4.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}
