// Request for one page of a cluster's items: the cluster (themeConfig), the page size, the item fields wanted (document) and the page token (themeName, empty for the first page).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClusterRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Field initializers run before the static block, so this instance already exists when it is
     * registered below.
     */
    public static final ClusterRequest DEFAULT_INSTANCE = new ClusterRequest();
    private static volatile Parser PARSER;
    public ThemeConfig themeConfig;
    public int pageSize;
    public Document document;
    /**
     * Unlike the message fields, which start null, the page token starts as a non-null string, so
     * a first-page request sets nothing here.
     */
    public String themeName = "";

    static {
        registerDefaultInstance(ClusterRequest.class, DEFAULT_INSTANCE);
    }

    private ClusterRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Selectors are 1-based: 1 maps to case 0, 7 to case 6. Case 0 returns 1 as the
        // initialized flag. Any other selector throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ClusterRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily built parser with a double check. The volatile field is re-read under the
                // class lock, so only one parser is ever published, even under a race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClusterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
