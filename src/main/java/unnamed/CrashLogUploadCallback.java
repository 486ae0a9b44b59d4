package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.util.List;

/**
 * Handles the saved crash log files by launching feedback with them and reporting a crash event.
 */
public final class CrashLogUploadCallback implements grx {
    private final TransferService service;
    private final FirmwareVersion firmwareVersion;
    private final gxo reportBuilder;

    public CrashLogUploadCallback(TransferService transferService, FirmwareVersion firmwareVersion, gxo reportBuilder) {
        this.service = transferService;
        this.firmwareVersion = firmwareVersion;
        this.reportBuilder = reportBuilder;
    }

    @Override
    public final void a(Object result) {
        TransferService transferService = this.service;
        FirmwareVersion firmwareVersion = this.firmwareVersion;
        gxo reportBuilder = this.reportBuilder;
        List list = (List) result;
        // An empty list means nothing was saved, so no feedback is launched and no event is sent.
        if (!list.isEmpty()) {
            L.i("links.transfer", "Finished saving %d crash log files.", Integer.valueOf(list.size()));
            transferService.feedbackLauncher.launch(transferService.feedbackContext, list);
            // With no FirmwareVersion the version fields stay unset. When get() returns null, each
            // field is written as -1.
            if (firmwareVersion != null) {
                FirmwareVersionInfo majorVersion = firmwareVersion.get();
                gxo withMajor = reportBuilder.ae((long) (majorVersion == null ? -1 : majorVersion.getMajor()));
                FirmwareVersionInfo minorVersion = firmwareVersion.get();
                gxo withMinor = withMajor.af((long) (minorVersion == null ? -1 : minorVersion.getMinor()));
                FirmwareVersionInfo patchVersion = firmwareVersion.get();
                withMinor.ag((long) (patchVersion == null ? -1 : patchVersion.getPatch()));
            }
            SessionReport report = (SessionReport) ((gxo) SessionReport.DEFAULT_INSTANCE.a(ch.cu, null)).an(this.reportBuilder).g();
            transferService.analyticsReporter.report(report, AnalyticsEvent.APP_SYNC_DETECTED_LENS_CRASH, null);
        }
    }

    @Override
    public final void a(Throwable throwable) {
        L.e("links.transfer", throwable, "Failed to complete crash log fetch attempt.");
    }
}
