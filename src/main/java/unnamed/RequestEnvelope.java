package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder, RequestOneof {
    public static final RequestEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public Object payload;
    public int payloadCase;
    public int priority_;
    public int retryCount_;
    public int senderId_;

    private RequestEnvelope() {
        payloadCase = 0;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2: // message info
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u00008\u0001\u0000\u0001\u08008\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\u0008<\u0000\u0009<\u0000\n<\u0000\u000b<\u0000\u000c<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017\u0004\u0018\u0004\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000\"<\u0000#<\u0000$<\u0000%<\u0000&\u0004'<\u0000(<\u0000)<\u0000*<\u0000+<\u0000,<\u0000-<\u0000.<\u0000/<\u00000<\u00001<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<\u00009<\u0000\u0800<\u0000",
                        new Object[]{
                                "payload", "payloadCase",
                                TimedConfig.class,
                                TimedValue.class,
                                StopRequest.class,
                                SearchQuery.class,
                                FlagMessage.class,
                                ChunkAck.class,
                                TimedRequest.class,
                                EnabledSetting.class,
                                DeviceSettings.class,
                                EmptyEvent.class,
                                CaptureMetadata.class,
                                CaptureOptions.class,
                                ProbeResponse.class,
                                PairMessage.class,
                                PayloadMessage.class,
                                EmptyListRequest.class,
                                PingResponse.class,
                                ResetAck.class,
                                PingResponse2.class,
                                EmptyNotice2.class,
                                EmptyResponse2.class,
                                PingRequest4.class,
                                "priority_", "retryCount_",
                                ShutdownResponse2.class,
                                EmptyRequest.class,
                                EmptyAck4.class,
                                EmptyResponse7.class,
                                ListResponse.class,
                                EmptyNotice.class,
                                EmptyRequest3.class,
                                EmptyEvent2.class,
                                EmptyResponse4.class,
                                DisconnectResponse.class,
                                TriggerEventRequest.class,
                                "senderId_",
                                EmptyEvent3.class,
                                Pong.class,
                                ShutdownResponse.class,
                                PayloadRequest.class,
                                FlagResponse.class,
                                Reset.class,
                                EmptyResponse6.class,
                                LabelledFlagMessage.class,
                                DataChunk.class,
                                BytesMessage.class,
                                LinkedItems.class,
                                ItemList3.class,
                                Toggle.class,
                                FlushRequest.class,
                                PairMessage2.class,
                                ClearResponse.class,
                                BytesPayload.class,
                                ItemList.class,
                                EmptyResponse8.class,
                                EmptyResponse3.class
                        });
            case 3: // new mutable instance
                return new RequestEnvelope();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is-initialized
                return null;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setRequest(int requestCase, Object request) {
        payload = request;
        payloadCase = requestCase;
    }

    @Override
    public final int getRequestCase() {
        return payloadCase;
    }

    // The request message classes in the order of the oneof in the message info above, and the
    // request type (RequestType2 number) each is sent as; 38 is not a message.
    private static final Class[] REQUEST_CLASSES = {
            TimedConfig.class,
            TimedValue.class,
            StopRequest.class,
            SearchQuery.class,
            FlagMessage.class,
            ChunkAck.class,
            TimedRequest.class,
            EnabledSetting.class,
            DeviceSettings.class,
            EmptyEvent.class,
            CaptureMetadata.class,
            CaptureOptions.class,
            ProbeResponse.class,
            PairMessage.class,
            PayloadMessage.class,
            EmptyListRequest.class,
            PingResponse.class,
            ResetAck.class,
            PingResponse2.class,
            EmptyNotice2.class,
            EmptyResponse2.class,
            PingRequest4.class,
            ShutdownResponse2.class,
            EmptyRequest.class,
            EmptyAck4.class,
            EmptyResponse7.class,
            ListResponse.class,
            EmptyNotice.class,
            EmptyRequest3.class,
            EmptyEvent2.class,
            EmptyResponse4.class,
            DisconnectResponse.class,
            TriggerEventRequest.class,
            EmptyEvent3.class,
            Pong.class,
            ShutdownResponse.class,
            PayloadRequest.class,
            FlagResponse.class,
            Reset.class,
            EmptyResponse6.class,
            LabelledFlagMessage.class,
            DataChunk.class,
            BytesMessage.class,
            LinkedItems.class,
            ItemList3.class,
            Toggle.class,
            FlushRequest.class,
            PairMessage2.class,
            ClearResponse.class,
            BytesPayload.class,
            ItemList.class,
            EmptyResponse8.class,
            EmptyResponse3.class};
    private static final int[] REQUEST_CASES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 2048};

    @Override
    public final void setRequest(Object request) {
        for (int i = 0; i < REQUEST_CLASSES.length; i++) {
            if (REQUEST_CLASSES[i] == request.getClass()) {
                setRequest(REQUEST_CASES[i], request);
                return;
            }
        }
        throw new IllegalArgumentException("Not a request message: " + request.getClass().getName());
    }

    /** The id is carried in the third scalar field (logged by DeviceProfile as the request id). */
    @Override
    public final void setRequestId(int requestId) {
        retryCount_ = requestId;
    }

    public static void setCase1(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 1;
    }

    public static void setCase2(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 2;
    }

    public static void setCase3(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 3;
    }

    public static void setCase4(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 4;
    }

    public static void setCase5(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 5;
    }

    public static void setCase6(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 6;
    }

    public static void setCase7(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 7;
    }

    public static void setCase46(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 46;
    }

    public static void setCase47(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 47;
    }

    public static void setCase48(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 48;
    }

    public static void setCase51(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 51;
    }

    public static void setCase8(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 8;
    }

    public static void setCase35(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 35;
    }

    public static void setCase37(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 37;
    }

    public static void setCase9(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 9;
    }

    public static void setCase10(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 10;
    }

    public static void setCase27(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 27;
    }

    public static void setCase28(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 28;
    }

    public static void setCase12(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 12;
    }

    public static void setCase14(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 14;
    }

    public static void setCase49(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 49;
    }

    public static void setCase50(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 50;
    }

    public static void setCase41(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 41;
    }

    public static void setCase42(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 42;
    }

    public static void setCase15(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 15;
    }

    public static void setCase40(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 40;
    }

    public static void setCase53(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 53;
    }

    public static void setCase55(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 55;
    }

    public static void setCase56(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 56;
    }

    public static void setCase57(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 57;
    }

    public static void setCase43(RequestEnvelope message, ProtoBuilder builder) {
        message.payload = (GeneratedMessageLite) builder.build();
        message.payloadCase = 43;
    }

    static {
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        DEFAULT_INSTANCE = requestEnvelope;
        registerDefaultInstance(RequestEnvelope.class, requestEnvelope);
    }
}
