/*
 * Turns a fetched BurstConfigList into analytics events: each item's settings report is sent with
 * the event mapped from its flags code. When debug settings are enabled, the last item's extra
 * record is also saved to shared preferences. An empty list sends and stores nothing, and failures
 * only go to L.e.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.common.util.concurrent.FutureCallback;

public final class PersonalizationLogCallback implements FutureCallback {
    private final TransferService service;

    public PersonalizationLogCallback(TransferService transferService) {
        this.service = transferService;
    }

    @Override
    public final void onSuccess(Object result) {
        TransferService transferService = this.service;
        BurstConfigList burstConfigList = (BurstConfigList) result;
        for (BurstConfig burstConfig : (Iterable<BurstConfig>) burstConfigList.items) {
            AnalyticsReporter analyticsReporter = transferService.analyticsReporter;
            SessionReport sessionReport = burstConfig.settings;
            // A missing report falls back to the default instance, so report() never receives null
            // here.
            if (sessionReport == null) {
                sessionReport = SessionReport.DEFAULT_INSTANCE;
            }
            // Flag codes with no matching AnalyticsEvent are reported as UNKNOWN rather than
            // dropped.
            AnalyticsEvent fromCode = AnalyticsEvent.fromCode(burstConfig.flags);
            if (fromCode == null) {
                fromCode = AnalyticsEvent.UNKNOWN;
            }
            analyticsReporter.report(sessionReport, fromCode, null);
        }
        // With debug settings on, the last record is kept in the preferences.
        if (transferService.enableDebugSettings.get() && burstConfigList.items.size() > 0) {
            // Only the last item is stored: with three items, index 2.
            BurstConfig lastConfig = (BurstConfig) burstConfigList.items.get(burstConfigList.items.size() - 1);
            CurationResponse curationResponse = lastConfig.extra;
            if (curationResponse == null) {
                curationResponse = CurationResponse.DEFAULT_INSTANCE;
            }
            // Saved under a fixed key; an item without an extra record stores the default
            // instance.
            ProtoUtil.writeProtoPref(transferService.sharedPreferences, "PERSONALIZATION_LOG_RECORD_PREFS_KEY", curationResponse);
        }
        if (!burstConfigList.items.isEmpty()) {
            Object[] logArgs = new Object[1];
            logArgs[0] = Integer.valueOf(burstConfigList.items.size());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        L.e("links.transfer", throwable, "Failed to retrieve personalization log.");
    }
}
