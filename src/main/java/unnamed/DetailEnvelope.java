/*
 * Wraps a single Sample as a protobuf-lite message. dynamicMethod serves the runtime's per-type
 * requests. The static setDetail lets callers install the Sample taken from a builder and marks it
 * present in bitField0. The default instance is created and registered once, when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DetailEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    /**
     * Null until setDetail runs, which also sets bit 0x1 of bitField0.
     */
    public Sample detail;
    public static final DetailEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * Index n is offset by one before the switch. For example, n = 3 builds the message info from
     * a two-entry array, n = 4 returns a new empty instance, and any n outside 1..7 throws
     * UnsupportedOperationException.
     */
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
                Object[] objects = {"", ""};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new DetailEnvelope();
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
                o = DetailEnvelope.PARSER;
                if (o == null) {
                    synchronized (DetailEnvelope.class) {
                        o = DetailEnvelope.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            DetailEnvelope.PARSER = (Parser) o;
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
        DetailEnvelope detailEnvelope = new DetailEnvelope();
        DEFAULT_INSTANCE = detailEnvelope;
        registerDefaultInstance(DetailEnvelope.class, detailEnvelope);
    }

    private DetailEnvelope() {
    }

    /**
     * Stores builder.g() as the detail and only then sets bit 0x1. If the cast throws
     * ClassCastException, neither field changes. Other bits of bitField0 are preserved, and a
     * second call replaces the Sample while the bit stays set.
     */
    public static void setDetail(DetailEnvelope detailEnvelope, ProtoBuilder builder) {
        detailEnvelope.detail = (Sample) (GeneratedMessageLite) builder.g();
        detailEnvelope.bitField0 |= 1;
    }
}
