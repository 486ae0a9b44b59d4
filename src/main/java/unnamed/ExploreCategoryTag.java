/*
 * Defines a message with no declared fields as a protobuf-lite class whose dynamicMethod serves
 * the runtime. With no initialization flag, operation 1 reports 1 every time and operation 2
 * returns null without changing anything. Each handled case stores its answer in obj and breaks to
 * a single return. The default instance is registered at class load, and the parser is built
 * lazily once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExploreCategoryTag extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExploreCategoryTag defaultInstance = new ExploreCategoryTag();
    private static volatile Parser PARSER = null;

    static {
        registerDefaultInstance(ExploreCategoryTag.class, defaultInstance);
    }

    private ExploreCategoryTag() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        Object obj;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                // A constant 1: nothing can make this message report any other value.
                obj = (byte) 1;
                break;
            case 1:
                obj = null;
                break;
            case 2:
                Object[] objArr = new Object[0];
                obj = newMessageInfo(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new ExploreCategoryTag();
                break;
            case 4:
                obj = new ProtoBuilder(defaultInstance);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                // Recheck under the class lock so concurrent first calls end up with one stored
                // parser.
                synchronized (ExploreCategoryTag.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
                obj = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
