/*
 * A protobuf lite message with a frame index, four long timing values and an int list. It is
 * dispatched through dynamicMethod like the other messages here, and it carries a converter from
 * boxed numbers to TestPhase.
 */
package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrameTiming extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrameTiming DEFAULT_INSTANCE = new FrameTiming();
    /**
     * Filled lazily by operation 7; volatile so readers never see a half-built parser.
     */
    private static volatile Parser PARSER;
    /**
     * Unknown numbers become TestPhase.UNKNOWN instead of null; forNumber is called twice when the
     * number is known.
     */
    public static final Converter TIMESTAMP_CONVERTER = number -> TestPhase.forNumber((Integer) number) == null ? TestPhase.UNKNOWN : TestPhase.forNumber((Integer) number);
    public long captureTime;
    public long encodeTime;
    /**
     * Starts as the shared empty int list, so the field is never null on a new message.
     */
    public IntList extensions = emptyIntList();
    public int frameIndex;
    public long presentTime;
    public long startTime;

    static {
        // DEFAULT_INSTANCE is already assigned by its field initializer, which runs earlier in
        // textual order.
        registerDefaultInstance(FrameTiming.class, DEFAULT_INSTANCE);
    }

    private FrameTiming() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object content) {
        // Subtracting 1 makes operations 1 to 7 hit cases 0 to 6; for example, operation 4 returns
        // a new mutable FrameTiming, and anything else throws.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // TestPhase's verifier is handed to newMessageInfo along with the other entries in
                // this array.
                Object[] objArr = new Object[]{"", "", "", "", "", "", TestPhase.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FrameTiming();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read inside the lock makes sure only one
                    // parser is ever published.
                    synchronized (FrameTiming.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
