/*
 * Message class whose single default instance, created and registered at class load, backs what
 * dynamicMethod serves: new instances, builders, message info and a lazily created shared parser.
 * Its public fields hold nested message values, a bit field and a long timestamp.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureRecord
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final CaptureRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public CropSetting crop;
    public RegionContainer flags;
    public BurstStats metadata;
    public TimeRangePair settings;
    public ThresholdSetting threshold;
    public AdjustmentSet tint;
    public long timestamp;

    static {
        // The default instance is assigned here before registration, so cases 2, 4, 5 and 6 of
        // dynamicMethod always find it set.
        DEFAULT_INSTANCE = new CaptureRecord();
        registerDefaultInstance(CaptureRecord.class, DEFAULT_INSTANCE);
    }

    private CaptureRecord() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        // The operation code is shifted down by one, so n of 1 reaches case 0 and n of 7 reaches
        // the parser case; any n outside 1 to 7 throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new CaptureRecord();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is re-read under the class lock so two racing threads still create only
                // one parser; volatile makes the stored parser visible to later unlocked reads.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = CaptureRecord.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
