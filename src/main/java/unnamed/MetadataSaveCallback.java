/*
 * Callback for a metadata save future. On success it logs APP_ROOM_DB_SAVE_METADATA_SUCCEEDED; on
 * failure it passes the throwable to L.e and logs APP_ROOM_DB_SAVE_METADATA_FAILED. Both go
 * through the handler's analyticsReporter, with the default DeviceState and a null third argument.
 */
package unnamed;

import com.google.android.apps.cerebra.links.brella.MomentMetadataPersistHandler;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class MetadataSaveCallback implements FutureCallback {
    private final MomentMetadataPersistHandler handler;

    @Override
    public final void onSuccess(Object obj) {
        // Reads the handler's analyticsReporter only when the future completes, so it must be set
        // by then.
        this.handler.analyticsReporter.logEvent(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_ROOM_DB_SAVE_METADATA_SUCCEEDED, null);
    }

    @Override
    public final void onFailure(Throwable th) {
        L.e("links.brella", th, "Failed to update the CuratedMomentSummary on one or more MomentMetadataEntity.");
        this.handler.analyticsReporter.logEvent(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_ROOM_DB_SAVE_METADATA_FAILED, null);
    }

    public MetadataSaveCallback(MomentMetadataPersistHandler momentMetadataPersistHandler) {
        this.handler = momentMetadataPersistHandler;
    }
}
