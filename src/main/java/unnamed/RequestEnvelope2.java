package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestEnvelope2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public static final RequestEnvelope2 DEFAULT_INSTANCE = new RequestEnvelope2();
    private static volatile Parser PARSER;
    public int bitField0;
    public ProtobufList entries;
    public int requestCase;
    public Object payload;
    public int requestId;
    public int sequence;

    static
    {
        registerDefaultInstance(RequestEnvelope2.class, DEFAULT_INSTANCE);
    }

    private RequestEnvelope2()
    {
        this.requestCase = 0;
        this.entries = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int methodId, Object arg)
    {
        // Generated-message operations selected by methodId
        switch (methodId - 1)
        {
        default:
            throw new UnsupportedOperationException();

        case 0: // '\0'
            return Byte.valueOf((byte)1);

        case 1: // '\001'
            return null;

        case 2: // '\002'
            Object objects[] = new Object[61];
            objects[0] = "payload";
            objects[1] = "requestCase";
            objects[2] = "bitField0";
            objects[3] = "requestId";
            objects[4] = "entries";
            objects[5] = MessageTypeRegistry.class;
            objects[6] = StatusMessage.class;
            objects[7] = StatusReply6.class;
            objects[8] = ConnectResponse.class;
            objects[9] = SyncState.class;
            objects[10] = StatusReply.class;
            objects[11] = SessionResponse.class;
            objects[12] = StatusAck.class;
            objects[13] = StatusUpdate3.class;
            objects[14] = WifiInfoResponse.class;
            objects[15] = StatusEvent.class;
            objects[16] = CaptureStartResponse.class;
            objects[17] = CaptureSession.class;
            objects[18] = StatusUpdate2.class;
            objects[19] = StatusUpdate.class;
            objects[20] = JoinStatus.class;
            objects[21] = StatusNotice2.class;
            objects[22] = StatusAck2.class;
            objects[23] = LeaveStatus.class;
            objects[24] = StatusQuery3.class;
            objects[25] = StatusResponse4.class;
            objects[26] = StatusCodeMessage.class;
            objects[27] = StatusNotification.class;
            objects[28] = UploadStatus.class;
            objects[29] = StatusResponse2.class;
            objects[30] = LoginStatus.class;
            objects[31] = DisconnectStatus.class;
            objects[32] = DownloadStatus.class;
            objects[33] = StatusNotice.class;
            objects[34] = StatusMessage2.class;
            objects[35] = StatusMessage3.class;
            objects[36] = StatusReply4.class;
            objects[37] = StatusQuery2.class;
            objects[38] = GenericResponse.class;
            objects[39] = ShutterCommand.class;
            objects[40] = "sequence";
            objects[41] = StatusEvent2.class;
            objects[42] = StatusReport.class;
            objects[43] = StatusResponse5.class;
            objects[44] = StatusRequest.class;
            objects[45] = StatusReply2.class;
            objects[46] = StatusResponse.class;
            objects[47] = StatusResponse7.class;
            objects[48] = StatusResponse8.class;
            objects[49] = FileTransferStatus.class;
            objects[50] = StatusResponse3.class;
            objects[51] = StatusReply5.class;
            objects[52] = ConnectStatus.class;
            objects[53] = ExtendedStatus.class;
            objects[54] = StatusWithFlag.class;
            objects[55] = StatusFlagMessage.class;
            objects[56] = StatusEvent3.class;
            objects[57] = StatusQuery.class;
            objects[58] = StatusResponse6.class;
            objects[59] = StatusMessage4.class;
            objects[60] = StatusReply3.class;
            return newMessageInfo(DEFAULT_INSTANCE, "\u00009\u0001\u0001\u000199\u0000\u0001\u0000\u0001\u0004\u0002\u001b\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\u0008<\u0000\u0009<\u0000\n<\u0000\u000b<\u0000\u000c<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000\"<\u0000#<\u0000$<\u0000%\u0004&<\u0000'<\u0000(<\u0000)<\u0000*<\u0000+<\u0000,<\u0000-<\u0000.<\u0000/<\u00000<\u00001<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<\u00009<\u0000", objects);

        case 3: // '\003'
            return new RequestEnvelope2();

        case 4: // '\004'
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5: // '\005'
            return DEFAULT_INSTANCE;

        case 6: // '\006'
            Parser parser = PARSER;
            if (parser == null)
                synchronized (RequestEnvelope2.class)
                {
                    parser = PARSER;
                    if (parser == null)
                    {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            return parser;
        }
    }

}
