/*
 * Callable that writes one MomentMetadata row for each ColorAdjustments found under each
 * CaptureRecord of the session data. Each row is keyed by MomentId.create(sessionId, record
 * timestamp, curveType) and carries the adjustments as curatedMomentSummary, the field
 * SaliencyFeatureExtractor reads. Rows are inserted one at a time, so two records with 3 and 0
 * adjustments give 3 inserts.
 */
package unnamed;

import com.google.android.apps.cerebra.links.brella.MomentMetadataPersistHandler;

import java.util.concurrent.Callable;

public final class PersistSessionMetadataTask implements Callable<Object> {
    private final MomentMetadataPersistHandler handler;
    private final EntryList sessionData;
    private final long sessionId;

    @Override
    public final Object call() {
        MomentMetadataPersistHandler handler = this.handler;
        EntryList sessionData = this.sessionData;
        long sessionId = this.sessionId;

        for (CaptureRecord captureRecord : (Iterable<CaptureRecord>) sessionData.entries) {
            // A record with no tint is read through AdjustmentSet.DEFAULT_INSTANCE instead of
            // failing.
            AdjustmentSet adjustmentSet = captureRecord.tint == null ? AdjustmentSet.DEFAULT_INSTANCE : captureRecord.tint;
            for (ColorAdjustments curatedSummary : (Iterable<ColorAdjustments>) adjustmentSet.adjustments) {
                MomentId momentKey = MomentId.create(sessionId, captureRecord.timestamp, curatedSummary.curveType);
                MomentMetadata metadataEntity = new MomentMetadata(momentKey);
                metadataEntity.curatedMomentSummary = curatedSummary;
                handler.momentDatabase
                        .getMetadataDao()
                        .insert(metadataEntity);
            }
        }
        return null;
    }

    public PersistSessionMetadataTask(MomentMetadataPersistHandler handler, EntryList sessionData, long sessionId) {
        this.handler = handler;
        this.sessionData = sessionData;
        this.sessionId = sessionId;
    }
}
