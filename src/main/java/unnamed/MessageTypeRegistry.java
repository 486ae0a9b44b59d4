package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageTypeRegistry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    public static final MessageTypeRegistry DEFAULT_INSTANCE;
    public Object payload;
    public int type;
    public int version = 0;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0017\u0001\u0000\u0001g\u0017\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\u0008<\u0000\u0009<\u0000\n<\u0000\u000b<\u0000\u000c<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013\u0004d<\u0000e<\u0000f<\u0000g<\u0000", new Object[]{"payload", "type", Severity.class, CaptureSettings3.class, TimestampMessage.class, StorageReport.class, SessionModeRequest.class, UploadProgress.class, AnalysisEvent.class, TimingRecord.class, FlagMessage2.class, ModeSetting.class, CameraSettings3.class, ScanRequest.class, WifiStateNotification.class, TimestampMessage2.class, Heartbeat.class, Progress.class, ShutterStatus.class, EmptyRequest6.class, "version", ResultInfo.class, CountMessage.class, ItemListResponse.class, ItemListEvent.class});
            case 3:
                return new MessageTypeRegistry();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MessageTypeRegistry.class) {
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

    private MessageTypeRegistry() {
    }

    static {
        DEFAULT_INSTANCE = new MessageTypeRegistry();
        registerDefaultInstance(MessageTypeRegistry.class, DEFAULT_INSTANCE);
    }
}
