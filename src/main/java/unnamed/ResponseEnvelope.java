// The camera's message to the phone over the control channel: the response to the request in flight (oneof, case = ResponseType number) and any notifications (entries).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ResponseEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** The response oneof: its case (a ResponseType number, 0 for none) and its message. */
    public int requestCase = 0;
    public Object payload;
    /** The id DeviceProfile.sendNextRequest gave the request this answers. */
    public int requestId;
    /** Notifications carried with (or without) a response. */
    public List entries = emptyProtobufList();

    private ResponseEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Numbers: requestId 1, entries 24, the response oneof its ResponseType numbers (classes as DeviceProfile reads them).
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u00008\u0001\u0000\u0001\u08008\u0000\u0001\u0000\u0001\u0004\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\u0008<\u0000\u0009<\u0000\n<\u0000\u000b<\u0000\u000c<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0018\u001b\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000\"<\u0000#<\u0000$<\u0000%<\u0000&<\u0000'<\u0000)<\u0000*<\u0000+<\u0000,<\u0000-<\u0000.<\u0000/<\u00000<\u00001<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<\u00009<\u0000:<\u0000;<\u0000\u0800<\u0000",
                        new Object[]{
                                "payload", "requestCase", "requestId", PublicQueryResponse.class, StatusReply6.class,
                                ConnectResponse.class, PairingResponse.class, HeartbeatResponse.class,
                                SessionResponse.class, StatusAck.class, ScanResponse.class, WifiInfoResponse.class,
                                ExtendedStatusResponse.class, CaptureStartResponse.class, CaptureSession.class,
                                IdleTimerRenewResponse.class, TransferReadyResponse.class, PingResponse.class,
                                FingerprintResponse.class, EncryptedMessageResponse.class,
                                RenewEncryptionSessionResponse.class, BookmarkStatusResponse.class,
                                EncryptedTransferReadyResponse.class, EncryptedTransferStatusResponse.class,
                                BluetoothConfigResponse.class, "entries", MessageTypeRegistry.class,
                                WatchfaceTestResponse.class, AudioTestResponse.class, TouchTestResponse.class,
                                GestureConfigResponse.class, FaceBlurResponse.class, FaceBlurPinCharResponse.class,
                                FaceBlurLoginStartResponse.class, FaceBlurLoginFinishResponse.class,
                                ShutterStatusResponse.class, ShutterPositionResponse.class,
                                DeviceSettingsResponse.class, ShutterCommand.class, MultiPairingSetResponse.class,
                                SessionTokenResponse.class, CameraSettings3Response.class,
                                PeripheralReportResponse.class, FetchIdMapResponse.class, WifiStateQueryResponse.class,
                                MuteStateResponse.class, StatusResponse8.class, FwupdateUploadKeyResponse.class,
                                FwupdateUploadStatusResponse.class, TimestampConfigResponse.class,
                                FirmwareStatusResponse.class, ExtendedStatus.class, DiagnosticMessageResponse.class,
                                LiveStatusResponse.class, StatusEvent3.class, FwupdateApplyResponse.class,
                                DeviceHelloResponse.class, ShutterStateResponse.class, HotwordChallengeResponse.class});
            case 3:
                return new ResponseEnvelope();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseEnvelope.class) {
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

    static {
        DEFAULT_INSTANCE = new ResponseEnvelope();
        registerDefaultInstance(ResponseEnvelope.class, DEFAULT_INSTANCE);
    }
}
