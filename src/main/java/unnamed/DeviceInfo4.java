/*
 * Holds device details in public fields and answers dynamicMethod requests with a byte, null, a
 * schema descriptor, a new instance, a builder, the shared default instance or a lazily built
 * parser. The schema array carries the FormFactor verifier, so an enum value in this message is
 * checked against FormFactor numbers.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceInfo4 DEFAULT_INSTANCE = new DeviceInfo4();
    private static volatile Parser PARSER;
    public String model = "";
    public String brand = "";
    public long buildTime;
    public int sdkVersion;
    public String osVersion = "";
    public int flags;

    private DeviceInfo4() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        // Subtracting 1 makes request 1 select case 0; an i outside 1 to 7 hits default and throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                // Leaves obj2 null, so this request returns null and changes nothing.
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", FormFactor.getVerifier(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceInfo4();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo4.class) {
                        // Rereads under the lock because another thread may have created the
                        // parser between the unlocked check and entering the block; without it two
                        // parsers could be made.
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }

    static {
        registerDefaultInstance(DeviceInfo4.class, DEFAULT_INSTANCE);
    }
}
