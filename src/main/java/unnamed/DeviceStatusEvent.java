/*
 * Protobuf-lite message with an int state, a list payload and a StorageRecord details field. It
 * uses the same numbered dynamicMethod dispatch, registered default instance and lazily shared
 * parser as the other message classes here.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceStatusEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final DeviceStatusEvent DEFAULT_INSTANCE = new DeviceStatusEvent();
    private static volatile Parser PARSER;
    public int state;
    /**
     * Set for each instance, DEFAULT_INSTANCE included, from emptyProtobufList(), while details
     * starts as null.
     */
    public ProtobufList payload = emptyProtobufList();
    public StorageRecord details;

    private DeviceStatusEvent() { }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // The objects passed here include CameraEvent.class, which ties this message's
                // info to that message type.
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CameraEvent.class});
                break;
            case 3:
                result = new DeviceStatusEvent();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock is on DeviceStatusEvent.class, so only creation of this class's
                    // parser is serialized, and other message classes use their own locks.
                    synchronized (DeviceStatusEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order, so the registered instance is never null.
        registerDefaultInstance(DeviceStatusEvent.class, DEFAULT_INSTANCE);
    }
}
