/*
 * Defines a protobuf-lite message carrying a trigger event as a raw int. dynamicMethod serves the
 * runtime's requests and includes TriggerEvent's verifier in the field array for the layout. The
 * parser is created lazily, and the default instance is created when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TriggerEventRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    /**
     * Stored as a plain int, so it may hold numbers outside 0..2. The verifier in case 2 is what
     * tells those apart.
     */
    public int event;
    public static final TriggerEventRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int n, Object arg) {
        Object o;
        switch (n - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                // The verifier here answers true only for 0, 1 and 2. For example, isInRange(5) is
                // false.
                Object[] objects = {"", "", TriggerEvent.getVerifier()};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new TriggerEventRequest();
                break;
            }
            case 4: {
                o = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // The first thread to find no parser builds it under the class lock. The others
                // then see the volatile value without locking.
                o = TriggerEventRequest.PARSER;
                if (o == null) {
                    synchronized (TriggerEventRequest.class) {
                        o = TriggerEventRequest.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            TriggerEventRequest.PARSER = (Parser) o;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return o;
    }

    static {
        TriggerEventRequest triggerEventRequest = new TriggerEventRequest();
        DEFAULT_INSTANCE = triggerEventRequest;
        registerDefaultInstance(TriggerEventRequest.class, triggerEventRequest);
    }

    private TriggerEventRequest() {
    }

}
