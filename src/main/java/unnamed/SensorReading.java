/*
 * Defines a protobuf-lite message with a float ratio and a ByteString of extra bytes.
 * dynamicMethod is the single entry point through which the runtime gets new instances, a builder,
 * the default instance, the message layout and a parser. The parser is built once and cached in a
 * volatile static field.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SensorReading extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    public float ratio;
    /**
     * Initialised to ByteString.EMPTY, so a new instance never holds null here, and ratio starts
     * at 0.0f.
     */
    public ByteString extra = ByteString.EMPTY;
    public static final SensorReading DEFAULT_INSTANCE;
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
                // A three-entry array is built fresh on each call, and newMessageInfo ties it to
                // the default instance.
                Object[] objects = {"", "", ""};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new SensorReading();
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
                // Reading PARSER once outside the lock avoids synchronising after the first
                // creation. The re-read inside catches a parser stored by another thread in
                // between.
                o = SensorReading.PARSER;
                if (o == null) {
                    synchronized (SensorReading.class) {
                        o = SensorReading.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            SensorReading.PARSER = (Parser) o;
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
        // Runs once at class load, so the default instance is in place before dynamicMethod can be
        // asked for it.
        SensorReading sensorReading = new SensorReading();
        DEFAULT_INSTANCE = sensorReading;
        registerDefaultInstance(SensorReading.class, sensorReading);
    }

    private SensorReading() {
    }

}
