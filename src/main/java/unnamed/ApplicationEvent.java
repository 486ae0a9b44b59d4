/*
 * The top-level event message: a session id string, an event count, and three nested messages
 * (lifecycle info, a MetricBatch and memory info), with presence recorded as bits in bitField0. It
 * extends ExtendableMessage and hands out ExtensionBuilder instances. Unlike the sibling types, it
 * stores a real memoized initialization byte. Callers fill the nested fields through the static
 * setters, each of which builds the given builder and marks one presence bit. The
 * ApplicationEventType verifier is passed in the message info array along with the field entries.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ApplicationEvent extends ExtendableMessage implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ApplicationEvent DEFAULT_INSTANCE = new ApplicationEvent();
    /**
     * This byte has three states: 2 means not yet computed and is set by the constructor, 1 means
     * initialized and 0 means not initialized. Case 0 reports the byte and case 1 overwrites it.
     */
    private byte memoizedIsInitialized;
    public int bitField0;
    public String sessionId;
    public int eventCount;
    public AppLifecycleInfo appInfo;
    public MetricBatch deviceInfo;
    public MemoryInfo memoryInfo;

    private ApplicationEvent() {
        this.memoizedIsInitialized = 2;
        // sessionId starts as a non-null string, so a fresh instance or the default instance can
        // be read without a null check.
        this.sessionId = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int initialized = 0;
        ApplicationEvent raw;
        // 1: memoized init state, 2: set it, 3: message info, 4: new instance, 5: new builder, 6: default instance, 7: parser
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null argument records 1 and a null argument records 0, replacing the
                // constructor's 2.
                if (arg != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                Object[] objects = new Object[]{"",
                        "",
                        "",
                        "",
                        ApplicationEventType.internalGetValueMap(),
                        "",
                        ""};
                raw = DEFAULT_INSTANCE;
                return newMessageInfo(raw, "", objects);
            case 3:
                return new ApplicationEvent();
            case 4:
                // Builders for this type come from ExtensionBuilder instead of ProtoBuilder, in
                // line with the ExtendableMessage superclass.
                return new ExtensionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    // The parser is created lazily under the class lock, with a second read of the
                    // volatile field so that only one parser is ever installed.
                    synchronized (ApplicationEvent.class) {
                        Parser current = PARSER;
                        result = current;
                        if (current == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds the builder's message and casts it, which throws ClassCastException if the result is
     * not an AppLifecycleInfo. It then sets presence bit 0x1. The bit is set only after the
     * assignment succeeds.
     */
    public static void setAppInfo(ApplicationEvent applicationEvent, ProtoBuilder protoBuilder) {
        applicationEvent.appInfo = (AppLifecycleInfo) protoBuilder.build();
        applicationEvent.bitField0 |= 1;
    }

    /**
     * Same pattern with presence bit 0x2; the builder must produce a MetricBatch.
     */
    public static void setDeviceInfo(ApplicationEvent applicationEvent, ProtoBuilder protoBuilder) {
        applicationEvent.deviceInfo = (MetricBatch) protoBuilder.build();
        applicationEvent.bitField0 |= 2;
    }

    /**
     * Same pattern with presence bit 0x8. None of the three setters touches bit 0x4.
     */
    public static void setMemoryInfo(ApplicationEvent applicationEvent, ProtoBuilder protoBuilder) {
        applicationEvent.memoryInfo = (MemoryInfo) protoBuilder.build();
        applicationEvent.bitField0 |= 8;
    }

    static {
        // This runs after the DEFAULT_INSTANCE field initializer, so the instance it registers is
        // already constructed.
        registerDefaultInstance(ApplicationEvent.class, DEFAULT_INSTANCE);
    }
}
