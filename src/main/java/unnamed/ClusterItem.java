/*
 * Holds an item message built on ExtendableMessage, carrying Dimensions, an int rank and a
 * ThemeConfig, and answers the protobuf-lite runtime through dynamicMethod. Unlike the sibling
 * messages, the default instance is assigned inside the static block, so it is set before
 * registerDefaultInstance receives it. Builders are ExtensionBuilder instances, and the parser is
 * created lazily and shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClusterItem extends ExtendableMessage implements MessageLiteOrBuilder {

    public static final ClusterItem defaultInstance;
    private static volatile Parser PARSER = null;
    public Dimensions dimensions;
    public int rank;
    public ThemeConfig titleInfo;
    /**
     * Starts at 2; operation 2 overwrites it with 1 or 0 depending on whether arg is null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        new CategoryConverter();
        // This assignment must stay above the registration below, which is handed this field's
        // value; swapping the two lines would pass null.
        defaultInstance = new ClusterItem();
        registerDefaultInstance(ClusterItem.class, defaultInstance);
    }

    private ClusterItem() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        boolean initialized = false;
        Object obj;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                if (arg != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                obj = null;
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                obj = newMessageInfo(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new ClusterItem();
                break;
            case 4:
                obj = new ExtensionBuilder(defaultInstance);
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
                // The second read under the lock keeps a racing thread from replacing a parser
                // that another thread has already stored.
                synchronized (ClusterItem.class) {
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
