/*
 * Defines a protobuf-lite message carrying a Wi-Fi state as a raw int. dynamicMethod answers the
 * runtime's indexed requests and passes WifiState3's verifier with the field entries when the
 * layout is built. The parser is created on first demand, and the default instance is created at
 * class load.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WifiStateNotification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    /**
     * Holds the raw number, so values beyond WifiState3's range can be stored here.
     */
    public int state;
    public static final WifiStateNotification DEFAULT_INSTANCE;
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
                // This verifier returns true only for 0 through 7. For example, isInRange(8) is
                // false.
                Object[] objects = {"", "", WifiState3.getVerifier()};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new WifiStateNotification();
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
                // The lock is taken only while PARSER is still null. The inner check keeps two
                // threads from each storing a parser.
                o = WifiStateNotification.PARSER;
                if (o == null) {
                    synchronized (WifiStateNotification.class) {
                        o = WifiStateNotification.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            WifiStateNotification.PARSER = (Parser) o;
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
        WifiStateNotification wifiStateNotification = new WifiStateNotification();
        DEFAULT_INSTANCE = wifiStateNotification;
        registerDefaultInstance(WifiStateNotification.class, wifiStateNotification);
    }

    private WifiStateNotification() {
    }

}
