/*
 * Handles the result of a crash-log fetch. A non-empty list of saved files goes to the service's
 * feedback launcher and is reported as an APP_SYNC_DETECTED_LENS_CRASH analytics event. The
 * event's SessionReport comes from reportBuilder, which first receives the firmware version
 * numbers when a FirmwareVersion is given. An empty list or a failure produces no report.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.util.List;
import com.google.common.util.concurrent.FutureCallback;

public final class CrashLogUploadCallback implements FutureCallback {
    private final TransferService service;
    private final FirmwareVersion firmwareVersion;
    private final ProtoBuilder reportBuilder;

    public CrashLogUploadCallback(TransferService transferService, FirmwareVersion firmwareVersion, ProtoBuilder reportBuilder) {
        this.service = transferService;
        this.firmwareVersion = firmwareVersion;
        this.reportBuilder = reportBuilder;
    }

    @Override
    public final void onSuccess(Object result) {
        TransferService transferService = this.service;
        FirmwareVersion firmwareVersion = this.firmwareVersion;
        ProtoBuilder reportBuilder = this.reportBuilder;
        List list = (List) result;
        // With an empty list, neither the feedback launcher nor the analytics reporter is called.
        if (!list.isEmpty()) {
            L.i("links.transfer", "Finished saving %d crash log files.", Integer.valueOf(list.size()));
            transferService.feedbackLauncher.onDataCollected(transferService.feedbackContext, list);
            // firmwareVersion.get() is read separately for the major, minor and patch numbers; any
            // read that returns null is passed as -1.
            if (firmwareVersion != null) {
                FirmwareVersionInfo majorVersion = firmwareVersion.get();
                ProtoBuilder withMajor = reportBuilder.ae((long) (majorVersion == null ? -1 : majorVersion.getMajor()));
                FirmwareVersionInfo minorVersion = firmwareVersion.get();
                ProtoBuilder withMinor = withMajor.af((long) (minorVersion == null ? -1 : minorVersion.getMinor()));
                FirmwareVersionInfo patchVersion = firmwareVersion.get();
                withMinor.ag((long) (patchVersion == null ? -1 : patchVersion.getPatch()));
            }
            // A fresh builder from SessionReport.DEFAULT_INSTANCE is given this.reportBuilder and
            // built. The report is sent with no label.
            SessionReport report = (SessionReport) ((ProtoBuilder) SessionReport.DEFAULT_INSTANCE.newBuilderForType()).an(this.reportBuilder).g();
            transferService.analyticsReporter.report(report, AnalyticsEvent.APP_SYNC_DETECTED_LENS_CRASH, null);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Failures only go to L.e; nothing is retried from here.
        L.e("links.transfer", throwable, "Failed to complete crash log fetch attempt.");
    }
}
