/*
 * Handles a fetched session summary. Each registered list handler first receives the session id
 * and the EntryList. ProtoUtil.buildCaptureRequests then derives report envelopes from the same
 * list, and each envelope goes to the analytics reporter with its label. Failures only go to L.e.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.util.List;
import java.util.Set;
import com.google.common.util.concurrent.FutureCallback;

public final class SessionSummaryCallback implements FutureCallback {
    private final TransferService service;
    private final long sessionId;

    public SessionSummaryCallback(TransferService transferService, long sessionId) {
        this.service = transferService;
        this.sessionId = sessionId;
    }

    @Override
    public final void onSuccess(Object result) {
        TransferService transferService = this.service;
        long sessionId = this.sessionId;
        EntryList entryList = (EntryList) result;
        // Handlers see the list before any analytics is sent; an exception thrown by a handler
        // leaves the loop, and no reports are sent.
        for (DataCallback dataCallback : (Set<DataCallback>) transferService.sessionSummaryListHandlers) {
            dataCallback.onData(sessionId, entryList);
        }
        List<ReportEnvelope> reports = ProtoUtil.buildCaptureRequests(entryList, sessionId);
        if (!reports.isEmpty()) {
            Object[] logArgs = new Object[1];
            logArgs[0] = Integer.valueOf(reports.size());
            for (ReportEnvelope reportEnvelope : reports) {
                AnalyticsReporter analyticsReporter = transferService.analyticsReporter;
                SessionReport sessionReport = reportEnvelope.report;
                // A missing report becomes the default instance, and an unmapped channel code
                // becomes UNKNOWN.
                if (sessionReport == null) {
                    sessionReport = SessionReport.DEFAULT_INSTANCE;
                }
                AnalyticsEvent fromCode = AnalyticsEvent.fromCode(reportEnvelope.channelCode);
                if (fromCode == null) {
                    fromCode = AnalyticsEvent.UNKNOWN;
                }
                analyticsReporter.report(sessionReport, fromCode, reportEnvelope.label);
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        L.e("links.transfer", throwable, "Failed to retrieve SessionSummary log.");
    }
}
