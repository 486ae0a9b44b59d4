/*
 * Defines a lite protobuf message of seven int fields whose message info draws on verifiers from
 * ManualCaptureState, ManualCaptureReason and TriggerType and on CaptureType's internal value map.
 * The static block builds and registers the default instance that dynamicMethod reuses for message
 * info, builders and the lazily created parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScanRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Null until first requested; volatile so the unlocked read in dynamicMethod sees a fully
     * built parser.
     */
    private static volatile Parser PARSER;

    public static final ScanRequest DEFAULT_INSTANCE;
    /**
     * All seven int fields start at zero, since neither declarations nor constructor assign them.
     */
    public int count;
    public int flags;
    public int index;
    public int length;
    public int limit;
    public int offset;
    public int timeout;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Selectors are 1-based: 3 builds message info, 4 a new instance, 7 the parser;
        // out-of-range values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Rebuilt on every selector-3 call, so each such call invokes those four enum
                // helpers again.
                Object[] fieldInfo = new Object[]{"", "", ManualCaptureState.getVerifier(), "", ManualCaptureReason.getVerifier(), "", TriggerType.getVerifier(), "", CaptureType.internalValueMap(), "", ""};
                ScanRequest scanRequest = DEFAULT_INSTANCE;
                return newMessageInfo(scanRequest, "", fieldInfo);
            case 3:
                return new ScanRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second null test under the class lock keeps two racing callers from each
                    // creating a parser.
                    synchronized (ScanRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ScanRequest() {
    }

    static {
        DEFAULT_INSTANCE = new ScanRequest();
        registerDefaultInstance(ScanRequest.class, DEFAULT_INSTANCE);
    }
}
