// The camera's shot control record of a moment description (Recording.timing).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Why the moment was taken (CaptureReason), the manual capture settings (Event, presence bit 2) and the
 * stabilization stats (Sample2, presence bit 0x20).
 */
public final class ShotControlInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShotControlInfo DEFAULT_INSTANCE = new ShotControlInfo();
    private static volatile Parser PARSER;
    public int presenceBits;
    public int reason;
    public Event settings;
    public Sample2 stats;

    static {
        registerDefaultInstance(ShotControlInfo.class, DEFAULT_INSTANCE);
    }

    private ShotControlInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", CaptureReason.getVerifier(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ShotControlInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShotControlInfo.class) {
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
