package unnamed;

public final class DeviceStatusEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final DeviceStatusEvent DEFAULT_INSTANCE = new DeviceStatusEvent();
    private static volatile Parser PARSER;
    public int state;
    public ProtoList payload = ProtoArrayList.EMPTY;
    public StorageRecord details;

    private DeviceStatusEvent() { }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CameraEvent.class});
                break;
            case 3:
                result = new DeviceStatusEvent();
                break;
            case 4:
                result = new ProtoBuilder((byte) 0, '\u0000');
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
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
        GeneratedMessageLite.defaultInstanceMap.put(DeviceStatusEvent.class, DEFAULT_INSTANCE);
    }
}
