package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;

public class ViewerEventLogger {
    public final AnalyticsReporter analyticsReporter;

    public ViewerEventLogger(AnalyticsReporter analyticsReporter) {
        this.analyticsReporter = analyticsReporter;
    }

    public void onViewerEvent(int eventType, byte[] data, int start, int end) {
        EventWrapper protoMessage;
        CodedInputStream input = CodedInputStream.newInstance(data, start, end, false);
        try {
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            GeneratedMessageLite generatedMessageLite = GeneratedMessageLite.parsePartialFrom(EventWrapper.DEFAULT_INSTANCE, input, extensionRegistry);
            if (generatedMessageLite != null) {
                boolean shouldMemoize = Boolean.TRUE;
                byte memoizedIsInitialized = (Byte) generatedMessageLite.dynamicMethod(EnumConstants.GET_MEMOIZED_IS_INITIALIZED, (Object) null);
                boolean isInitialized;
                if (memoizedIsInitialized == 1) {
                    isInitialized = true;
                } else if (memoizedIsInitialized == 0) {
                    isInitialized = false;
                } else {
                    isInitialized = Protobuf.INSTANCE.schemaFor(generatedMessageLite).isInitialized(generatedMessageLite);
                    if (shouldMemoize) {
                        generatedMessageLite.dynamicMethod(EnumConstants.SET_MEMOIZED_IS_INITIALIZED, isInitialized ? generatedMessageLite : null);
                    }
                }
                if (!isInitialized) {
                    throw new UninitializedMessageException().asInvalidProtocolBufferException();
                }
            }
            protoMessage = (EventWrapper) generatedMessageLite;
        } catch (IOException e) {
            L.e("links.app.viewer.aef", e, "Failed to parse ViewerEvent buffer, skipping analytics event");
            return;
        }
        AnalyticsEvent fromCode = AnalyticsEvent.fromCode(eventType);
        Object[] objArr = new Object[1];
        objArr[0] = fromCode;
        AnalyticsReporter reporter = this.analyticsReporter;
        if (protoMessage != null) {
            ProtoBuilder builder = reporter.newEventBuilder();
            builder.setEventWrapper(protoMessage);
            reporter.report((ReportEvent) (GeneratedMessageLite) builder.build(), fromCode, null);
        }
    }
}
