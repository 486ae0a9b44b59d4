// App state of an AppLifecycleInfo; the app reads none of its fields.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message with no fields: the empty schema string and empty name array in case 2 describe it,
 * yet it can still be parsed, built and serialized like the others.
 */
public final class AppStateInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Unlike the other messages, the default instance is made in the field initializer; that runs
     * before the static block below, so registration receives a non-null instance.
     */
    public static final AppStateInfo DEFAULT_INSTANCE = new AppStateInfo();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(AppStateInfo.class, DEFAULT_INSTANCE);
    }

    private AppStateInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method value is shifted by one so the first value selects case 0.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty schema and no field names, because the message carries nothing.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new AppStateInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy double-checked creation: the volatile read, then a second read under the
                // class lock, means only one parser is created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppStateInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any method value outside the seven handled cases is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
