/*
 * Turns a viewer event delivered as a byte slice into an analytics report. The slice is parsed as
 * an EventWrapper, the event type code is mapped to an AnalyticsEvent, and the wrapper is sent in
 * a new report event.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.util.Arrays;

public class ViewerEventLogger {
    public final AnalyticsReporter analyticsReporter;

    public ViewerEventLogger(AnalyticsReporter analyticsReporter) {
        this.analyticsReporter = analyticsReporter;
    }

    public void onViewerEvent(int eventType, byte[] data, int start, int end) {
        EventWrapper protoMessage;
        try {
            // end is the length of the event's bytes, which start at start.
            protoMessage = (EventWrapper) GeneratedMessageLite.parseFrom(EventWrapper.DEFAULT_INSTANCE, Arrays.copyOfRange(data, start, start + end));
        } catch (IOException e) {
            L.e("links.app.viewer.aef", e, "Failed to parse ViewerEvent buffer, skipping analytics event");
            return;
        }
        // The type code is mapped on its own, separately from the parsed payload.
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
