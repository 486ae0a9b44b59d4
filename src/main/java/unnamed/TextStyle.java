// Text style of a Decoration: its category tag and whether the text is bold and italic (FaceClusterProcessor sets all three).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TextStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Built by the field initializer, which runs before the static block below, so the instance
     * registered there is never null.
     */
    public static final TextStyle DEFAULT_INSTANCE = new TextStyle();
    /**
     * Created lazily on the first parser request; volatile so a parser published by one thread is
     * fully visible to threads that read it outside the lock.
     */
    private static volatile Parser PARSER;
    public int bitField0;
    public ExploreCategoryTag categoryTag;
    public boolean bold;
    public boolean italic;

    static {
        registerDefaultInstance(TextStyle.class, DEFAULT_INSTANCE);
    }

    private TextStyle() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method is one more than the index of the requested operation: 0 reports every instance
        // as initialized, 2 returns the schema, 3 and 4 make a new message or builder, and 5 and 6
        // give the shared default and the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new TextStyle();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextStyle.class) {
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
