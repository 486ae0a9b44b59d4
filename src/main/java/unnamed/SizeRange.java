/*
 * Message class with an int count and two nested Size messages, minSize and maxSize; dynamicMethod
 * serves its registered default instance, new instances, builders and a parser created lazily
 * once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SizeRange
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final SizeRange DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int count;
    /**
     * Unset until assigned; a fresh instance from case 3 holds null here and in minSize, and 0 in
     * count.
     */
    public Size maxSize;
    public Size minSize;

    static {
        DEFAULT_INSTANCE = new SizeRange();
        registerDefaultInstance(SizeRange.class, DEFAULT_INSTANCE);
    }

    private SizeRange() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        // Case index is n minus one; n of 6 returns DEFAULT_INSTANCE itself, not a copy, while n
        // of 4 returns a new instance.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new SizeRange();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Only callers that see PARSER null take the class lock, and the second read
                // inside it stops a duplicate parser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = SizeRange.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
