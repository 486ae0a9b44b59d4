/*
 * Defines a flat protobuf-lite message of three strings, an int bit field and eleven long fields,
 * all starting empty or zero. It keeps no memoized initialization byte, so operation index 1
 * always reports 1 and index 2 does nothing. The remaining indexes return message info, a new
 * instance, a builder over DEFAULT_INSTANCE, the default instance itself or the lazily built
 * parser, and unknown indexes throw.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BurstStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Built in the field initializer, which runs before the static block below, so registration
     * receives a non-null instance.
     */
    public static final BurstStats DEFAULT_INSTANCE = new BurstStats();
    private static volatile Parser PARSER;
    public int bitField;
    public String sessionId = "";
    public String deviceModel = "";
    public String appVersion = "";
    public long startTimeMillis = 0;
    public long endTimeMillis = 0;
    public long durationMillis = 0;
    public long burstCount = 0;
    public long frameCount = 0;
    public long highQualityCount = 0;
    public long lowQualityCount = 0;
    public long dropoutCount = 0;
    public long captureCount = 0;
    public long retryCount = 0;
    public long totalBytes = 0;

    private BurstStats() {
    }

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                result = null;
                break;
            case 2:
                // The array holds fifteen entries, which newMessageInfo reads together with
                // DEFAULT_INSTANCE.
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
                break;
            case 3:
                result = new BurstStats();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                } else {
                    // Publishes the new parser through the volatile field before returning it, so
                    // every later call takes the unlocked branch above.
                    synchronized (BurstStats.class) {
                        Parser current = PARSER;
                        result = current;
                        if (current == null) {
                            Parser created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            result = created;
                        }
                    }
                    break;
                }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        registerDefaultInstance(BurstStats.class, DEFAULT_INSTANCE);
    }
}
