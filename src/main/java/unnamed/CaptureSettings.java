/*
 * Protobuf-lite message with six public fields: a presence bit mask, a count, two millisecond
 * longs, an enabled flag and a float ratio. The static initializer creates and registers one
 * shared default instance. dynamicMethod then answers the runtime's requests for message info, new
 * instances, builders, that default and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CaptureSettings DEFAULT_INSTANCE;
    public int bitField;
    public int count;
    public long durationMs;
    public boolean enabled;
    public float ratio;
    public long timestampMs;

    static {
        CaptureSettings captureSettings = new CaptureSettings();
        DEFAULT_INSTANCE = captureSettings;
        registerDefaultInstance(CaptureSettings.class, captureSettings);
    }

    private CaptureSettings() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The runtime passes codes starting at 1, so subtracting one maps codes 1 through 7 onto
        // cases 0 through 6; any other code throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // SaveStatus's verifier is passed with the field descriptors, so one enum field
                // accepts only the numbers SaveStatus knows: 0, 1 and 2.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SaveStatus.getValueVerifier(), ""});
            case 3:
                return new CaptureSettings();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once the volatile field is set, the first read skips the
                // lock, and the second read inside the lock stops two threads from each creating a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureSettings.class) {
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
