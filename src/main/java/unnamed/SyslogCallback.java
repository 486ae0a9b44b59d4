/*
 * Takes the saved system-log file and has the service's logSummarizer read events from its
 * absolute path. Each resulting envelope goes to the analytics reporter with its label. Missing
 * reports fall back to the default instance and unmapped channel codes to UNKNOWN. Failures only
 * go to L.e.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.io.File;
import java.util.List;
import com.google.common.util.concurrent.FutureCallback;

public final class SyslogCallback implements FutureCallback {
    private final TransferService service;

    public SyslogCallback(TransferService transferService) {
        this.service = transferService;
    }

    @Override
    public final void onSuccess(Object result) {
        TransferService transferService = this.service;
        File file = (File) result;
        for (ReportEnvelope reportEnvelope : (List<ReportEnvelope>) transferService.logSummarizer.readLensEvents(file.getAbsolutePath())) {
            AnalyticsReporter analyticsReporter = transferService.analyticsReporter;
            SessionReport sessionReport = reportEnvelope.report;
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

    @Override
    public final void onFailure(Throwable throwable) {
        L.e("links.transfer", throwable, "Failed to save syslog.");
    }
}
