/*
 * Defines a protobuf-lite message holding two ints (flags and version) and two nested messages,
 * one of them a CurationResponse. The base class drives it entirely through dynamicMethod. By
 * operation index, that method reads or stores the memoized initialization byte, builds message
 * info, makes a fresh instance or builder, or returns the shared default instance or a lazily
 * built parser. The static block must create and register DEFAULT_INSTANCE before the branches
 * that use it can run.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BurstConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BurstConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public CurationResponse extra;
    public int flags;
    public SessionReport settings;
    public int version;
    /**
     * Starts at 2, a value distinct from the 1 and 0 that operation index 2 writes for a non-null
     * or null argument.
     */
    private byte memoizedIsInitialized = 2;

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        byte zero = 0;
        Object parser;
        switch (method - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                boolean hasArg = arg != null;
                result = null;
                this.memoizedIsInitialized = (byte) (hasArg ? 1 : 0);
                break;
            case 2:
                // The array carries whatever AnalyticsEvent.getCodeMap() returns alongside its
                // other entries, and newMessageInfo receives it together with DEFAULT_INSTANCE.
                Object[] objects = {"", "", "", AnalyticsEvent.getCodeMap(), ""};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new BurstConfig();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                }
                // Double-checked creation: PARSER is volatile, so the unlocked read above sees a
                // fully built parser, and the re-read under the class lock keeps two threads from
                // each storing their own.
                synchronized (BurstConfig.class) {
                    result = PARSER;
                    parser = result;
                    if (result == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        parser = PARSER;
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        BurstConfig instance = new BurstConfig();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BurstConfig.class, DEFAULT_INSTANCE);
    }

    private BurstConfig() {
    }
}
