/*
 * Models a lite protobuf message holding a repeated int list and a repeated long list, alongside a
 * converter from raw ints to CaptureMode. A static block builds and registers the one default
 * instance, which dynamicMethod then reuses for message info, builders and the lazily made parser.
 */
package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureModeConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Stays null until the first parser request; volatile so other threads see a fully built
     * parser.
     */
    private static volatile Parser PARSER;

    /**
     * Shared converter; an unknown number such as 9 becomes CaptureMode.NONE, never null.
     */
    public static final Converter CAPTURE_MODE_CONVERTER = new CaptureModeConverter();

    public static final CaptureModeConfig DEFAULT_INSTANCE;
    public IntList flags;
    public LongList modes;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Selectors are 1-based: i of 1 reaches case 0 and i of 7 reaches case 6, while 0, 8 or
        // anything else throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", CaptureMode.getVerifier(), ""});
            case 3:
                return new CaptureModeConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rereading under the class lock stops two racing threads from each building
                    // and publishing a parser.
                    synchronized (CaptureModeConfig.class) {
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

    private CaptureModeConfig() {
        // Both lists are assigned here, so the default instance has them set before the static
        // block registers it.
        this.flags = emptyIntList();
        this.modes = emptyLongList();
    }

    static {
        DEFAULT_INSTANCE = new CaptureModeConfig();
        registerDefaultInstance(CaptureModeConfig.class, DEFAULT_INSTANCE);
    }
}
